/*
 * Routes runtime calls on OpenableMetaObject's type to a TempTablesScopeMetaObject, keeping
 * instance methods and static methods in separate lists. Instance methods come from
 * OpenableMetaObject.getMethods and static ones from getOpenMethods. callMethodN serves both
 * through one index space, with 0 used for the instance call and 1 for the static one.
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

public final class ProcedureMeta extends MetaObjectBase implements
    IMetaConstructorInvocationDemux,
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux {
  private final List<IMetaMethod> staticMethods;
  private final List<IMetaMethod> instanceMethods;
  private final TempTablesScopeMetaObject target;

  public ProcedureMeta(TempTablesScopeMetaObject target) {
    this.target = target;
    this.instanceMethods = createMethodsList(0, OpenableMetaObject.INSTANCE.getMethods());
    // Passing 1 here and 0 above keeps the static method's index apart from the instance method's,
    // matching cases 1 and 0 in callMethodN.
    this.staticMethods = createMethodsList(1, OpenableMetaObject.INSTANCE.getOpenMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return OpenableMetaObject.typeSpec;
  }

  public List<? extends IMetaMethod> getInstanceMethods() {
    return instanceMethods;
  }

  public List<? extends IMetaMethod> getStaticMethods() {
    return staticMethods;
  }

  @Override
  public Object callMethodN(int $index, Object $thisObj, Object[] $args, IBslProcess $bslProcess) {
    switch ($index) {
      case 0:
        // dropScope's result is not passed back, so the script call yields null.
        target.dropScope($thisObj, $bslProcess);
        return null;
      case 1:
        // The static call has no receiver, so $thisObj is ignored. $args[0] must be a Boolean or
        // the cast throws ClassCastException, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        return target.createScope((Boolean) $args[0], $bslProcess);
    }
    throw new IllegalStateException(Integer.toString($index));
  }

  @Override
  public Collection getPermanentMetaMethods() {
    return getInstanceMethods();
  }

  @Override
  public Collection getStaticMetaMethods() {
    return getStaticMethods();
  }
}
