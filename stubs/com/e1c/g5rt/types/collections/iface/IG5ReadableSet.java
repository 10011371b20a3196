// Stand-in of the host: a readable set value.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableSet<T> {
}
