package com.dorrafen.watch.entity

/**
 * has_clicked is an Int flag, and name and replay may be null.
 */
data class Option (
    var id:Int,
    var chat_phrase_id:Int,//所属选项组ID
    var name:String?,//选项名称
    var replay:String?,//回复语
    var has_clicked:Int//是否已点击
)
