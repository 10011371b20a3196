// Stand-in of the sibling module treesql.xbsl.common: the DataSourceDescription type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class StructTypeSpec {
    public static final G5TypeSpec TYPE = new G5TypeSpec("DataSourceDescription");

    private StructTypeSpec() {
    }
}
