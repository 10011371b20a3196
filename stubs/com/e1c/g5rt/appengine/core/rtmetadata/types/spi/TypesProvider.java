// Stand-in of the host: gives the type registry the types that one path of metadata holds.
package com.e1c.g5rt.appengine.core.rtmetadata.types.spi;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import java.util.Collection;
import java8.util.function.Function;

public interface TypesProvider {
    RtMetadataPath getRtMetadataPath();

    Collection<ProvidedType> getTypes(RtMetadataPath path, IRtMetadata typesMetadata,
                                      Function<String, G5TypeSpec> typesById,
                                      Function<QName, G5TypeSpec> typesByName);
}
