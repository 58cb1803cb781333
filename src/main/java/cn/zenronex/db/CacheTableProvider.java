/*
 * Describes three cache tables, topic, task and notify, in the database named "xh" and hands them
 * to DbUtils.upsert, with itself as the resolver DbUtils calls back. resolve returns null for a
 * table that already exists and otherwise builds a map from column name to its SQL type clause, so
 * column definitions are offered only for a table that is missing.
 */
package cn.zenronex.db;

import android.content.Context;
import android.text.TextUtils;

import com.d.orm.DbUtils;
import com.d.orm.ExistenceCallback;
import com.d.orm.helper.ValueMap;

public class CacheTableProvider implements ExistenceCallback.Resolver
{

    /**
     * Keeps the map built by the last resolve call; a table name other than the three known ones
     * leaves it unchanged, so that earlier map, or null before any, is returned.
     */
    private ValueMap currentTable;

    public CacheTableProvider(Context context)
    {
        DbUtils.upsert(context, "xh", "topic", this);
        DbUtils.upsert(context, "xh", "task", this);
        DbUtils.upsert(context, "xh", "notify", this);
    }

    private ValueMap buildTopicTable()
    {
        ValueMap table = new ValueMap();

        // Values are raw SQL column clauses; not null marks columns that need a value on insert.
        table.put("avatar_url", "varchar(20) not null");
        table.put("comment_num", "int");
        table.put("content", "varchar(50)");
        table.put("created_at", "varchar(50)");
        table.put("favorited", "int");
        table.put("favourites_count", "int");
        table.put("img", "varchar(20) not null");
        table.put("is_top", "int");
        table.put("nickname", "varchar(50)");
        table.put("openid", "varchar(50)");
        table.put("thumb", "varchar(50)");
        table.put("tid", "int");
        table.put("view_num", "int");

        return table;
    }

    private ValueMap buildTaskTable()
    {
        ValueMap table = new ValueMap();

        table.put("avatar_url", "varchar(20) not null");
        table.put("courier_id", "varchar(100)");
        table.put("courier_openid", "varchar(50)");
        table.put("created_at", "varchar(50)");
        table.put("description", "varchar(50)");
        table.put("destination", "varchar(100)");
        table.put("fee", "int");
        table.put("nickname", "varchar(100)");
        table.put("oid", "int");
        table.put("openid", "varchar(50)");
        table.put("share_url", "varchar(50)");
        table.put("status", "varchar(100)");
        table.put("type", "varchar(100)");
        table.put("order_status", "varchar(100)");

        return table;
    }

    private ValueMap buildNotifyTable()
    {
        ValueMap table = new ValueMap();

        table.put("refresh", "int");
        table.put("target", "varchar(100)");
        table.put("data", "varchar(50)");
        table.put("open", "varchar(50)");

        return table;
    }

    // Supplies the column definitions only for tables that do not exist yet.
    @Override
    public ValueMap resolve(String dbName, String tableName, boolean exists)
    {
        // Returning here also leaves currentTable untouched.
        if (exists)
        {
            return null;
        }

        // TextUtils.equals is null-safe, so a null name matches no branch and falls through to the
        // stored map.
        if (TextUtils.equals(tableName, "task"))
        {
            currentTable = buildTaskTable();
        }
        else if (TextUtils.equals(tableName, "topic"))
        {
            currentTable = buildTopicTable();
        }
        else if (TextUtils.equals(tableName, "notify"))
        {
            currentTable = buildNotifyTable();
        }

        return currentTable;
    }
}
