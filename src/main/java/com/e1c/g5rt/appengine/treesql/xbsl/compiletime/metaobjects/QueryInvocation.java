/*
 * Routes runtime calls on the type that QueryMeta declares to a QueryExecutor. The method list is
 * built from QueryMeta.INSTANCE, whose single method, Execute, is dispatched as index 0 to the
 * target's execute with the receiver and the process.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class QueryInvocation extends MetaObjectBase implements
    IMetaConstructorInvocationDemux,
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux {
  private final List<IMetaMethod> methods;
  private final QueryExecutor target;

  public QueryInvocation(QueryExecutor target) {
    this.target = target;
    this.methods = createMethodsList(0, QueryMeta.INSTANCE.getMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return QueryMeta.typeSpec;
  }

  public List<? extends IMetaMethod> getMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int $index, Object $thisObj, Object[] $args, IBslProcess $bslProcess) {
    switch ($index) {
      case 0:
        // The target's result is returned unchanged; QueryMeta declares it as a Result
        // parameterized by a row type variable.
        return target.execute($thisObj, $bslProcess);
    }
    // Any other index fails with that index as the message.
    throw new IllegalStateException(Integer.toString($index));
  }

  @Override
  public Collection getPermanentMetaMethods() {
    return getMethods();
  }
}
