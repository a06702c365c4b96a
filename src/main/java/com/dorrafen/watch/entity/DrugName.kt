package com.dorrafen.watch.entity

/**
 * Same fields as DrugUnit, but unit is an Int id here.
 */
data class DrugName(
    var drug_name: String,//药品名称
    var unit: Int,//单位id
    var unit_name: String//单位名称
)
