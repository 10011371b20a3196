package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/**
 * Interface that describes common methods and operations for column descriptions.
 */
interface ColumnDescriptionMetaObject<TColumnDescription, TDataType> {
    /**
     * Name is non-null; the data type's nullability depends on TDataType.
     */
    fun getName(columnDescription: TColumnDescription): String

    fun getDataType(columnDescription: TColumnDescription): TDataType
}
