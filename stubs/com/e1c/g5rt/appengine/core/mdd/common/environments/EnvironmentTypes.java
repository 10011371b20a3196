// Stand-in of the host: the host's environments.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Set;

public enum EnvironmentTypes implements IEnvironmentType {
    WEB_CLIENT(EnvironmentKind.CLIENT),
    MOBILE_CLIENT(EnvironmentKind.CLIENT),
    SERVER(EnvironmentKind.SERVER);

    private final EnvironmentKind kind;

    EnvironmentTypes(EnvironmentKind kind) {
        this.kind = kind;
    }

    @Override
    public EnvironmentKind kind() {
        return kind;
    }

    public static Set<IEnvironmentType> forKind(EnvironmentKind kind) {
        return Arrays.stream(values())
            .filter(type -> kind == EnvironmentKind.EVERYWHERE || type.kind == kind)
            .collect(ImmutableSet.toImmutableSet());
    }
}
