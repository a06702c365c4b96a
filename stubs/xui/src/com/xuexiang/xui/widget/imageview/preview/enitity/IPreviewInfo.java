// Stand-in for XUI (com.xuexiang.xui): one image handed to the preview screen (parcelled into its Intent).
package com.xuexiang.xui.widget.imageview.preview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IPreviewInfo extends Parcelable {
    /** The image's address (URL, file or content URI as text). */
    String getUrl();

    /** Where the thumbnail sat on screen. */
    Rect getBounds();

    /** A video's address, or null for a still image. */
    String getVideoUrl();
}
