/*
 * Checks the plug-in through the two entry points that a host uses. One is the SPI factory built
 * from BslCompileTimeModule, which gives compile-time meta objects per environment; the other is
 * ServiceFactory, which gives the types provided for typed query-result rows. Each test builds its
 * own provider, and the only state the tests share is the two empty constant arguments. Meta
 * objects are compared by flattening their members into one string: constructors, then static
 * methods, then instance methods, then properties. The expected strings therefore depend on member
 * order as well as on names, defaults and writability.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.treesql.xbsl.common.ITypedQueryResultRowTypeRtMetadata;
import com.e1c.g5rt.appengine.treesql.xbsl.common.TypedQueryResultRowTypes;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.*;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.BslCompileTimeModule;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.SpiProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.ServiceFactory;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The plug-in as the compiler and the type registry call it. */
class CompileTimePluginTest {
    /**
     * Neither interface declares a method here, so empty anonymous instances are enough to pass as
     * arguments.
     */
    private static final CompileTimeServices SERVICES = new CompileTimeServices() {};
    private static final ICompileEnvironment ENV = new ICompileEnvironment() {};

    /**
     * Builds a fresh factory on every call. The result is null for an environment that the factory
     * does not serve, as the first test asserts.
     */
    private static MetaObjectProvider provider(EnvironmentTypes environment) {
        var factory = (MetaObjectProviderFactory) SpiProviderFactory.create(new BslCompileTimeModule()).get();
        return factory.createProvider(environment, SERVICES);
    }

    @Test
    void pluginGivesTheResolverOnlyWhereQueriesRun() {
        assertNotNull(provider(EnvironmentTypes.SERVER));
        // Both client environments get null, so the compiler is offered these types only where
        // code runs on the server.
        assertNull(provider(EnvironmentTypes.WEB_CLIENT));
        assertNull(provider(EnvironmentTypes.MOBILE_CLIENT));
    }

    @Test
    void eachQueryTypeIsDescribedByItsOwnMetaObject() {
        var expected = new LinkedHashMap<G5TypeSpec, String>();
        // Each expected entry reads constructors as new(...), then static methods prefixed with
        // static, then instance methods, then properties, with :rw on writable ones. Names print
        // as English/Russian pairs, and a defaulted parameter prints as name=default.
        expected.put(ArrayTypeSpec.TYPE, "new(Text/Текст=) SetParameter/УстановитьПараметр(Name/Имя,Value/Значение)"
            + " SetDataSource/УстановитьИсточникДанных(Name/Имя,Source/Источник) Execute/Выполнить()"
            + " FindParameters/НайтиПараметры() Text/Текст:rw");
        expected.put(ColumnTypeSpec.TYPE, "Text/Текст");
        expected.put(DataSourceTypeSpec.TYPE, "Types/Типы List/Список");
        expected.put(DateTypeSpec.TYPE, "new(Types/Типы,IntegerPartLength/ДлинаЦелойЧасти=Undefined,"
            + "FractionalPartLength/ДлинаДробнойЧасти=Undefined,StringLength/ДлинаСтроки=Undefined,"
            + "BytesLength/ДлинаБайт=Undefined) static Number/Число(IntegerPartLength/ДлинаЦелойЧасти,"
            + "FractionalPartLength/ДлинаДробнойЧасти) static String/Строка(StringLength/ДлинаСтроки)"
            + " static Bytes/Байты(BytesLength/ДлинаБайт) Types/Типы IntegerPartLength/ДлинаЦелойЧасти"
            + " FractionalPartLength/ДлинаДробнойЧасти StringLength/ДлинаСтроки BytesLength/ДлинаБайт");
        expected.put(ExecutorTypeSpec.TYPE, "Begin/Начать()");
        // An empty string means the meta object for MapTypeSpec.TYPE lists no constructor, method
        // or property at all.
        expected.put(MapTypeSpec.TYPE, "");
        expected.put(ParameterTypeSpec.TYPE, "Execute/Выполнить()");
        expected.put(PositionSpecs.TYPE, "Position/Позиция");
        expected.put(QueryTypeSpec.TYPE, "Name/Имя DataType/ТипДанных");
        expected.put(ResultTypeSpec.TYPE, "GetColumnDescriptions/ПолучитьОписанияКолонок() Close/Закрыть()");
        expected.put(StructTypeSpec.TYPE, "new(DataSource/ИсточникДанных,Columns/Колонки)"
            + " DataSource/ИсточникДанных Columns/Колонки");
        expected.put(TempTablesTypeSpec.TYPE, "Execute/Выполнить()");
        expected.put(TransactionTypeSpec.TYPE, "static Open/Открыть(Override/Перекрывать=true) Close/Закрыть()");
        expected.put(TransactionsManagerTypeSpec.TYPE, "Commit/Зафиксировать() Rollback/Откатить() Close/Закрыть()"
            + " ToString/ВСтроку() Id/Ид Main/Основная");

        var resolver = provider(EnvironmentTypes.SERVER);
        expected.forEach((type, members) -> {
            var meta = resolver.getMetaObjectWithoutModuleMethods(type, ENV);
            // assertSame checks that the meta object reports the very spec it was asked for as its
            // owner, not just an equal one.
            assertSame(type, meta.owner(), type.toString());
            assertEquals(members, members(meta), type.toString());
        });
        // The dynamic properties are checked on MapTypeSpec.QUERY, not on MapTypeSpec.TYPE: that
        // spec's meta object is indexed by a single string key type.
        var row = resolver.getMetaObjectWithoutModuleMethods(MapTypeSpec.QUERY, ENV);
        assertTrue(row.hasDynamicProperties());
        assertEquals(List.of(StringG5Type.INSTANCE), row.getIndexOperatorInfo().keyTypes());
        // Takes the second permanent property of the QueryTypeSpec meta object, which is DataType
        // in the expected list above, and expects a single type printed as TypeDescription.
        // skip(1) relies on Name coming first.
        assertEquals("[TypeDescription]",
            resolver.getMetaObjectWithoutModuleMethods(QueryTypeSpec.TYPE, ENV).getPermanentMetaProperties()
                .stream().skip(1).findFirst().orElseThrow().types().toString());
    }

