// Stand-in of the host: which environments a plug-in serves.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public final class EnvironmentTypeFilters {
    private EnvironmentTypeFilters() {
    }

    /** Queries run on the server side, not on a client. */
    public static boolean isSupported(IEnvironmentType environmentType) {
        return environmentType.kind() != EnvironmentKind.CLIENT;
    }
}
