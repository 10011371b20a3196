// Stand-in of the sibling module treesql.xbsl.common: the QueryErrorPosition type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class PositionSpecs {
    public static final G5TypeSpec TYPE = new G5TypeSpec("QueryErrorPosition");
    public static final G5TypeSpec typeSpec = TYPE;

    private PositionSpecs() {
    }
}
