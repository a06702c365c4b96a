package com.dorrafen.watch.entity

//单条血压数据
data class BloodPresureRequest(var hpresure:Int, var lpresure:Int, var hb:Int, var checktime:String, var symptom:String?="",
    var measurement_part:String?=null,//测量部位
    var medication_or_not:String?=null,//服药
    var measurement_timing:String?=null,//测量时机
    var habits:String?=null//习惯
) {
}
