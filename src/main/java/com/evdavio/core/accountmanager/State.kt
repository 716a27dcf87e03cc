package com.evdavio.core.accountmanager

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class State(val settings: AccountSettings = AccountSettings(),
                 val accountInfo: AccountInfo = AccountInfo(),
                 val balance: Balance = Balance(),
                 val stakes: Stakes = Stakes()) : Parcelable {

    /** The account's details, under the name most readers use. */
    val account: AccountInfo get() = accountInfo

    /** The account's details, under the name the inbox reads. */
    val accountProfile: AccountInfo get() = accountInfo

    /** The login settings, under the name the navigation and casino callers read (loginState.isLoggedIn()). */
    val loginState: AccountSettings get() = settings

    override fun describeContents(): Int  = 0

    /**
     * Nested objects are written back to back with no markers, and each reader consumes exactly
     * its own fields. This order must match CREATOR, and a change inside any nested class shifts
     * everything after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        settings.writeToParcel(dest, flags)
        accountInfo.writeToParcel(dest, flags)
        balance.writeToParcel(dest, flags)
        stakes.writeToParcel(dest, flags)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State =
                    State(AccountSettings.CREATOR.createFromParcel(parcel),
                            parcelableCreator<AccountInfo>().createFromParcel(parcel),
                            Balance.CREATOR.createFromParcel(parcel),
                            Stakes.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}

/** The account state under the name its flow collectors use. */
typealias AccountState = State
