/*
 * Holds an image URL, its on-screen bounds and an optional description for the XUI image preview,
 * and can be written to and rebuilt from a Parcel through the CREATOR companion. Only the URL and
 * bounds travel, so a rebuilt copy has a null description.
 */
package com.dorrafen.watch.entity

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo

class PreviewImageInfo(
    var mUrl: String?,
    var mBounds: Rect?,
    var mDescription: String? = null
) : IPreviewInfo {

    // the description is not parcelled
    constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readParcelable(Rect::class.java.classLoader)
    )

    override fun getUrl(): String? {
        return mUrl
    }

    override fun getBounds(): Rect? {
        return mBounds
    }

    /**
     * Returns the description, so a description set here is reported as the video URL.
     */
    override fun getVideoUrl(): String? {
        return mDescription
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mUrl)
        // Must stay in the same order as the Parcel constructor reads: string first, then Rect.
        dest.writeParcelable(mBounds, flags)
    }

    companion object CREATOR : Parcelable.Creator<PreviewImageInfo> {
        override fun createFromParcel(parcel: Parcel): PreviewImageInfo {
            return PreviewImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<PreviewImageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
