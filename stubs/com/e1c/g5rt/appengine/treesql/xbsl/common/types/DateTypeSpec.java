// Stand-in of the sibling module treesql.xbsl.common: the TypeDescription type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class DateTypeSpec {
    public static final G5TypeSpec TYPE = new G5TypeSpec("TypeDescription");
    public static final G5TypeSpec typeSpec = TYPE;

    private DateTypeSpec() {
    }
}
