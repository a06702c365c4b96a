// Stand-in for EasyPhotos (com.huantansheng.easyphotos): what the album tells its caller when it closes.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.util.ArrayList;

public abstract class SelectCallback {
    /** The photos chosen; isOriginal: whether the user asked for originals (the stand-in: never). */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** Closed without choosing. */
    public abstract void onCancel();
}
