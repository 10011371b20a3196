/*
 * Routes runtime method calls and property reads for the type that TransactionMeta declares to a
 * TransactionMetaObject. Method cases 0 to 3 follow TransactionMeta's method order (Commit,
 * Rollback, Close, ToString), and property cases 0 and 1 follow its property order (Id, Main). No
 * property can be written, because setPropertyN throws for every index.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class TransactionInvocation extends MetaObjectBase implements
    IMetaConstructorInvocationDemux,
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux {
  private final List<IMetaMethod> methods;
  private final List<IMetaProperty> properties;
  private final TransactionMetaObject target;

  public TransactionInvocation(TransactionMetaObject target) {
    this.target = target;
    this.methods = createMethodsList(0, TransactionMeta.INSTANCE.getMethods());
    this.properties = createPropertiesList(TransactionMeta.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return TransactionMeta.typeSpec;
  }

  public List<? extends IMetaMethod> getMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int $index, Object $thisObj, Object[] $args, IBslProcess $bslProcess) {
    // Commit, rollback and close return null because they pass no value back. Only index 3 returns
    // a value: the target's status, read without the process, serves as the ToString result.
    switch ($index) {
      case 0:
        target.commit($thisObj, $bslProcess);
        return null;
      case 1:
        target.rollback($thisObj, $bslProcess);
        return null;
      case 2:
        target.close($thisObj, $bslProcess);
        return null;
      case 3:
        return target.getStatus($thisObj);
    }
    throw new IllegalStateException(Integer.toString($index));
  }

  public List<? extends IMetaProperty> getProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(
      int $index,
      Object $obj,
      IBslProcess $bslProcess
  ) {
    switch ($index) {
      case 0:
        // Index 0 (Id) reads the isolation level and index 1 (Main) reads the active flag, both
        // without the process.
        return target.getIsolationLevel($obj);
      case 1:
        return target.isActive($obj);
    }
    throw new IllegalStateException(Integer.toString($index));
  }

  @Override
  public void setPropertyN(
      int $index,
      Object $obj,
      Object $value,
      IBslProcess $bslProcess
  ) {
    // Every index, including 0 and 1, is rejected, so both properties are read-only through this
    // object.
    throw new IllegalStateException(Integer.toString($index));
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
