package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CtaFtpGameLaunchModel(@JsonProperty("ftpGameId") val gameId: Long = 0): CtaModel(CtaAction.ACTION_FTP_GAME) {
    // Only the game id is parcelled; the base fields are not written
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(gameId)
    }

    /**
     * Reads exactly one long, matching writeToParcel. Any field added there must be read here in
     * the same order.
     */
    class Creator : Parcelable.Creator<CtaFtpGameLaunchModel> {
        final override fun createFromParcel(parcel: Parcel) =
            CtaFtpGameLaunchModel(parcel.readLong())
        final override fun newArray(i: Int): Array<CtaFtpGameLaunchModel?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaFtpGameLaunchModel> = Creator()
    }
}
