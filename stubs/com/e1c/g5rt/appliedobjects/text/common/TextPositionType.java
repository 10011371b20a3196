// Stand-in of the host: the TextPosition type.
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class TextPositionType extends G5TypeSpec {
    public static final TextPositionType INSTANCE = new TextPositionType();

    private TextPositionType() {
        super("TextPosition");
    }
}
