package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CtaFtpGameLaunchModel(@JsonProperty("ftpGameId") val gameId: Long = 0): CtaModel(CtaAction.ACTION_FTP_GAME) {
    // The base fields come first, then the game id
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(gameId)
    }

    /**
     * Reads the base fields, then one long, matching writeToParcel. Any field added there must be
     * read here in the same order.
     */
    class Creator : Parcelable.Creator<CtaFtpGameLaunchModel> {
        final override fun createFromParcel(parcel: Parcel) = CtaModel(parcel).let { base ->
            CtaFtpGameLaunchModel(parcel.readLong()).apply { name = base.name; type = base.type }
        }
        final override fun newArray(i: Int): Array<CtaFtpGameLaunchModel?> = arrayOfNulls(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaFtpGameLaunchModel> = Creator()
    }
}
