/*
 * Compile-time description of the ResultTypeSpec.ROW_SET type with two permanent methods.
 * GetColumnDescriptions returns a readable array of QueryTypeSpec.COLUMN_DESCRIPTION, and Close is
 * tied to CloseableG5Type. ResultSetMethodsMetaObject builds its runtime table from this list. Its
 * switch expects GetColumnDescriptions at 0 and Close at 1, which matches the order of entries
 * here.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ResultTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ResultSetMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec typeSpec = ResultTypeSpec.ROW_SET;
    /**
     * Follows typeSpec, so that buildMethods sees it already assigned during static
     * initialization.
     */
    public static final ResultSetMetaObject INSTANCE = new ResultSetMetaObject();

    private final List<ICompileTimeMetaMethod> methods;

    private ResultSetMetaObject() {
        this.methods = buildMethods();
    }

    private static List<ICompileTimeMetaMethod> buildMethods() { 
        // Expected size 2 is only a sizing hint for the two entries added below.
        var methods = ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(2);
        methods.add(CompileTimeMetaMethods.meth(
            typeSpec,
            Term.term("GetColumnDescriptions", "ПолучитьОписанияКолонок"),
            null,
            G5TypeSet.typeSet(ReadableArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(QueryTypeSpec.COLUMN_DESCRIPTION))),
            Collections.emptySet()
        ));
        // Close declares no result type of its own; at run time ResultSetMethodsMetaObject returns
        // null after closing.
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

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMethods();
    }

}
