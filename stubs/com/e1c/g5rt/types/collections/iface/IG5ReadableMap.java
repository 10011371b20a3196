// Stand-in of the host: a readable map value.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableMap<K, V> {
}
