package com.dorrafen.watch.entity

//检验报告
data class CheckReport(var id:Int, var title:String?, var title2:String?, var content:String?, var brief:String?, var checktime:String, var path:String?, var path2:String?, var path3:String?
) {


}
