// Stand-in of the host: the compiler's environment.
package com.e1c.g5rt.xbsl.api;

public interface ICompileEnvironment {
}
