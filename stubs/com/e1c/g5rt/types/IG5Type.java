// Stand-in of the host: a type of the host's type system.
package com.e1c.g5rt.types;

public interface IG5Type {
}
