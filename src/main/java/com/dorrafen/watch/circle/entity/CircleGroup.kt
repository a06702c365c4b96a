/*
 * A group with title, image and optional nested child groups.
 */
package com.dorrafen.watch.circle.entity

data class CircleGroup(
    var id: Int,
    var title: String,
    var image_url: String,
    var child: List<CircleGroup>?
)
