/*
 * Compile-time description of one Execute method (alias Выполнить) on the ParameterTypeSpec.NUMBER
 * type, with a result typed as NumberG5Type. ExecuteMethodsMetaObject builds its runtime method
 * table from this list.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ParameterTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ExecuteMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec typeSpec = ParameterTypeSpec.NUMBER;
    /**
     * Must stay below typeSpec: static fields initialize in textual order, and buildMethods reads
     * typeSpec, which would still be null if INSTANCE were created first.
     */
    public static final ExecuteMetaObject INSTANCE = new ExecuteMetaObject();

    private final List<ICompileTimeMetaMethod> methods;

    private ExecuteMetaObject() {
        this.methods = buildMethods();
    }

    private static List<ICompileTimeMetaMethod> buildMethods() {
        var methods = ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1);
        // The single entry lines up with case 0 in ExecuteMethodsMetaObject.callMethodN.
        methods.add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term("Execute", "Выполнить"),
            null,
            G5TypeSet.typeSet(NumberG5Type.INSTANCE),
            Collections.emptySet()
        ));

        return methods.build();
    }

    public List<? extends ICompileTimeMetaMethod> getMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMethods();
    }

}
