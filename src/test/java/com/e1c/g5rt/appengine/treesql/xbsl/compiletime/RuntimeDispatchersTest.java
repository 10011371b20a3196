/*
 * Checks the run-time dispatchers, each of which maps a member index to a call on a delegate
 * interface. For every dispatcher it checks which delegate method each member reaches and how
 * arguments and results are converted. It also checks that unknown indexes and writes to read-only
 * properties fail before the delegate is touched. calls is an instance field, and JUnit by default
 * creates a new instance for each test method, so every test starts with an empty record. Each
 * test compares the whole ordered record, which proves both which delegate methods ran and that
 * nothing else was called.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime;

import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects.*;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Each test plays the host. It builds a dispatcher with a delegate that records its calls,
 * finds each member by name in the dispatcher's lists and calls it by that member's index.
 */
class RuntimeDispatchersTest {
    /**
     * Its toString is 'process', so it shows readably in the recorded calls, as in
     * executeQuery[query, process].
     */
    private static final IBslProcess PROCESS = new IBslProcess() {
        @Override
        public String toString() {
            return "process";
        }
    };
    /**
     * The undefined value that a dispatcher takes in place of a missing length and gives back for
     * one; see typeDescription.
     */
    private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;
    /**
     * These three empty collections are only markers. They are passed through and compared by
     * identity with assertSame, never read.
     */
    private static final IG5ReadableSet<Object> TYPES = new IG5ReadableSet<>() {};
    private static final IG5ReadableMap<Object, Object> PARAMETERS = new IG5ReadableMap<>() {};
    private static final IG5ReadableArray<Object> COLUMNS = new IG5ReadableArray<>() {};

    /**
     * Filled by every delegate that this test instance creates, in call order.
     */
    private final List<String> calls = new ArrayList<>();

