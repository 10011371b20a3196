// Stand-in of the sibling module treesql.xbsl.common: the QueryParameterDescription type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class DataSourceTypeSpec {
    public static final G5TypeSpec TYPE = new G5TypeSpec("QueryParameterDescription");
    public static final G5TypeSpec typeSpec = TYPE;
    public static final G5TypeSpec PARAMETER = TYPE;

    private DataSourceTypeSpec() {
    }
}
