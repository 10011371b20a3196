// Stand-in of the sibling module treesql.xbsl.common: the QueryText type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ColumnTypeSpec {
    public static final G5TypeSpec TYPE = new G5TypeSpec("QueryText");
    public static final G5TypeSpec typeSpec = TYPE;
    public static final G5TypeSpec TEXT = TYPE;

    private ColumnTypeSpec() {
    }
}
