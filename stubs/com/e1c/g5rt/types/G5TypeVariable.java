// Stand-in of the host: a type variable, named.
package com.e1c.g5rt.types;

public record G5TypeVariable(String name) implements IG5Type {
    public static G5TypeVariable typeVariable(String name) {
        return new G5TypeVariable(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
