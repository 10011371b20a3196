/*
 * Routes runtime method calls, property access and object construction for the type that
 * QueryMetaObject declares to a QueryRuntime. The methods, properties and constructors are all
 * built from QueryMetaObject.INSTANCE in the constructor. Each switch maps an index to one target
 * call, covering four methods, one readable and writable property and one constructor. Arguments
 * arrive as untyped Object values and are cast here, so a wrong type fails with ClassCastException
 * before it reaches the target.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class TableInvocation extends MetaObjectBase implements
    IMetaConstructorInvocationDemux,
    IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux {
  private final List<IMetaMethod> methods;
  private final List<IMetaProperty> properties;
  private final List<IMetaConstructor> constructors;
  private final QueryRuntime target;

  public TableInvocation(QueryRuntime target) {
    this.target = target;
    // The switch cases below depend on the order in which QueryMetaObject gives its methods,
    // properties and constructors.
    this.methods = createMethodsList(0, QueryMetaObject.INSTANCE.getMethods());
    this.properties = createPropertiesList(QueryMetaObject.INSTANCE);
    this.constructors = createConstructorList(QueryMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return QueryMetaObject.typeSpec;
  }

  public List<? extends IMetaMethod> getMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int $index, Object $thisObj, Object[] $args, IBslProcess $bslProcess) {
    switch ($index) {
      case 0:
        // Cases 0 and 1 both take a String name from $args[0] and pass $args[1] through unchecked.
        // Each returns null because no value is passed back to the script.
        target.setParameter($thisObj, (String) $args[0], $args[1]);
        return null;
      case 1:
        target.bindParameter($thisObj, (String) $args[0], $args[1]);
        return null;
      case 2:
        // Cases 2 and 3 hand back whatever the target returns, and both pass the process along.
        return target.executeQuery($thisObj, $bslProcess);
      case 3:
        return target.getParameters($thisObj, $bslProcess);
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
        // Property 0 is the query text, read from the target for the given object without the
        // process.
        return target.getQueryText($obj);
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
    switch ($index) {
      case 0:
        // Only property 0 can be set. The value must be a String or null, otherwise the cast
        // throws.
        target.setQueryText($obj, ((String) $value));
        return;
    }
    throw new IllegalStateException(Integer.toString($index));
  }

  @Override
  public Object create(
      IG5Type $type,
      int $constructorId,
      Object[] $parameters,
      IBslProcess $bslProcess
  ) {
    switch ($constructorId) {
      case 0:
        // Constructor 0 takes the query text as its first parameter. $type and the process are not
        // used.
        return target.createQuery((String) $parameters[0]);
    }
    // An unknown constructor id, such as 1, fails with that id as the message.
    throw new IllegalStateException(Integer.toString($constructorId));
  }

  public List<? extends IMetaConstructor> getConstructors() {
    return constructors;
  }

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
