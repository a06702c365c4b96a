package com.dorrafen.watch.entity

//一条血压数据
data class BloodPresureChartData(var calcTime: Long,var checktime:String, var sys: Int, var dia: Int, var heartRate: Int) {
}
