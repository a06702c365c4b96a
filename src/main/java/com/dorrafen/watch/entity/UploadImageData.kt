/*
 * Wraps a single img_url string in a mutable data class.
 */
package com.dorrafen.watch.entity

data class UploadImageData(var img_url: String)
