package com.dorrafen.watch.entity

//一天的数据
data class BloodPresureRecord(var day:String,var datas:List<BloodPresure>) {

}
