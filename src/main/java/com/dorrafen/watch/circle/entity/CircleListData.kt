/*
 * Pairs one page of circle posts with its paging data; items may be null.
 */
package com.dorrafen.watch.circle.entity

import com.dorrafen.watch.entity.PageData

open class CircleListData (
    var page: PageData,
    var items: List<CircleItem>?
)
