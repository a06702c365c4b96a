/*
 * Holds one circle post with its author, counts, optional images and comments, share settings and
 * detail entries.
 */
package com.dorrafen.watch.circle.entity

import com.dorrafen.watch.entity.UserInfo

/**
 * Only desc, images and excellent_comments are nullable; all other fields need a value.
 */
data class CircleItem(
    var reviewId:Int,
    var title:String,
    var desc:String?,
    var images:List<String>?,
    var likecount:Int,
    var commentcount:Int,
    var reviewcount:Int,
    var create_at:String,
    var user:UserInfo,
    var excellent_comments:List<CircleComment>?,
    var is_share:Int,
    var share_times:Int,
    var share_title:String,
    var share_content:String,
    var share_image:String,
    var data:List<CircleDetailItem>
)
