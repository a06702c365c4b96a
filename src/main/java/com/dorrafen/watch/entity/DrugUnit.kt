package com.dorrafen.watch.entity

/**
 * Unlike DrugName and Drug, the unit id is a String here.
 */
data class DrugUnit(
    var drug_name: String,//药品名称
    var unit: String,//单位id
    var unit_name: String//单位名称
)
