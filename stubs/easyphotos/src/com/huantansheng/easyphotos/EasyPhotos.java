// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the entry point that opens the photo album.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    private EasyPhotos() {}

    /** An album for fragment; isShowCamera: offer a camera cell; useWidth: fill photo sizes in (kept only). */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment, isShowCamera, useWidth, imageEngine);
    }
}