    /** A delegate that records each call as "name[arguments]" and answers from results by name. */
    private <T> T delegate(Class<T> type, Map<String, Object> results) {
        // A JDK dynamic proxy. Any method, including toString, equals and hashCode, goes through
        // this handler and is recorded. A method with no entry in results returns null, as
        // getScale and getMaxValue do in typeDescription.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.toString(args));
            return results.get(method.getName());
        }));
    }

    /**
     * Looks among instance methods first, then static ones, and matches only the English half of
     * the name. A name that is not found fails with NoSuchElementException. Static members are
     * called the same way, with that set to null.
     */
    private static Object call(MetaObjectBase dispatcher, String name, Object that, Object... args) {
        var method = Stream.concat(dispatcher.getPermanentMetaMethods().stream(),
                dispatcher.getStaticMetaMethods().stream())
            .filter(m -> m.name().english().equals(name)).findFirst().orElseThrow();
        // The index is whatever the dispatcher assigned to the member, so the tests depend only on
        // names, not on index values.
        return ((IMetaMethodInvocationDemux) dispatcher).callMethodN(method.index(), that, args, PROCESS);
    }

    private static IMetaProperty property(MetaObjectBase dispatcher, String name) {
        return dispatcher.getPermanentMetaProperties().stream()
            .filter(p -> p.name().english().equals(name)).findFirst().orElseThrow();
    }

    private static Object get(MetaObjectBase dispatcher, String name, Object that) {
        return ((IMetaPropertyInvocationDemux) dispatcher).getPropertyN(property(dispatcher, name).index(), that, PROCESS);
    }

    /**
     * Takes the first constructor that the dispatcher lists. It passes the dispatcher's own owner
     * spec as the type to create.
     */
    private static Object create(MetaObjectBase dispatcher, Object... args) {
        IMetaConstructor constructor = dispatcher.getMetaConstructors().iterator().next();
        return ((IMetaConstructorInvocationDemux) dispatcher).create(dispatcher.owner(), constructor.index(), args, PROCESS);
    }

    @Test
    void query() {
        // The value 'query' that creation returns is then passed as the that argument to every
        // later member, and it appears first in each recorded call.
        var dispatcher = new TableInvocation(delegate(QueryRuntime.class, Map.of("createQuery", "query",
            "getQueryText", "SELECT 1", "executeQuery", "result", "getParameters", PARAMETERS)));

        assertEquals("query", create(dispatcher, "SELECT 1"));
        assertEquals("SELECT 1", get(dispatcher, "Text", "query"));
        ((IMetaPropertyInvocationDemux) dispatcher).setPropertyN(property(dispatcher, "Text").index(), "query",
            "SELECT 2", PROCESS);
        // SetParameter reaches setParameter and SetDataSource reaches bindParameter. Both give
        // null back, and BigDecimal.TEN is recorded as 10.
        assertNull(call(dispatcher, "SetParameter", "query", "Limit", BigDecimal.TEN));
        assertNull(call(dispatcher, "SetDataSource", "query", "Goods", "rows"));
        // Execute and FindParameters are the only query members that also pass the process on to
        // the delegate.
        assertEquals("result", call(dispatcher, "Execute", "query"));
        assertSame(PARAMETERS, call(dispatcher, "FindParameters", "query"));
        assertEquals(List.of("createQuery[SELECT 1]", "getQueryText[query]", "setQueryText[query, SELECT 2]",
            "setParameter[query, Limit, 10]", "bindParameter[query, Goods, rows]", "executeQuery[query, process]",
            "getParameters[query, process]"), calls);
    }

    @Test
    void rowSet() {
        var dispatcher = new ResultSetMethodsMetaObject(delegate(QueryResultMetaObject.class,
            Map.of("getColumns", COLUMNS)));

        // GetColumnDescriptions passes only the result, while Close passes the process as well.
        assertSame(COLUMNS, call(dispatcher, "GetColumnDescriptions", "result"));
        assertNull(call(dispatcher, "Close", "result"));
        assertEquals(List.of("getColumns[result]", "close[result, process]"), calls);
    }

    @Test
    void columnDescription() {
        var dispatcher = new ColumnPropertiesMetaObject(delegate(ColumnDescriptionMetaObject.class,
            Map.of("getName", "Price", "getDataType", "Number(10, 2)")));

        assertEquals("Price", get(dispatcher, "Name", "column"));
        assertEquals("Number(10, 2)", get(dispatcher, "DataType", "column"));
        assertEquals(List.of("getName[column]", "getDataType[column]"), calls);
    }

    @Test
    void typeDescription() {
        var dispatcher = new TypeDescriptionRuntimeMeta(delegate(ColumnTypeDescriptor.class, Map.of(
            "createRange", "range", "createSingle", "single", "createLimited", "limited", "createWithTypes", "typed",
            "getTypes", TYPES, "getPrecision", 10, "getMinValue", 3)));

        // Number reaches createRange, String reaches createSingle and Bytes reaches createLimited,
        // each with its lengths in order. Number(10, 2), for example, is recorded as
        // createRange[10, 2].
        assertEquals("range", call(dispatcher, "Number", null, BigDecimal.TEN, BigDecimal.valueOf(2)));
        assertEquals("single", call(dispatcher, "String", null, BigDecimal.valueOf(5)));
        assertEquals("limited", call(dispatcher, "Bytes", null, BigDecimal.valueOf(8)));
        // The constructor arguments are Types, IntegerPartLength, FractionalPartLength,
        // StringLength and BytesLength, in that order. Each UNDEFINED reaches createWithTypes as
        // null, giving createWithTypes[types, null, 2, null, 1].
        assertEquals("typed", create(dispatcher, TYPES, UNDEFINED, BigDecimal.valueOf(2), UNDEFINED, BigDecimal.ONE));
        assertSame(TYPES, get(dispatcher, "Types", "description"));
        // IntegerPartLength reads getPrecision. The delegate answers the Integer 10, and the
        // property gives BigDecimal.TEN, so whole numbers leave as BigDecimal.
        assertEquals(BigDecimal.TEN, get(dispatcher, "IntegerPartLength", "description"));
        // FractionalPartLength reads getScale. That method has no entry in results, so it returns
        // null, and the property turns that null into UNDEFINED.
        assertSame(UNDEFINED, get(dispatcher, "FractionalPartLength", "description"));
        // StringLength reads getMinValue, which answers 3, and BytesLength reads getMaxValue,
        // which answers null and so gives UNDEFINED. The record below lists them in that order.
        assertEquals(BigDecimal.valueOf(3), get(dispatcher, "StringLength", "description"));
        assertSame(UNDEFINED, get(dispatcher, "BytesLength", "description"));
        assertEquals(List.of("createRange[10, 2]", "createSingle[5]", "createLimited[8]",
            "createWithTypes[" + TYPES + ", null, 2, null, 1]", "getTypes[description]", "getPrecision[description]",
            "getScale[description]", "getMinValue[description]", "getMaxValue[description]"), calls);
    }

    @Test
    void lengthThatIsNotANumberFailsNamingItsPosition() {
        var dispatcher = new TypeDescriptionRuntimeMeta(delegate(ColumnTypeDescriptor.class, Map.of()));

        var method = assertThrows(IllegalArgumentException.class,
            () -> call(dispatcher, "Number", null, BigDecimal.TEN, "two"));
        assertTrue(method.getMessage().contains("Argument 1 "), method.getMessage());
        var constructor = assertThrows(IllegalArgumentException.class,
            () -> create(dispatcher, TYPES, UNDEFINED, UNDEFINED, "five", UNDEFINED));
        assertTrue(constructor.getMessage().contains("Argument 3 "), constructor.getMessage());
        // The argument check runs before the delegate is called, so neither failed call is
        // recorded.
        assertEquals(List.of(), calls);
    }

    @Test
    void dataSourceDescription() {
        var dispatcher = new ValueRuntimeMeta(delegate(DataSourceDescriptor.class,
            Map.of("createDescription", "description", "getData", "rows", "getColumns", "columns")));

        // The constructor passes its two arguments, DataSource then Columns, to createDescription.
        // Each property then reads its own getter.
        assertEquals("description", create(dispatcher, "rows", "columns"));
        assertEquals("rows", get(dispatcher, "DataSource", "description"));
        assertEquals("columns", get(dispatcher, "Columns", "description"));
        assertEquals(List.of("createDescription[rows, columns]", "getData[description]",
            "getColumns[description]"), calls);
    }

    @Test
    void parameterDescription() {
        var dispatcher = new SetTypeRuntimeMeta(delegate(ParameterMetaObject.class,
            Map.of("getAllowedTypes", TYPES, "isRequired", true, "isList", false)));

        // Types passes the delegate's set back by identity, and List reads isList.
        assertSame(TYPES, get(dispatcher, "Types", "parameter"));
        assertEquals(false, get(dispatcher, "List", "parameter"));
        assertEquals(List.of("getAllowedTypes[parameter]", "isList[parameter]"), calls);
    }

    @Test
    void queryErrorPosition() {
        // The provider answers only 'syntax error'. For any other error it returns null, which the
        // Position property turns into UNDEFINED.
        var dispatcher = new PositionRuntimeMeta((ErrorPositionProvider<String, String>)
            error -> error.equals("syntax error") ? "3:14" : null);

        assertEquals("3:14", get(dispatcher, "Position", "syntax error"));
        assertSame(UNDEFINED, get(dispatcher, "Position", "timeout"));
    }

    @Test
    void queryText() {
        // The text provider's result comes back unchanged as the Text property.
        var dispatcher = new TextPropertyMetaObject((QueryTextProvider<String>) query -> "text of " + query);

        assertEquals("text of query", get(dispatcher, "Text", "query"));
    }

    @Test
    void rowCount() {
        var dispatcher = new ExecuteMethodsMetaObject(delegate(QueryRowCounter.class, Map.of("countRows", 7)));

        // countRows answers the Integer 7, and Execute gives BigDecimal 7, so the row count is
        // converted to BigDecimal.
        assertEquals(BigDecimal.valueOf(7), call(dispatcher, "Execute", "query"));
        assertEquals(List.of("countRows[query, process]"), calls);
    }

    @Test
    void typedQuery() {
        var dispatcher = new QueryInvocation(delegate(QueryExecutor.class, Map.of("execute", "rows")));

        assertEquals("rows", call(dispatcher, "Execute", "query"));
        assertEquals(List.of("execute[query, process]"), calls);
    }

    @Test
    void connection() {
        var dispatcher = new ConnectionInvocation(delegate(TransactionsManagerMetaObject.class,
            Map.of("getInstance", "connection", "beginTransaction", "transaction")));

        // getInstance is called directly rather than through an index, and it passes only the
        // process.
        assertEquals("connection", dispatcher.getInstance(PROCESS));
        assertEquals("transaction", call(dispatcher, "Begin", "connection"));
        assertEquals(List.of("getInstance[process]", "beginTransaction[connection, process]"), calls);
    }

    @Test
    void transaction() {
        var dispatcher = new TransactionInvocation(delegate(TransactionMetaObject.class,
            Map.of("getStatus", "active", "getIsolationLevel", "serializable", "isActive", true)));

        assertNull(call(dispatcher, "Commit", "transaction"));
        assertNull(call(dispatcher, "Rollback", "transaction"));
        assertNull(call(dispatcher, "Close", "transaction"));
        // ToString reaches getStatus, Id reaches getIsolationLevel and Main reaches isActive.
        // Commit, Rollback and Close pass the process as well.
        assertEquals("active", call(dispatcher, "ToString", "transaction"));
        assertEquals("serializable", get(dispatcher, "Id", "transaction"));
        assertEquals(true, get(dispatcher, "Main", "transaction"));
        assertEquals(List.of("commit[transaction, process]", "rollback[transaction, process]",
            "close[transaction, process]", "getStatus[transaction]", "getIsolationLevel[transaction]",
            "isActive[transaction]"), calls);
    }

    @Test
    void tempTablesScope() {
        var dispatcher = new ProcedureMeta(delegate(TempTablesScopeMetaObject.class, Map.of("createScope", "scope")));

        // Open is static, so that is null, and its Boolean argument reaches createScope together
        // with the process. Close reaches dropScope.
        assertEquals("scope", call(dispatcher, "Open", null, false));
        assertNull(call(dispatcher, "Close", "scope"));
        assertEquals(List.of("createScope[false, process]", "dropScope[scope, process]"), calls);
    }

    @Test
    void unknownIndexesAndWritesToReadOnlyPropertiesAreRefused() {
        // One dispatcher of each of these thirteen classes, each over a delegate with no answers.
        // Any delegate call would be recorded and would fail the final check.
        List<MetaObjectBase> dispatchers = List.of(
            new TableInvocation(delegate(QueryRuntime.class, Map.of())),
            new ResultSetMethodsMetaObject(delegate(QueryResultMetaObject.class, Map.of())),
            new ColumnPropertiesMetaObject(delegate(ColumnDescriptionMetaObject.class, Map.of())),
            new TypeDescriptionRuntimeMeta(delegate(ColumnTypeDescriptor.class, Map.of())),
            new ValueRuntimeMeta(delegate(DataSourceDescriptor.class, Map.of())),
            new SetTypeRuntimeMeta(delegate(ParameterMetaObject.class, Map.of())),
            new PositionRuntimeMeta(delegate(ErrorPositionProvider.class, Map.of())),
            new TextPropertyMetaObject(delegate(QueryTextProvider.class, Map.of())),
            new ExecuteMethodsMetaObject(delegate(QueryRowCounter.class, Map.of())),
            new QueryInvocation(delegate(QueryExecutor.class, Map.of())),
            new ConnectionInvocation(delegate(TransactionsManagerMetaObject.class, Map.of())),
            new TransactionInvocation(delegate(TransactionMetaObject.class, Map.of())),
            new ProcedureMeta(delegate(TempTablesScopeMetaObject.class, Map.of())));
        // Five arguments, as many as the type-description constructor takes.
        Object[] args = {"a", "b", "c", "d", "e"};

        for (var dispatcher : dispatchers) {
            var name = dispatcher.getClass().getSimpleName();
            var methods = (IMetaMethodInvocationDemux) dispatcher;
            var properties = (IMetaPropertyInvocationDemux) dispatcher;
            // Index 99 matches no member of any dispatcher. It must give IllegalStateException for
            // a method call, a property read, a property write and construction alike.
            assertThrows(IllegalStateException.class, () -> methods.callMethodN(99, "x", args, PROCESS), name);
            assertThrows(IllegalStateException.class, () -> properties.getPropertyN(99, "x", PROCESS), name);
            assertThrows(IllegalStateException.class, () -> properties.setPropertyN(99, "x", "v", PROCESS), name);
            assertThrows(IllegalStateException.class,
                () -> ((IMetaConstructorInvocationDemux) dispatcher).create(dispatcher.owner(), 99, args, PROCESS), name);
            // Only the query's Text is writable.
            for (IMetaProperty property : dispatcher instanceof TableInvocation ? List.<IMetaProperty>of()
                    : dispatcher.getPermanentMetaProperties()) {
                assertThrows(IllegalStateException.class,
                    () -> properties.setPropertyN(property.index(), "x", "v", PROCESS), name + " " + property.name());
            }
        }
        // No refusal reached a delegate: the checks run before any delegate call.
        assertEquals(List.of(), calls);
    }
}
