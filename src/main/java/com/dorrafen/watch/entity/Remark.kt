/*
 * Holds one remark entry: title, times and texts, up to two images each with a flag and pixel
 * width and height, a link, an optional role and an optional list of options.
 */
package com.dorrafen.watch.entity

data class Remark(
        var id: String,
        var remark_id: String,
        var cat_type: Int,
        var title: String,
        var time: String,
        var created_at: String,
        var remark: String,
        var content: String,
        var img1: String,
        var img1_flag: String,
        var img1_width: Int,
        var img1_height: Int,
        var img2: String,
        var img2_flag: String,
        var img2_width: Int,
        var img2_height: Int,
        var link: String,
        var roles_info: Role?,
        var options: List<Option>?
) {
    /**
     * Compile-time Int constants 1, 2 and 3, so they can serve in when branches and annotations.
     */
    companion object {
        const val REMARK = 1
        const val CONTENT = 2
        const val IMAGE = 3
    }
}
