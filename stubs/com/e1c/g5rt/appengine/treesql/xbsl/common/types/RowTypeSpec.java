// Stand-in of the sibling module treesql.xbsl.common: the QueryDataRow type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class RowTypeSpec {
    public static final G5TypeSpec ROW = new G5TypeSpec("QueryDataRow");

    private RowTypeSpec() {
    }
}
