/*
 * Declares, at compile time, the one method that scripts can call on the executor type: Begin. It
 * carries an English and a Russian name and TransactionsManagerTypeSpec.TYPE as its type set. The
 * list is built once, when the INSTANCE singleton is created, and ConnectionInvocation reads it to
 * build its runtime method list.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ExecutorTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TransactionsManagerTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ConnectionMeta extends CompileMetaObjectBase {
  public static final G5TypeSpec typeSpec = ExecutorTypeSpec.TYPE;

  /**
   * typeSpec is declared above INSTANCE, so it is already set when the constructor runs
   * buildMethods. Swapping the two fields would hand meth a null type spec.
   */
  public static final ConnectionMeta INSTANCE = new ConnectionMeta();

  private ConnectionMeta() {
  }

  private final List<ICompileTimeMetaMethod> methods = buildMethods();

  private static List<ICompileTimeMetaMethod> buildMethods() {
    // The expected size of 1 matches the single add below.
    return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
        .add(
            CompileTimeMetaMethods.meth(typeSpec,
                Term.term("Begin", "Начать"),
                null,
                G5TypeSet.typeSet(TransactionsManagerTypeSpec.TYPE),
                Collections.emptySet())
        )
        .build();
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
