package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

/**
 * Интерфейс, описывающий общие методы и операции для
 * описаний источников данных.
 */
interface DataSourceDescriptor<TDataSourceDescription : Any, TData : Any, TColumns : Any> {

    /**
     * Создаёт описание источника данных из данных и описаний полей.
     *
     * @param data данные источника данных
     * @param columns описания полей источника данных
     * @return описание источника данных
     */
    fun createDescription(data: TData, columns: TColumns): TDataSourceDescription

    /**
     * Возвращает данные из описания источника данных.
     *
     * @param description описание источника данных
     * @return данные источника данных
     */
    fun getData(description: TDataSourceDescription): TData

    /**
     * Возвращает описания полей из описания источника данных.
     *
     * @param description описание источника данных
     * @return поля источника данных
     */
    fun getColumns(description: TDataSourceDescription): TColumns
}
