/*
 * Routes runtime calls on the connection type that ConnectionMeta declares to a
 * TransactionsManagerMetaObject. The constructor builds the method list from
 * ConnectionMeta.INSTANCE. callMethodN then maps each method index to one call on the target, so
 * its switch cases must stay in step with the order of ConnectionMeta's declarations.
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

public final class ConnectionInvocation extends MetaObjectBase implements
    IMetaConstructorInvocationDemux,
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux {
  private final List<IMetaMethod> methods;
  private final TransactionsManagerMetaObject target;

  public ConnectionInvocation(TransactionsManagerMetaObject target) {
    this.target = target;
    // ConnectionMeta declares only one method, Begin, which matches the single case handled in
    // callMethodN.
    this.methods = createMethodsList(0, ConnectionMeta.INSTANCE.getMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return ConnectionMeta.typeSpec;
  }

  @Override
  public Object getInstance(IBslProcess $bslProcess) {
    // Instances are not created here; they come from the target for the given process.
    return target.getInstance($bslProcess);
  }

  public List<? extends IMetaMethod> getMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int $index, Object $thisObj, Object[] $args, IBslProcess $bslProcess) {
    switch ($index) {
      case 0:
        return target.beginTransaction($thisObj, $bslProcess);
    }
    // Any other index, such as 1, fails with that index as the message.
    throw new IllegalStateException(Integer.toString($index));
  }

  @Override
  public Collection getPermanentMetaMethods() {
    return getMethods();
  }
}
