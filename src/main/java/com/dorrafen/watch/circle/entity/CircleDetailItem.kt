/*
 * One detail entry; a null or blank field hides its view.
 */
package com.dorrafen.watch.circle.entity

data class CircleDetailItem(var desc: String?, var image: String?)
