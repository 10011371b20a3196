// Stand-in of the host: a type spec with one type set per type argument.
package com.e1c.g5rt.types;

import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

public record G5ParameterizedType(G5TypeSpec spec, List<? extends Set> arguments) implements IG5Type {
    public static G5ParameterizedType parameterized(G5TypeSpec spec, List<? extends Set> arguments) {
        return new G5ParameterizedType(spec, List.copyOf(arguments));
    }

    @Override
    public String toString() {
        var text = new StringJoiner(", ", "<", ">");
        for (Set<?> argument : arguments) {
            text.add(argument.stream().map(String::valueOf).collect(Collectors.joining("|")));
        }
        return spec + text.toString();
    }
}
