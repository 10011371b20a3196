package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.ProvidedType
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypesProvider
import com.e1c.g5rt.appengine.treesql.xbsl.common.ITypedQueryResultRowTypeRtMetadata
import com.e1c.g5rt.appengine.treesql.xbsl.common.TypedQueryResultRowTypes
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryResultRowTypeSpec
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.utils.QName
import java8.util.function.Function
import javax.inject.Inject

/**
 * Объект для предоставления информации о типизированных строках результатов запроса.
 */
class TypedQueryResultRowTypesSpi @Inject constructor() : TypesProvider {
    /**
     * Возвращает путь к RT-метаданным, относящимся к типам.
     */
    override fun getRtMetadataPath(): RtMetadataPath = TypedQueryResultRowTypes.getTypesPath()

    /**
     * Возвращает спецификации типов строк результатов запроса.
     *
     * @param path           путь RT-метаданных типизированной строки результатов запроса (не используется)
     * @param typesMetadata  RT-метаданные типизированной строки результатов запроса
     * @param typesById      функция, предоставляющая возможность получения спецификации
     * типизированной строки результатов запроса по её идентификатору
     * @param typesByName    функция, предоставляющая возможность получения спецификации
     * типизированной строки результатов запроса по её имени
     * @return спецификации типов строк результатов запроса
     */
    override fun getTypes(
        path: RtMetadataPath,
        typesMetadata: IRtMetadata,
        typesById: Function<String, G5TypeSpec>,
        typesByName: Function<QName, G5TypeSpec>
    ): Collection<ProvidedType> {
        // Throws IllegalArgumentException for metadata of any other kind; passing the check also
        // smart-casts typesMetadata for the calls below.
        require(typesMetadata is ITypedQueryResultRowTypeRtMetadata) {
            "Expected ${ITypedQueryResultRowTypeRtMetadata::class.java} but got ${typesMetadata.javaClass}"
        }
        // Builds the spec only from the metadata's qualified names, own name and scope; typesById
        // and typesByName are never called, so no other types are resolved.
        val typeSpec = TypedQueryResultRowTypeSpec(
            typesMetadata.qNames(),
            typesMetadata.ownName(),
            typesMetadata.scope()
        )
        // Always exactly one provided type per metadata entry, available in every environment kind
        // rather than filtered by environment.
        return listOf(
            ProvidedType(
                typeSpec,
                EnvironmentTypes.forKind(EnvironmentKind.EVERYWHERE)
            )
        )
    }
}
