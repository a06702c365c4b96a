/*
 * Pairs a numeric id with a title string in a mutable data class.
 */
package com.dorrafen.watch.entity

data class SymptomTag(var id:Int,var title:String)
