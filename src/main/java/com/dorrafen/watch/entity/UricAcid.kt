/*
 * Holds one uric acid record that can be written to and rebuilt from an Android Parcel.
 */
package com.dorrafen.watch.entity

import android.os.Parcel
import android.os.Parcelable

data class UricAcid(var uric_acid_id:Int=0, var ua:String?=null, var scr:String?=null, var su:String?=null, var created_at:String?=null, var updated_at:String?=null,var is_gout:Int=0): Parcelable {

    /**
     * Reads values in the same order writeToParcel writes them (an int, five strings, an int), so
     * any mismatch shifts every field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    /**
     * A new field must be written here and read at the matching position in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uric_acid_id)
        parcel.writeString(ua)
        parcel.writeString(scr)
        parcel.writeString(su)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeInt(is_gout)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Android looks up the companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UricAcid> {
        override fun createFromParcel(parcel: Parcel): UricAcid {
            return UricAcid(parcel)
        }

        override fun newArray(size: Int): Array<UricAcid?> {
            return arrayOfNulls(size)
        }
    }

}
