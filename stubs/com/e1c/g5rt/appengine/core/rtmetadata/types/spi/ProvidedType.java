// Stand-in of the host: a type that a provider adds to the registry, with its environments.
package com.e1c.g5rt.appengine.core.rtmetadata.types.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import java.util.Set;

public record ProvidedType(G5TypeSpec type, Set<IEnvironmentType> environments) {
}
