/*
 * Wraps the Coil library to show images in an ImageView from a URL, file, URI or drawable
 * resource, and to fetch images with no view. initCoil installs one process-wide loader, and every
 * later Coil.imageLoader call returns it, so its decoders, caches and crossfade reach only
 * requests made after it runs. loadImage picks one source and hands its request builder to
 * imageRequestBuilder for the shared placeholder, error, shape and scale settings before
 * enqueueing. The download functions either return a Disposable that cancelDownload can cancel or
 * suspend until the result is ready.
 */
package com.dorrafen.watch.base.imageload

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.videoFrameMillis
import coil.size.Scale
import coil.target.Target
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import java.io.File

object ImageLoadHelper {

    /**
     * Each call builds a new loader and replaces the global one; callers that already hold the old
     * loader keep using it.
     */
    fun initCoil(context: Context) {
        val imageLoader = ImageLoader.Builder(context)
            .components {
                // 确保使用正确的解码器支持GIF
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                // 添加其他解码器支持
                add(SvgDecoder.Factory())
                // VideoFrameDecoder lets a video file or URI decode to one still frame, which
                // videoFrameMillis in imageRequestBuilder can pick.
                add(VideoFrameDecoder.Factory())
            }
            .memoryCache {
                // The memory cache is capped at a quarter of the memory available to the app.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                // Disk entries live in image_cache under the app cache dir, capped at 2 percent of
                // disk space, so the limit differs by device.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            .crossfade(true)
            .build()

        Coil.setImageLoader(imageLoader)
    }

    // 显示网络图片
    fun load(imageView: ImageView, url: String) {
        loadImage(imageView, url = url)
    }

    fun load(imageView: ImageView, @DrawableRes drawableRes: Int) {
        loadImage(imageView, drawableRes = drawableRes)
    }

    fun load(imageView: ImageView, file: File) {
        loadImage(imageView, file = file)
    }

    fun load(imageView: ImageView, uri: Uri) {
        loadImage(imageView, uri = uri)
    }

    /**
     * Only one source is used, tried in this order: non-empty url, then file, then uri, then
     * drawableRes or placeholderRes. For example, url = "" with a file set loads the file, and url
     * plus file loads only the url.
     */
    fun loadImage(
        imageView: ImageView,
        url: String? = null,
        file: File? = null,
        uri: Uri? = null,
        @DrawableRes drawableRes: Int? = null,
        @DrawableRes placeholderRes: Int? = null,
        @DrawableRes errorRes: Int? = null,
        //图片样式
        isRounder: Boolean = false,
        radius: Float = 0f,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f,
        isFill: Boolean = true,
        videoFrameMillis: Long =0   //默认加载视频的第一帧
    ) {
        when {
            // isNullOrEmpty sends an empty url string on to the later branches, just as null does.
            !url.isNullOrEmpty() -> {
                val loader = Coil.imageLoader(imageView.context)
                val requestBuilder = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)

                // The helper changes requestBuilder in place, so the build() call must come after
                // it.
                imageRequestBuilder(
                    requestBuilder, placeholderRes, errorRes, isRounder, radius,
                    topLeft, topRight, bottomLeft, bottomRight, isFill,videoFrameMillis
                )
                loader.enqueue(requestBuilder.build())
            }

            file != null -> {
                val loader = Coil.imageLoader(imageView.context)
                val requestBuilder = ImageRequest.Builder(imageView.context)
                    .data(file)
                    .target(imageView)

                imageRequestBuilder(
                    requestBuilder, placeholderRes, errorRes, isRounder, radius,
                    topLeft, topRight, bottomLeft, bottomRight, isFill,videoFrameMillis
                )
                loader.enqueue(requestBuilder.build())
            }

            uri != null -> {
                val loader = Coil.imageLoader(imageView.context)
                val requestBuilder = ImageRequest.Builder(imageView.context)
                    .data(uri)
                    .target(imageView)

                imageRequestBuilder(
                    requestBuilder, placeholderRes, errorRes, isRounder, radius,
                    topLeft, topRight, bottomLeft, bottomRight, isFill,videoFrameMillis
                )
                loader.enqueue(requestBuilder.build())
            }

            else -> {
                // When drawableRes is null, the placeholder resource itself becomes the image.
                val data = drawableRes ?: placeholderRes
                val loader = Coil.imageLoader(imageView.context)
                val requestBuilder = ImageRequest.Builder(imageView.context)
                    .data(data)
                    .target(imageView)

                imageRequestBuilder(
                    requestBuilder, placeholderRes, errorRes, isRounder, radius,
                    topLeft, topRight, bottomLeft, bottomRight, isFill,videoFrameMillis
                )
                loader.enqueue(requestBuilder.build())
            }
        }
    }

