// Stand-in of the host: a qualified name.
package com.e1c.g5rt.types.utils;

public record QName(String namespace, String name) {
}
