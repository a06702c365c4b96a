// Stand-in for EasyPhotos (com.huantansheng.easyphotos): what an image loader (e.g. the app's Glide engine) supplies to the album.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** The stand-in album shows no pictures itself, so it keeps the engine without calling it. */
public interface ImageEngine {
    /** Shows the photo at uri in imageView. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    /** Shows a gif's first frame, still. */
    void loadGifAsBitmap(Context context, Uri uri, ImageView imageView);

    /** Shows a gif, animated. */
    void loadGif(Context context, Uri uri, ImageView imageView);

    /** The photo at uri as a bitmap of about width by height. */
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
