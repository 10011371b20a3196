// The start: a short example that does the host's part. It creates the plug-in as the host's graph
// would, asks for the provider of an unsupported and of a supported environment, prints the members
// that the compiler is offered for every query type, and the type provided for one typed row.

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompileTimeServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.MetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.treesql.xbsl.common.ITypedQueryResultRowTypeRtMetadata;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.*;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.BslCompileTimeModule;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.component.SpiProviderFactory;
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal.ServiceFactory;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.List;
import java.util.stream.Collectors;

public final class HostExample {
    public static void main(String[] args) {
        // The same construction that the plug-in test uses, so what this prints can be read
        // against what that test asserts.
        var factory = (MetaObjectProviderFactory) SpiProviderFactory.create(new BslCompileTimeModule()).get();
        CompileTimeServices services = new CompileTimeServices() {};
        // Prints null. The factory gives no provider for a client environment, as the plug-in test
        // asserts for both client environments.
        System.out.println("provider on WEB_CLIENT: " + factory.createProvider(EnvironmentTypes.WEB_CLIENT, services));
        // SERVER does get a provider, so provider is non-null throughout the loop below.
        var provider = factory.createProvider(EnvironmentTypes.SERVER, services);
        System.out.println("provider on SERVER: " + provider);

        ICompileEnvironment env = new ICompileEnvironment() {};
        // These fourteen specs are exactly the ones the plug-in test expects a meta object for on
        // SERVER. For any other spec, such as a base type, the lookup gives null, and getClass
        // below would then throw NullPointerException.
        for (var type : List.of(ArrayTypeSpec.TYPE, ColumnTypeSpec.TYPE, DataSourceTypeSpec.TYPE, DateTypeSpec.TYPE,
                ExecutorTypeSpec.TYPE, MapTypeSpec.TYPE, ParameterTypeSpec.TYPE, PositionSpecs.TYPE,
                QueryTypeSpec.TYPE, ResultTypeSpec.TYPE, StructTypeSpec.TYPE, TempTablesTypeSpec.TYPE,
                TransactionTypeSpec.TYPE, TransactionsManagerTypeSpec.TYPE)) {
            var meta = provider.getMetaObjectWithoutModuleMethods(type, env);
            System.out.println("\n" + type + " (" + meta.getClass().getSimpleName() + ")");
            for (IParameterCollection ctor : meta.getMetaConstructors()) {
                System.out.println("  new " + type + parameters(ctor));
            }
            meta.getStaticMetaMethods().forEach(method -> System.out.println("  static " + method(method)));
            meta.getPermanentMetaMethods().forEach(method -> System.out.println("  method " + method(method)));
            // In the plug-in test's expectations, only the Text property of ArrayTypeSpec is
            // writable, so every other property line ends with (read-only).
            meta.getPermanentMetaProperties().forEach(property -> System.out.println("  property " + property.name()
                + ": " + property.types() + (property.writable() ? "" : " (read-only)")));
            if (meta.hasDynamicProperties()) {
                System.out.println("  dynamic properties, index " + meta.getIndexOperatorInfo().keyTypes());
            }
        }

        var typesProvider = ServiceFactory.create().get();
        var row = new ITypedQueryResultRowTypeRtMetadata() {
            public List<QName> qNames() {
                return List.of(new QName("Catalogs", "Products"));
            }

            public String ownName() {
                return "ProductsRow";
            }

            public String scope() {
                return "Sales";
            }
        };
        // Both lookup callbacks return null. The plug-in test makes them call fail() and still
        // passes, so getTypes does not call them for this row. The loop prints once, and the
        // environments it lists are all three of EnvironmentTypes.
        for (var provided : typesProvider.getTypes(typesProvider.getRtMetadataPath(), row, id -> null, name -> null)) {
            System.out.println("\nprovided at " + typesProvider.getRtMetadataPath().path() + ": " + provided.type()
                + " in " + provided.environments());
        }
    }

    private static String method(ICompileTimeMetaMethod method) {
        // A null returnTypes, meaning a method with no result, prints without the ': types'
        // suffix.
        return method.name() + parameters(method) + (method.returnTypes() == null ? "" : ": " + method.returnTypes());
    }

    private static String parameters(IParameterCollection parameters) {
        // Renders the list as (name: types = default, ...). A parameter whose defaultValue is null
        // gets no '= ...' part, and an empty collection gives (). For example, the static Open of
        // TransactionTypeSpec ends with = true for its Override parameter.
        return parameters.parameters().stream()
            .map(p -> p.name() + ": " + p.types() + (p.defaultValue() == null ? "" : " = " + p.defaultValue()))
            .collect(Collectors.joining(", ", "(", ")"));
    }
}
