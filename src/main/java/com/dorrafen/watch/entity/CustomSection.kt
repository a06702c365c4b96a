package com.dorrafen.watch.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 自定义section bean
 */
data class CustomSection<T> constructor(override val isHeader: Boolean,val data:T):
    SectionEntity
