/*
 * Declares, at compile time, the methods and properties of the transactions-manager type. There
 * are four methods, Commit, Rollback, Close and ToString, and two properties, Id of String type
 * and Main of Boolean type, each named in English and Russian. Both lists are built once, while
 * the INSTANCE singleton is created, and TransactionInvocation relies on their order for its index
 * dispatch. Close passes the closeable base type and ToString passes the object base type, where
 * Commit and Rollback pass null.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionsManagerTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TransactionMeta extends CompileMetaObjectBase {
  public static final G5TypeSpec typeSpec = TransactionsManagerTypeSpec.TYPE;

  /**
   * typeSpec stays declared above INSTANCE so that buildMethods and buildProperties, which run
   * during construction, read a set value.
   */
  public static final TransactionMeta INSTANCE = new TransactionMeta();

  private TransactionMeta() {
  }

  private final List<ICompileTimeMetaMethod> methods = buildMethods();

  private static List<ICompileTimeMetaMethod> buildMethods() {
    // Commit, Rollback and Close use the four-argument form with no type set, while ToString adds
    // a String type set before its empty set. The expected size of 4 matches the four adds, and
    // their order is the index order that TransactionInvocation dispatches on.
    return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
        .add(
            CompileTimeMetaMethods.meth(typeSpec,
                Term.term("Commit", "Зафиксировать"),
                null,
                Collections.emptySet())
        )
        .add(
            CompileTimeMetaMethods.meth(typeSpec,
                Term.term("Rollback", "Откатить"),
                null,
                Collections.emptySet())
        )
        .add(
            CompileTimeMetaMethods.meth(typeSpec,
                Term.term("Close", "Закрыть"),
                CloseableG5Type.INSTANCE,
                Collections.emptySet())
        )
        .add(
            CompileTimeMetaMethods.meth(typeSpec,
                Term.term("ToString", "ВСтроку"),
                ObjectG5Type.INSTANCE,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                Collections.emptySet())
        )
        .build();
  }

  public List<? extends ICompileTimeMetaMethod> getMethods() {
    return methods;
  }

  /**
   * Instance initializers run in textual order, so this runs after methods, and both finish before
   * INSTANCE is assigned.
   */
  private final List<ICompileTimeMetaProperty> properties = buildProperties();

  private static List<ICompileTimeMetaProperty> buildProperties() {
    // Order matters here, because TransactionInvocation reads Id as property 0 and Main as
    // property 1. Both pass false, as the TableDefinitionMeta properties do.
    return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
        .add(
            CompileTimeMetaProperty.prop(
                typeSpec,
                Term.term("Id", "Ид"),
                null,
                G5TypeSet.typeSet(StringG5Type.INSTANCE),
                false,
                Collections.emptySet()
            )
        )
        .add(
            CompileTimeMetaProperty.prop(
                typeSpec,
                Term.term("Main", "Основная"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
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

  @Override
  public Collection getPermanentMetaProperties() {
    return getProperties();
  }

  @Override
  public Collection getPermanentMetaMethods() {
    return getMethods();
  }
}
