/*
 * Pairs page information with the list of items for one page.
 */
package com.dorrafen.watch.entity

data class ListDataResponse<T> (
    var page:PageData,
    var items:List<T>
)
