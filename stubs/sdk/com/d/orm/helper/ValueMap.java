// Stand-in for com.d.orm.helper.ValueMap: column names to their SQL type clauses, in the order put.
package com.d.orm.helper;

import java.util.LinkedHashMap;

public class ValueMap extends LinkedHashMap<String, String> {
}
