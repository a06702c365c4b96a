/*
 * Data binding adapters that pass XML image attributes to ImageLoadHelper.loadImage; the two
 * avatar adapters add a circle crop and the third does not.
 */
package com.dorrafen.watch.base.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.google.android.material.imageview.ShapeableImageView

@BindingAdapter("avatarUrl", "placeholder")
fun bindingRoundAvatar(imageView: ShapeableImageView, url: String?, placeholder: Int) {
    // A null url makes no request at all, so the view keeps its current image, whereas
    // bindingAvatar passes null on and falls back to the placeholder branch.
    url?.let { ImageLoadHelper.loadImage(imageView, url = it, placeholderRes = placeholder, isRounder = true) }
}

@BindingAdapter("bindingAvatar", "placeholder")
fun bindingAvatar(imageView: ImageView, url: String?, placeholder: Int) {
    ImageLoadHelper.loadImage(imageView, url = url, placeholderRes = placeholder, isRounder = true)
}

/**
 * With requireAll false, either attribute may be left out; an omitted url then arrives as null and
 * an omitted placeholder as 0.
 */
@BindingAdapter(value = ["imageUrl", "placeholderRes"], requireAll = false)
fun bindImage(imageView: ImageView, url: String?, placeholder: Int) {
    ImageLoadHelper.loadImage(imageView, url = url, placeholderRes = placeholder)
}
