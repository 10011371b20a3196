// Stand-in of the host: a name in English and Russian.
package com.e1c.g5rt.utils.common;

public record Term(String english, String russian) {
    public static Term term(String english, String russian) {
        return new Term(english, russian);
    }

    @Override
    public String toString() {
        return english + "/" + russian;
    }
}
