package com.dorrafen.watch.entity

/**
 * checktime is required; title, content and images may be null.
 */
data class CheckReportRequest (
    var checktime:String,//检查时间
    var title:String?,//标题
    var content:String?,//内容
    var images:List<String>?//图片
)
