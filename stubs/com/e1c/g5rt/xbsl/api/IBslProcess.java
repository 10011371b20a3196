// Stand-in of the host: the running script process.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess {
}
