package com.dorrafen.watch.entity

/**
 * 分页信息：当前页码与总条数
 */
data class PageData(
    var page: Int,
    var total: Int
)
