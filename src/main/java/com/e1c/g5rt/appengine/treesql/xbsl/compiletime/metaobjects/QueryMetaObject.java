/*
 * Compile-time description of the query type registered under ArrayTypeSpec.SPEC. It has one
 * constructor taking query text and a string Text property. Its four methods set parameters, bind
 * data sources, execute the query and list its parameters. All three lists are immutable and built
 * once when the static INSTANCE is created, then returned through the getMetaConstructors,
 * getPermanentMetaProperties and getPermanentMetaMethods overrides.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ArrayTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ColumnTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DataSourceTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.MapTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ResultTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.RowTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class QueryMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec typeSpec = ArrayTypeSpec.SPEC;
    /**
     * Must follow typeSpec; every builder passes typeSpec, which stays null until its own
     * initializer has run.
     */
    public static final QueryMetaObject INSTANCE = new QueryMetaObject();

    private final List<ICompileTimeMetaMethod> methods;
    private final List<ICompileTimeMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> constructors;

    /**
     * The three builders are independent of each other; each reads only the static typeSpec, so
     * their order here does not matter.
     */
    private QueryMetaObject() {
        this.methods = buildMethods();
        this.properties = buildProperties();
        this.constructors = buildConstructors();
    }

    private static List<ICompileTimeMetaMethod> buildMethods() {
        // Expected size 4 matches the four entries added below; for an ImmutableList builder it is
        // only a capacity hint, so adding a fifth method still works.
        var methods = ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4);
            // SetParameter takes a string Name and a Value that may be any object or Undefined;
            // both slots in the defaults array are null.
            methods.add(CompileTimeMetaMethods.meth(
                typeSpec,
                Term.term("SetParameter", "УстановитьПараметр"),
                null,
                null,
                new Collection[] {
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                },
                new String[][] {
                    new String[] { "Name", "Имя" },
                    new String[] { "Value", "Значение" },
                },
                new Object[] { null, null },
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                },
                Collections.emptySet()
            ));
            // SetDataSource takes a string Name and a Source that is either a RowTypeSpec.ROW
            // value or an iterable specialized to objects, so a single row and a collection both
            // fit the second parameter.
            methods.add(CompileTimeMetaMethods.meth(
                typeSpec,
                Term.term("SetDataSource", "УстановитьИсточникДанных"),
                null,
                null,
                new Collection[] {
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    G5TypeSet.typeSet(
                        RowTypeSpec.ROW,
                        IterableG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
                    ),
                },
                new String[][] {
                    new String[] { "Name", "Имя" },
                    new String[] { "Source", "Источник" },
                },
                new Object[] { null, null },
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                },
                Collections.emptySet()
            ));
            // The result of Execute is typed as ResultTypeSpec.ROW_SET specialized with
            // MapTypeSpec.QUERY, which ties it to the methods that ResultSetMetaObject describes.
            methods.add(CompileTimeMetaMethods.meth(
                typeSpec,
                Term.term("Execute", "Выполнить"),
                null,
                G5TypeSet.typeSet(ResultTypeSpec.ROW_SET.specialize(G5TypeSet.typeSet(MapTypeSpec.QUERY))),
                Collections.emptySet()
            ));
            // FindParameters returns a readable map keyed by strings whose values are typed as
            // DataSourceTypeSpec.PARAMETER.
            methods.add(CompileTimeMetaMethods.meth(
                typeSpec,
                Term.term("FindParameters", "НайтиПараметры"),
                null,
                G5TypeSet.typeSet(ReadableMapG5Type.INSTANCE.specialize(
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    G5TypeSet.typeSet(DataSourceTypeSpec.PARAMETER)
                )),
                Collections.emptySet()
            ));

            return methods.build();
    }

    public List<? extends ICompileTimeMetaMethod> getMethods() {
        return methods;
    }

    private static List<ICompileTimeMetaProperty> buildProperties() {
        var properties = ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1);
        // Text is a string-valued property tagged with ColumnTypeSpec.TEXT, with the boolean flag
        // set to true.
        properties.add(CompileTimeMetaProperty.prop(
            typeSpec,
            Term.term("Text", "Текст"),
            ColumnTypeSpec.TEXT,
            G5TypeSet.typeSet(StringG5Type.INSTANCE),
            true,
            Collections.emptySet()
        ));
        return properties.build();
    }

    public List<? extends ICompileTimeMetaProperty> getProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    public List<? extends IParameterCollection> getConstructors() {
        return constructors;
    }

    private static List<CompileTimeMetaConstructor> buildConstructors() {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // The single Text parameter has a non-null entry in its defaults array, unlike the null
        // defaults given to SetParameter and SetDataSource.
        constructors.add(CompileTimeMetaConstructor.ctor(
            typeSpec,
            new Collection[] {
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
            },
            new String[][] {
                new String[] { "Text", "Текст" },
            },
            new Object[] { "" },
            new Set[] { Collections.emptySet() },
            Collections.emptySet()
        ));
        return constructors.build();
    }

    /**
     * Of the meta objects in this package, only this one reports constructors; the others override
     * method or property lists alone.
     */
    @Override
    public Collection getMetaConstructors() {
        return getConstructors();
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getProperties();
    }

    @Override
    public Collection getPermanentMetaMethods() {
        return getMethods();
    }

}