    /**
     * Each transformations() call replaces the list set before it, so only one shape applies.
     * Per-corner radii win over radius, which wins over the circle crop. For example, isRounder =
     * true with radius = 8f gives 8 px rounded corners and no circle.
     */
    private fun imageRequestBuilder(
        requestBuilder: ImageRequest.Builder,
        @DrawableRes placeholderRes: Int? = null,
        @DrawableRes errorRes: Int? = null,
        isRounder: Boolean = false,
        radius: Float = 0f,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f,
        isFill: Boolean = true,
        videoFrameMillis: Long = 0
    ) {
        //存加载的结果渐渐显示出来，不会出现一大块的空白
        requestBuilder.crossfade(true)
        placeholderRes?.let { requestBuilder.placeholder(it) }
        errorRes?.let { requestBuilder.error(it) }
        //适合视频
        if (videoFrameMillis > 0L) {
            // Only positive values are set, so the default 0 leaves Coil's own frame choice.
            requestBuilder.videoFrameMillis(videoFrameMillis)
        }

        if (isRounder) {
            requestBuilder.transformations(CircleCropTransformation())
        }
        if (radius > 0) {
            requestBuilder.transformations(
                RoundedCornersTransformation(
                    radius
                )
            )
        }
        // Any one non-zero corner is enough. For example, topLeft = 12f with the rest 0 rounds
        // only the top-left corner.
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            requestBuilder.transformations(
                RoundedCornersTransformation(
                    topLeft,
                    topRight,
                    bottomLeft,
                    bottomRight
                )
            )
        }
        // FILL scales the image so that it covers both target dimensions and may overflow one of
        // them; FIT keeps it inside both.
        requestBuilder.scale(if (isFill) Scale.FILL else Scale.FIT)
    }

    // 取消下载
    fun cancelDownload(disposable: Disposable) {
        // This cancels a request still in flight from either downloadImage; disposing a finished
        // one has no further effect on the result.
        disposable.dispose()
    }

    // 回调式下载（最简单）
    fun downloadImage(
        context: Context,
        url: String,
        callback: (Drawable) -> Unit
    ): Disposable {
        // Only onSuccess forwards the result, so a failed or cancelled load never calls the
        // callback.
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                }

                override fun onSuccess(result: Drawable) {
                    callback(result)
                }

                override fun onError(error: Drawable?) {
                }
            })
            .build()

        // The returned Disposable is what cancelDownload expects.
        return Coil.imageLoader(context).enqueue(request)
    }

    // 协程式下载
    suspend fun downloadImageAsync(context: Context, url: String): Drawable? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()
        val imageLoader = Coil.imageLoader(context)
        // execute suspends until the request ends and reports failure as an ErrorResult, not an
        // exception. Because no error drawable is set here, drawable is then null, so null means
        // the load failed.
        val result = imageLoader.execute(request)
        return result.drawable
    }

    // 下载并显示到ImageView
    fun downloadImage(imageView: ImageView, url: String): Disposable {
        val loader = Coil.imageLoader(imageView.context)
        // Unlike loadImage, no placeholder, error image, transformation or scale is set here, and
        // the listener's hooks do nothing, so only the global loader settings apply.
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    // 开始加载
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // 成功加载
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // 加载错误
                }

                override fun onCancel(request: ImageRequest) {
                    // 加载取消
                }
            })
            .build()

        return loader.enqueue(request)
    }
}
