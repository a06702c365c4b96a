package com.dorrafen.watch.entity

/**
 * unit is the unit id and unit_name its text; dose is whole.
 */
data class Drug(
    var id: Int,
    var drug_name: String,//药品名称
    var dose: Int,//剂量
    var unit: Int,//单位id
    var unit_name: String,//单位名称
    var take_time: String//服用时间
)
