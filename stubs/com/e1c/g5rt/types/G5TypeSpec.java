// Stand-in of the host: a named type; specialize() gives it type arguments.
package com.e1c.g5rt.types;

import java.util.Arrays;
import java.util.Set;

public class G5TypeSpec implements IG5Type {
    private final String name;

    public G5TypeSpec(String name) {
        this.name = name;
    }

    public G5ParameterizedType specialize(Set... arguments) {
        return G5ParameterizedType.parameterized(this, Arrays.asList(arguments));
    }

    @Override
    public String toString() {
        return name;
    }
}
