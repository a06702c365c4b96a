/*
 * One image attached to a comment, as a media string.
 */
package com.dorrafen.watch.circle.entity

data class CircleCommentImage(
    var media: String
)
