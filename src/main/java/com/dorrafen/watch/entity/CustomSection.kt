package com.dorrafen.watch.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 自定义section bean
 */
data class CustomSection<T> constructor(private val isHeader: Boolean,val data:T):
    SectionEntity {

    /**
     * The adapter uses this flag to tell header rows from item rows.
     */
    override fun isHeader(): Boolean {
        return isHeader
    }
}
