/*
 * One comment with its text, likes, author, reply name and optional images.
 */
package com.dorrafen.watch.circle.entity

import com.dorrafen.watch.entity.UserInfo

data class CircleComment(
    var id: Int,
    var bid: Int,
    var content: String,
    var likecount: Int,
    var create_at: String,
    var replay_name: String,
    var user: UserInfo,
    var imgs: List<CircleCommentImage>?
)
