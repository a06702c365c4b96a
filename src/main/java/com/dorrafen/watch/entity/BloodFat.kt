/*
 * Holds one blood fat record as nullable strings and can be passed through a Parcel. The Parcel
 * constructor reads the seven fields in the same order writeToParcel writes them, so changing the
 * order on only one side would put values into the wrong fields. A null field is written and read
 * back as null.
 */
package com.dorrafen.watch.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *    desc   : 血脂实体类
 */
data class BloodFat(
    var blood_fat_id: String? = null,
    var gt: String? = null,
    var tc: String? = null,
    var ldc_c: String? = null,
    var hdc_c: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blood_fat_id)
        parcel.writeString(gt)
        parcel.writeString(tc)
        parcel.writeString(ldc_c)
        parcel.writeString(hdc_c)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this companion by the name CREATOR to rebuild single
     * instances and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<BloodFat> {
        override fun createFromParcel(parcel: Parcel): BloodFat {
            return BloodFat(parcel)
        }

        override fun newArray(size: Int): Array<BloodFat?> {
            return arrayOfNulls(size)
        }
    }
}
