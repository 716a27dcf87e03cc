package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.core.api.models.StatusModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LogoutModel : StatusModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single placeholder int, which createFromParcel must read exactly once to stay
        // in step.
        dest.writeInt(1)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<LogoutModel> = Creator()
    }

    /**
     * Creates LogoutModel instances from a Parcel
     */
    class Creator : Parcelable.Creator<LogoutModel> {
        /**
         * Create an Object from Parcel
         * @param parcel Parcel
         * @return LogoutModel
         */
        override fun createFromParcel(parcel: Parcel): LogoutModel {
            // Discards the placeholder; a fresh LogoutModel is returned, so no StatusModel fields
            // are restored.
            parcel.readInt()
            return LogoutModel()
        }

        /**
         * Create Array
         * @param i Array size
         * @return Array<LogoutModel?>
         */
        override fun newArray(i: Int): Array<LogoutModel?> {
            return arrayOfNulls(i)
        }
    }
}
