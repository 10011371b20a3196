// Stand-in of the host: converts values between the script and the Java side. A Number is a BigDecimal.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.base.UndefinedG5Type;
import java.math.BigDecimal;

public final class MetaUtils {
    private MetaUtils() {
    }

    public static BigDecimal asNum(int value) {
        return BigDecimal.valueOf(value);
    }

    /** Fails naming the argument's position when the value is not a Number. */
    public static int asInt(Object value, int argPosition) {
        if (value instanceof Number number) {
            return number.intValue();
        }
        throw new IllegalArgumentException("Argument " + argPosition + " is not a Number: " + value);
    }

    public static Integer asIntUndef(Object value, int argPosition) {
        return value == UndefinedG5Type.VALUE_INSTANCE ? null : asInt(value, argPosition);
    }

    public static Object asNumUndef(Integer value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : asNum(value);
    }

    public static Object nullToUndef(Object value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
    }
}
