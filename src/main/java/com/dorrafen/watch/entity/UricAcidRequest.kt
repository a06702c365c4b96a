/*
 * Carries a uric acid entry, where scr and su may be null.
 */
package com.dorrafen.watch.entity

data class  UricAcidRequest(var ua:String,var scr:String?,var su:String?,var is_gout:Int,var created_at:String)