    @Test
    void otherTypesHaveNoMetaObject() {
        var resolver = provider(EnvironmentTypes.SERVER);
        // A spec outside the provider's set gives null rather than an exception. This holds both
        // for another query-layer spec and for a base type.
        assertNull(resolver.getMetaObjectWithoutModuleMethods(RowTypeSpec.ROW, ENV));
        assertNull(resolver.getMetaObjectWithoutModuleMethods(StringG5Type.INSTANCE, ENV));
    }

    /**
     * Flattens a meta object into one space-separated line. Parameter types and return types are
     * left out, so these tests check only names, member kinds, order, defaults and writability.
     */
    private static String members(ICompileTimeMetaObject meta) {
        var parts = new ArrayList<String>();
        meta.getMetaConstructors().forEach(ctor -> parts.add("new" + parameters(ctor)));
        meta.getStaticMetaMethods().forEach(method -> parts.add("static " + method.name() + parameters(method)));
        meta.getPermanentMetaMethods().forEach(method -> parts.add(method.name() + parameters(method)));
        meta.getPermanentMetaProperties().forEach(p -> parts.add(p.name() + (p.writable() ? ":rw" : "")));
        return String.join(" ", parts);
    }

    /**
     * Gives (a,b=d): the names are joined by commas with no spaces, and =default is added only
     * where defaultValue is non-null. An empty collection gives (), as in Execute/Выполнить().
     */
    private static String parameters(IParameterCollection parameters) {
        return parameters.parameters().stream()
            .map(p -> p.name() + (p.defaultValue() == null ? "" : "=" + p.defaultValue()))
            .collect(Collectors.joining(",", "(", ")"));
    }

    @Test
    void typedRowMetadataGivesOneTypeForEveryEnvironment() {
        var provider = ServiceFactory.create().get();
        // The types provider answers at the same path that TypedQueryResultRowTypes gives for
        // typed rows.
        assertEquals(TypedQueryResultRowTypes.getTypesPath(), provider.getRtMetadataPath());
        var names = List.of(new QName("Catalogs", "Products"));
        ITypedQueryResultRowTypeRtMetadata row = new ITypedQueryResultRowTypeRtMetadata() {
            public List<QName> qNames() {
                return names;
            }

            public String ownName() {
                return "ProductsRow";
            }

            public String scope() {
                return "Sales";
            }
        };
        // Both callbacks call fail(), so this also proves that getTypes looks up no id and no name
        // for this row.
        var types = provider.getTypes(provider.getRtMetadataPath(), row, id -> fail(), name -> fail());

        assertEquals(1, types.size());
        var provided = types.iterator().next();
        // The single provided type is a TypedQueryResultRowTypeSpec. Its toString is the row's own
        // name, and it keeps the row's qNames and scope as given.
        var spec = (TypedQueryResultRowTypeSpec) provided.type();
        assertEquals("ProductsRow", spec.toString());
        assertEquals(names, spec.getQNames());
        assertEquals("Sales", spec.getScope());
        // EVERYWHERE covers all three environments, client ones included. The meta object
        // provider, by contrast, serves only SERVER.
        assertEquals(EnvironmentTypes.forKind(EnvironmentKind.EVERYWHERE), provided.environments());
        assertEquals(3, provided.environments().size());
    }

    @Test
    void otherMetadataIsRefused() {
        var provider = ServiceFactory.create().get();
        // Run-time metadata that is not a typed query-result row is rejected with
        // IllegalArgumentException, not ignored.
        assertThrows(IllegalArgumentException.class,
            () -> provider.getTypes(provider.getRtMetadataPath(), new IRtMetadata() {}, id -> null, name -> null));
    }
}
