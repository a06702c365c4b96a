/*
 * Groups a nullable list of SymptomTag entries under a nullable title.
 */
package com.dorrafen.watch.entity

data class   SymptomTagGroup(var title:String? ,var child:List<SymptomTag>?)
