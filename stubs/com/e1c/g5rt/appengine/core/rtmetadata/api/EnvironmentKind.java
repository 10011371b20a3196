// Stand-in of the host: where an environment runs; EVERYWHERE spans the others.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public enum EnvironmentKind {
    CLIENT,
    SERVER,
    EVERYWHERE
}
