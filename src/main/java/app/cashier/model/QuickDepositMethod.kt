/*
 * Holds quick-deposit settings for a payment method, such as limits, pending withdrawals and
 * safer-gambling text, and flattens them into an Android Parcel and back. Writing and reading walk
 * the fields in one fixed order, and the companion CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package app.cashier.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class QuickDepositMethod(
    val qdMethodAvailable: Boolean = false,
    val name: String? = null,
    val quickAmountButtons: String? = null,
    val lastDeposit: String? = null,
    val depositLimit: QdDepositLimit? = null,
    val minLimit: Long? = null,
    val maxLimit: Long? = null,
    val pendingWithdrawals: PendingWithdrawals? = null,
    val saferGamblingMessage: String? = null,
    val saferGamblingAlias: String? = null,
    val saferGamblingPortalLink: String? = null,
    val saferGamblingPhoneNumberAlias: String? = null,
    val saferGamblingPhoneNumber: String? = null,
    val saferGamblingAwareLink: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel emits them; a Parcel holds no field names,
     * so adding a field in only one place shifts every later read onto the wrong data.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else QdDepositLimit.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else PendingWithdrawals.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Booleans travel as an int, 1 for true and 0 for false; the reader treats any
            // non-zero int as true.
            writeInt(if (qdMethodAvailable) 1 else 0)
            writeString(name)
            writeString(quickAmountButtons)
            writeString(lastDeposit)
            // Each nullable field gets a leading int flag so the reader knows whether a value
            // follows; for example, a null minLimit writes only 0, while 500 writes 1 and then the
            // long 500.
            if (depositLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                depositLimit?.writeToParcel(this, flags)
            }
            if (minLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(minLimit)
            }
            if (maxLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(maxLimit)
            }
            if (pendingWithdrawals == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pendingWithdrawals?.writeToParcel(this, flags)
            }
            writeString(saferGamblingMessage)
            writeString(saferGamblingAlias)
            writeString(saferGamblingPortalLink)
            writeString(saferGamblingPhoneNumberAlias)
            writeString(saferGamblingPhoneNumber)
            writeString(saferGamblingAwareLink)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickDepositMethod> {
        @JvmStatic
        fun withLastDeposit(method: QuickDepositMethod, lastDeposit: String?): QuickDepositMethod {
            return method.copy(lastDeposit = lastDeposit)
        }

        override fun createFromParcel(parcel: Parcel): QuickDepositMethod {
            return QuickDepositMethod(parcel)
        }

        override fun newArray(size: Int): Array<QuickDepositMethod?> {
            return arrayOfNulls(size)
        }
    }
}
