// Stand-in of the host: a run-time constructor, called by index.
package com.e1c.g5rt.xbsl.api;

public interface IMetaConstructor {
    int index();
}
