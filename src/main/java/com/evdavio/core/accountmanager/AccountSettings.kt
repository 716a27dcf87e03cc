/*
 * Holds a session's login token and account flags as an immutable value that can travel through an
 * Android Parcel. Login status comes from the token alone, and toString hides the token's content.
 * writeToParcel and CREATOR must handle the eight fields in the same order, with each Boolean
 * carried as an Int.
 */
package com.evdavio.core.accountmanager

import android.os.Parcel
import android.os.Parcelable

data class AccountSettings(val token: String = "",
                           val handshakeDone: Boolean = false,
                           val isFirstBetPlaced: Boolean = false,
                           val isSecondFactorEnabled: Boolean = false,
                           val hasPassword: Boolean = true,
                           val accountServiceLevel: Int = 0,
                           val priceFluctuation: Int = 0,
                           val acceptLineChanges: Boolean = false) : Parcelable {

    /**
     * An empty token, which is the default, means there is no session; any non-empty text counts,
     * whatever it contains.
     */
    val hasToken get() = token.isNotEmpty()

    /** A session counts as logged in while it holds a token (callers ask isLoggedIn()). */
    fun isLoggedIn() = hasToken

    // The token is masked so that it does not end up in logs.
    override fun toString(): String =
        "AccountSettings(token=${if (token.isEmpty()) "" else "***"}, handshakeDone=$handshakeDone, isFirstBetPlaced=$isFirstBetPlaced, isSecondFactorEnabled=$isSecondFactorEnabled, hasPassword=$hasPassword, accountServiceLevel=$accountServiceLevel, priceFluctuation=$priceFluctuation, acceptLineChanges=$acceptLineChanges)"

    override fun describeContents(): Int  = 0

    /**
     * Booleans are written as 1 or 0, and the reader treats any non-zero Int as true. A new field
     * must be added at the same position here and in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(token)
        writeInt(if (handshakeDone) 1 else 0)
        writeInt(if (isFirstBetPlaced) 1 else 0)
        writeInt(if (isSecondFactorEnabled) 1 else 0)
        writeInt(if (hasPassword) 1 else 0)
        writeInt(accountServiceLevel)
        writeInt(priceFluctuation)
        writeInt(if (acceptLineChanges) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSettings> = object : Parcelable.Creator<AccountSettings> {
            // Kotlin evaluates these arguments left to right, so each read fills the constructor
            // parameter at the same position.
            override fun createFromParcel(parcel: Parcel): AccountSettings =
                    AccountSettings(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                            parcel.readInt() != 0)
            override fun newArray(size: Int): Array<AccountSettings?> = arrayOfNulls(size)
        }
    }
}
