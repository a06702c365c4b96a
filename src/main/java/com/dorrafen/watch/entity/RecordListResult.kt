/*
 * Wraps one page of type-T items with page number and total.
 */
package com.dorrafen.watch.entity

data class RecordListResult<T>(
        var page: Int,
        var total: Int,
        var items: List<T>
)
