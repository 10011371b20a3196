// Stand-in of the sibling module treesql.xbsl.common: the metadata of a typed query result row.
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import java.util.List;

public interface ITypedQueryResultRowTypeRtMetadata extends IRtMetadata {
    List<QName> qNames();

    String ownName();

    String scope();
}
