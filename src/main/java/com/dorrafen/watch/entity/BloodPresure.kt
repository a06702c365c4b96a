package com.dorrafen.watch.entity

/**
 *    desc   : 血压实体类
 */
data class BloodPresure(
    var id: String?,
    var blood_id: String?,
    var hb: Int = 0,
    var hpresure: Int = 0,
    var lpresure: Int = 0,
    var checktime: String?,
    var formate_checktime: String?,
    var measurement_part: String?,
    var medication_or_not: String?,
    var measurement_timing: String?,
    var habits: String?,
    var symptom: String?,
    var period: String?,
    var period_n: Int?
)
