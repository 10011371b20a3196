// Stand-in of the sibling module treesql.xbsl.common: the Connection type; its fields are one spec.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ExecutorTypeSpec {
    public static final G5TypeSpec TYPE = new G5TypeSpec("Connection");

    private ExecutorTypeSpec() {
    }
}
