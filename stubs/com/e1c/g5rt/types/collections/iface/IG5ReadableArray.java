// Stand-in of the host: a readable array value.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableArray<T> {
}
