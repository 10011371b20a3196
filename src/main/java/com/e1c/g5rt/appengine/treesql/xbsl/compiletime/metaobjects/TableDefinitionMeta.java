/*
 * Declares, at compile time, two properties of the struct type, DataSource and Columns, and one
 * constructor that takes the same two values as parameters. DataSource is a readable collection of
 * Object, and Columns is a readable map from String to the date type. Both lists are built once,
 * while the INSTANCE singleton is created, and are exposed through getPermanentMetaProperties and
 * getMetaConstructors. The constructor's parameter types repeat the property types, so a change to
 * one should be mirrored in the other.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.DateTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.StructTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class TableDefinitionMeta extends CompileMetaObjectBase {
  public static final G5TypeSpec typeSpec = StructTypeSpec.TYPE;

  /**
   * typeSpec is declared above INSTANCE so that buildProperties and buildConstructors, which run
   * during construction, see it already set.
   */
  public static final TableDefinitionMeta INSTANCE = new TableDefinitionMeta();

  private TableDefinitionMeta() {
  }

  private final List<ICompileTimeMetaProperty> properties = buildProperties();

  private static List<ICompileTimeMetaProperty> buildProperties() {
    // The expected size of 2 matches the two adds below. The order of the adds is the order in
    // which the properties are exposed.
    return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
        .add(
            CompileTimeMetaProperty.prop(
                typeSpec,
                Term.term("DataSource", "ИсточникДанных"),
                null,
                G5TypeSet.typeSet(
                    ReadableCollectionG5Type.INSTANCE
                        .specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))),
                false,
                Collections.emptySet()
            )
        )
        .add(
            CompileTimeMetaProperty.prop(
                typeSpec,
                Term.term("Columns", "Колонки"),
                null,
                G5TypeSet.typeSet(
                    ReadableMapG5Type.INSTANCE
                        .specialize(
                            G5TypeSet.typeSet(StringG5Type.INSTANCE),
                            G5TypeSet.typeSet(DateTypeSpec.TYPE)
                        )
                ),
                false,
                Collections.emptySet()
            )
        )
        .build();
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

  /**
   * This field is declared below getConstructors, but it is still assigned while INSTANCE is being
   * constructed, so the getter never sees it unset.
   */
  private final List<CompileTimeMetaConstructor> constructors =
      buildConstructors();

  private static List<CompileTimeMetaConstructor> buildConstructors() {
    return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
        .add(
            CompileTimeMetaConstructor.ctor(
                typeSpec,
                new Collection[]{
                    G5TypeSet.typeSet(
                        ReadableCollectionG5Type.INSTANCE
                            .specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))),
                    G5TypeSet.typeSet(
                        ReadableMapG5Type.INSTANCE
                            .specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE),
                                G5TypeSet.typeSet(DateTypeSpec.TYPE)))
                },
                new String[][]{new String[]{"DataSource", "ИсточникДанных"},
                    new String[]{"Columns", "Колонки"}},
                new Object[]{null, null},
                new Set[]{
                    Collections.emptySet(),
                    Collections.emptySet(),
                },
                Collections.emptySet()
            )
        )
        .build();
  }

  @Override
  public Collection getMetaConstructors() {
    return getConstructors();
  }

  @Override
  public Collection getPermanentMetaProperties() {
    return getProperties();
  }
}
