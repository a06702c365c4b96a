package com.dorrafen.watch.entity

//加载血压曲线数据的结果
data class BloodPresureChartResult(var bpressures: List<BloodPresureChartData>?) {
}
