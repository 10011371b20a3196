// Stand-in of the sibling module treesql.xbsl.common: the type of a typed query result row.
package com.e1c.g5rt.appengine.treesql.xbsl.common.types;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import java.util.List;

public final class TypedQueryResultRowTypeSpec extends G5TypeSpec {
    private final List<QName> qNames;
    private final String scope;

    public TypedQueryResultRowTypeSpec(List<QName> qNames, String ownName, String scope) {
        super(ownName);
        this.qNames = List.copyOf(qNames);
        this.scope = scope;
    }

    public List<QName> getQNames() {
        return qNames;
    }

    public String getScope() {
        return scope;
    }
}
