/*
 * Holds the quick-deposit options returned for an account, read from JSON by Jackson and passed
 * between Android components as a Parcelable. writeToParcel flattens every property in declaration
 * order, and the CREATOR rebuilds an instance by reading the same sequence back, so both sides
 * must change together. Nullable nested models and Long limits are preceded by an int presence
 * flag, booleans travel as ints, and strings are written directly. The nested deposit-limit and
 * pending-withdrawal models write and read their own values in the middle of this stream.
 */
package com.evdavio.apiclient.data.models.account.cashier

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Response fields with no matching property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QuickDepositMethodModel(
    val qdMethodAvailable: Boolean = false,
    val name: String? = null,
    val quickAmountButtons: String? = null,
    val lastDeposit: String? = null,
    val depositLimit: QdDepositLimitModel? = null,
    val minLimit: Long? = null,
    val maxLimit: Long? = null,
    val pendingWithdrawals: PendingWithdrawalsModel? = null,
    val success: Boolean = false,
    val errorCode: String? = null,
    val extraInfo: String? = null,
    val saferGamblingMessage: String? = null,
    val saferGamblingAlias: String? = null,
    val saferGamblingPortalLink: String? = null,
    val saferGamblingPhoneNumberAlias: String? = null,
    val saferGamblingPhoneNumber: String? = null,
    val saferGamblingAwareLink: String? = null
) : Parcelable {
    /**
     * Zero signals that the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.qdMethodAvailable) 1 else 0)
        dest.writeString(this.name)
        dest.writeString(this.quickAmountButtons)
        dest.writeString(this.lastDeposit)
        // Presence flag: 0 alone for null, otherwise 1 followed by the nested model's own fields,
        // which the CREATOR mirrors.
        if (this.depositLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.depositLimit.writeToParcel(dest, flags)
        }
        // Same flag scheme for the Longs: a minLimit of 500 writes 1 then 500L, while null writes
        // only 0.
        if (this.minLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.minLimit)
        }
        if (this.maxLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.maxLimit)
        }
        if (this.pendingWithdrawals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.pendingWithdrawals.writeToParcel(dest, flags)
        }
        // Booleans become 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (this.success) 1 else 0)
        dest.writeString(this.errorCode)
        dest.writeString(this.extraInfo)
        dest.writeString(this.saferGamblingMessage)
        dest.writeString(this.saferGamblingAlias)
        dest.writeString(this.saferGamblingPortalLink)
        dest.writeString(this.saferGamblingPhoneNumberAlias)
        dest.writeString(this.saferGamblingPhoneNumber)
        dest.writeString(this.saferGamblingAwareLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickDepositMethodModel> = object : Parcelable.Creator<QuickDepositMethodModel> {
            override fun createFromParcel(parcel: Parcel): QuickDepositMethodModel {
                // Arguments are positional and each read consumes the next value, so their order
                // must match writeToParcel exactly or every later field reads shifted data.
                return QuickDepositMethodModel(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        QdDepositLimitModel.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        PendingWithdrawalsModel.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Builds an all-null array of the requested size for Parcel to fill.
            override fun newArray(size: Int): Array<QuickDepositMethodModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
