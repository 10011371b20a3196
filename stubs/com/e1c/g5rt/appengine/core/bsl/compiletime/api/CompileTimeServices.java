// Stand-in of the host: the compiler's services, handed to a provider factory.
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

public interface CompileTimeServices {
}
