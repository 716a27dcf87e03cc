/*
 * Carries one handshake payload, which Jackson reads from snake_case JSON and Android passes
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the
 * same field order, so adding or reordering a field means changing both.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HandshakeItem(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("text") var text: String? = null,
    @JsonProperty("button_label") var buttonLabel: String? = null,
    @JsonProperty("application_id") var applicationId: String? = null,
    @JsonProperty("version_code") var versionCode: Int = 0,
    @JsonProperty("mandatory") var mandatory: Boolean = false,
    @JsonProperty("url") var url: String = "",
    @JsonProperty("min_sdk_version") var minSdkVersion: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, and stores mandatory as the Int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(buttonLabel)
        dest.writeString(applicationId)
        dest.writeInt(versionCode)
        dest.writeInt(if (mandatory) 1 else 0)
        dest.writeString(url)
        // The local copy lets the nullable var be smart-cast to Int after the null check.
        val minSdkVersion = this.minSdkVersion
        // A leading 0/1 flag marks whether the optional value follows
        if (minSdkVersion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minSdkVersion)
        }
    }

    class Creator : Parcelable.Creator<HandshakeItem> {
        override fun createFromParcel(parcel: Parcel): HandshakeItem {
            // Arguments are evaluated left to right, so each read takes the next written value. A
            // null url throws at !!. For minSdkVersion, flag 0 gives null, while flag 1 followed
            // by 21 gives 21.
            val item = HandshakeItem(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt(), parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            return item
        }

        override fun newArray(size: Int): Array<HandshakeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HandshakeItem> = Creator()
    }
}
