/*
 * Declares, at compile time, the one method available on the temp-tables type: Execute, named in
 * English and Russian. Its type set holds a single Result type parameterized by a type variable
 * named QueryResultRowType rather than by a concrete row type. The list is built once, when the
 * INSTANCE singleton is created, and QueryInvocation reads it.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.ResultTypeSpec;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TempTablesTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class QueryMeta extends CompileMetaObjectBase {
  public static final G5TypeSpec typeSpec = TempTablesTypeSpec.TYPE;

  /**
   * typeSpec must stay declared above INSTANCE, because the constructor's field initializer calls
   * buildMethods, which reads typeSpec. Reversed, it would see null.
   */
  public static final QueryMeta INSTANCE = new QueryMeta();

  private QueryMeta() {
  }

  private final List<ICompileTimeMetaMethod> methods = buildMethods();

  private static List<ICompileTimeMetaMethod> buildMethods() {
    return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(1)
        .add(
            CompileTimeMetaMethods.meth(typeSpec,
                Term.term("Execute", "Выполнить"),
                null,
                ImmutableSet.of(
                    G5ParameterizedType.parameterized(
                        ResultTypeSpec.TYPE,
                        Arrays.asList(
                            ImmutableSet.of(
                                G5TypeVariable.typeVariable("QueryResultRowType")
                            )
                        )
                    )
                ),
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
