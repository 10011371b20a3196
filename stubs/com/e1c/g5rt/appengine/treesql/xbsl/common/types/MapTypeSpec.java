// Stand-in of the sibling module treesql.xbsl.common: the QueryResultRow type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class MapTypeSpec {
    public static final G5TypeSpec TYPE = new G5TypeSpec("QueryResultRow");
    public static final G5TypeSpec QUERY = TYPE;

    private MapTypeSpec() {
    }
}
