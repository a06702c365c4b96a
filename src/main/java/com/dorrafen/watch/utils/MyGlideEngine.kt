/*
 * Lets the photo picker load images with Glide through one shared instance returned by
 * getInstance. Photos and GIFs fade in. loadGifAsBitmap shows a GIF as a still bitmap.
 * getCacheBitmap waits for a bitmap decoded at the given size.
 */
package com.dorrafen.watch.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * EasyPhotos' image engine over Glide.
 */
class MyGlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(uri).into(imageView)
    }

    override fun loadGif(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        // get() blocks until Glide finishes, so this must not run on the main thread.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get()
    }

    companion object {
        private val engine by lazy { MyGlideEngine() }

        @JvmStatic
        fun getInstance(): MyGlideEngine = engine
    }
}
