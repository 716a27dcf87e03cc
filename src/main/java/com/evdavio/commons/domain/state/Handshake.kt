/*
 * Holds a prompt's title, text and button label, an application id, a version code, a mandatory
 * flag, a url and an optional minimum SDK level. It writes them to an Android Parcel in a fixed
 * order, and the private constructor reads them back field by field in that same order.
 */
package com.evdavio.commons.domain.state

import android.os.Parcel
import android.os.Parcelable

data class Handshake(
    val title: String? = null,
    val text: String? = null,
    val buttonLabel: String? = null,
    val applicationId: String? = null,
    val versionCode: Int = 0,
    val mandatory: Boolean = false,
    val url: String = "",
    val minSdkVersion: Int? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. Because url is non-nullable, a parcel
     * holding null in that slot throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(buttonLabel)
        dest.writeString(applicationId)
        dest.writeInt(versionCode)
        dest.writeInt(if (mandatory) 1 else 0)
        dest.writeString(url)
        // A leading 0 or 1 tells null apart from any real int, including 0.
        if (minSdkVersion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minSdkVersion)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Handshake> {
        override fun createFromParcel(parcel: Parcel): Handshake {
            return Handshake(parcel)
        }

        override fun newArray(size: Int): Array<Handshake?> {
            return arrayOfNulls(size)
        }
    }
}
