package com.dorrafen.watch.entity

//血脂
data class BloodfatRequest(var gt:String, var tc:String,var ldc_c:String,var hdc_c:String,var created_at:String) {
}
