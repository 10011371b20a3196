// Stand-in of the host: a service that the script compiler loads from a plug-in.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

public interface BslCompileTimeSpi {
}
