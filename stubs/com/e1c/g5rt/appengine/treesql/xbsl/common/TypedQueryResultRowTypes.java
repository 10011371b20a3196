// Stand-in of the sibling module treesql.xbsl.common: where the typed query result rows lie in the metadata.
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public final class TypedQueryResultRowTypes {
    private static final RtMetadataPath TYPES_PATH = new RtMetadataPath("TypedQueryResultRowTypes");

    private TypedQueryResultRowTypes() {
    }

    public static RtMetadataPath getTypesPath() {
        return TYPES_PATH;
    }
}
