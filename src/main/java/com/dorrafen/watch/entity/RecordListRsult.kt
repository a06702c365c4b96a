package com.dorrafen.watch.entity

/**
 * One page of results. total is stored on its own and is not computed from items.size.
 */
data class RecordListRsult<T>(
        var page: Int,
        var total: Int,
        var items: List<T>
)
