// Stand-in of the host: what the index operator of a type takes.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;
import java.util.List;

public record IndexOperatorInfo(IG5Type owner, boolean readOnly, List<? extends IG5Type> keyTypes,
                                List<? extends IG5Type> valueTypes) {
}
