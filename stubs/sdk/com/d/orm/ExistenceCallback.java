// Stand-in for com.d.orm's ExistenceCallback: its Resolver supplies a table's columns to DbUtils.upsert.
package com.d.orm;

import com.d.orm.helper.ValueMap;

public interface ExistenceCallback {

    interface Resolver {
        ValueMap resolve(String db, String table, boolean exists);
    }
}
