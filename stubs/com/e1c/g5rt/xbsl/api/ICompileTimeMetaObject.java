// Stand-in of the host: the members that the compiler offers for one type.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import java.util.Collection;
import java.util.List;

public interface ICompileTimeMetaObject {
    G5TypeSpec owner();

    default Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    default Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
        return List.of();
    }

    default Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    default Collection<? extends IParameterCollection> getMetaConstructors() {
        return List.of();
    }

    default boolean hasDynamicProperties() {
        return false;
    }

    default IndexOperatorInfo getIndexOperatorInfo() {
        return null;
    }
}
