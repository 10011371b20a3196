// Stand-in of the host: an environment that script code runs in.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IEnvironmentType {
    EnvironmentKind kind();
}
