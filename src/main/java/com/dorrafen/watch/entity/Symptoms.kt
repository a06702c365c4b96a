/*
 * Carries an id, a nullable symptoms string and a checktime string.
 */
package com.dorrafen.watch.entity

data class Symptoms(var id:Int,var symptoms:String?,var checktime:String)
