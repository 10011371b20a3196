package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet

/**
 * Интерфейс, описывающий общие методы и операции для
 * дескрипторов типов данных.
 */
interface ColumnTypeDescriptor<TDataType : Any> {

    /**
     * Возвращает дескриптор типа данных на основе двух целочисленных ограничений.
     *
     * @param precision точность
     * @param scale масштаб
     *
     * @return дескриптор типа данных
     */
    fun createRange(precision: Int, scale: Int): TDataType

    /**
     * Возвращает дескриптор типа данных на основе длины.
     *
     * @param length длина
     *
     * @return дескриптор типа данных
     */
    fun createSingle(length: Int): TDataType

    /**
     * Возвращает дескриптор типа данных на основе ограничения.
     *
     * @param limit ограничение
     *
     * @return дескриптор типа данных
     */
    fun createLimited(limit: Int): TDataType

    /**
     * Возвращает дескриптор типа данных на основе набора поддерживаемых
     * типов и необязательных ограничений.
     *
     * @param types набор возможных типов ядра G5RT
     * @param precision точность
     * @param scale масштаб
     * @param minValue минимальное значение
     * @param maxValue максимальное значение
     *
     * @return дескриптор типа данных
     */
    fun createWithTypes(
        types: IG5ReadableSet<IG5Type>,
        precision: Int?,
        scale: Int?,
        minValue: Int?,
        maxValue: Int?
    ): TDataType

    /**
     * Возвращает набор возможных типов ядра G5RT из дескриптора типа данных.
     *
     * @param typeDescriptor дескриптор типа данных
     * @return набор возможных типов ядра G5RT
     */
    fun getTypes(typeDescriptor: TDataType): IG5ReadableSet<IG5Type>

    /**
     * Возвращает точность из дескриптора типа данных.
     *
     * @param typeDescriptor дескриптор типа данных
     * @return точность или null
     */
    fun getPrecision(typeDescriptor: TDataType): Int?

    /**
     * Возвращает масштаб из дескриптора типа данных.
     *
     * @param typeDescriptor дескриптор типа данных
     * @return масштаб или null
     */
    fun getScale(typeDescriptor: TDataType): Int?

    /**
     * Возвращает минимальное значение из дескриптора типа данных.
     *
     * @param typeDescriptor дескриптор типа данных
     * @return минимальное значение или null
     */
    fun getMinValue(typeDescriptor: TDataType): Int?

    /**
     * Возвращает максимальное значение из дескриптора типа данных.
     *
     * @param typeDescriptor дескриптор типа данных
     * @return максимальное значение или null
     */
    fun getMaxValue(typeDescriptor: TDataType): Int?
}
