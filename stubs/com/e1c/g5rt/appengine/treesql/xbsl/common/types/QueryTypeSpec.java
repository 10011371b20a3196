// Stand-in of the sibling module treesql.xbsl.common: the ColumnDescription type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class QueryTypeSpec {
    public static final G5TypeSpec TYPE = new G5TypeSpec("ColumnDescription");
    public static final G5TypeSpec COLUMN_DESCRIPTION = TYPE;

    private QueryTypeSpec() {
    }
}
