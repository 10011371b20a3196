/*
 * Compile-time description of the TransactionTypeSpec.TRANSACTION type as an openable resource. It
 * has a permanent Close method tied to CloseableG5Type and a static Open method that returns a
 * transaction. The private constructor builds both lists once for the shared INSTANCE. They are
 * exposed through getPermanentMetaMethods and getStaticMetaMethods, respectively.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class OpenableMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec typeSpec = TransactionTypeSpec.TRANSACTION;
    /**
     * Has to follow typeSpec, because both builders read typeSpec while INSTANCE is being
     * constructed in static-initializer order.
     */
    public static final OpenableMetaObject INSTANCE = new OpenableMetaObject();

    private final List<ICompileTimeMetaMethod> methods;
    private final List<ICompileTimeMetaMethod> openMethods;

    private OpenableMetaObject() {
        this.methods = buildCloseMethods();
        this.openMethods = buildOpenMethods();
    }

    private static List<ICompileTimeMetaMethod> buildCloseMethods() {
        var methods = ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1);
        methods.add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term("Close", "Закрыть"),
            CloseableG5Type.INSTANCE,
            Collections.emptySet()
        ));

        return methods.build();
    }

    public List<? extends ICompileTimeMetaMethod> getMethods() {
        return methods;
    }

    private static List<ICompileTimeMetaMethod> buildOpenMethods() {
        var methods = ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1);
        // Open takes one boolean parameter, Override (Перекрывать), whose default is Boolean.TRUE,
        // and its result is typed as a transaction.
        methods.add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term("Open", "Открыть"),
            null,
            G5TypeSet.typeSet(TransactionTypeSpec.TRANSACTION),
            new Collection[] {
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE)
            },
            new String[][]{
                new String[]{ "Override", "Перекрывать" }
            },
            new Object[]{ Boolean.TRUE },
            new Set[] { Collections.emptySet() },
            Collections.emptySet()
        ));

        return methods.build();
    }

    public List<? extends ICompileTimeMetaMethod> getOpenMethods() {
        return openMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMethods();
    }

    /**
     * Open is offered as a static method of the type, while Close appears only among the permanent
     * methods.
     */
    @Override
    public Collection getStaticMetaMethods() {
        return getOpenMethods();
    }

}
