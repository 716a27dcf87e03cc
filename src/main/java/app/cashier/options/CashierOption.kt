/*
 * Defines the closed set of entries a cashier options list can hold, each with an optional
 * string-resource title and each able to pass through an Android Parcel. Classes that carry data
 * write their fields in a fixed order, and their CREATOR reads the fields back in that same order.
 * The singleton DEFAULT entries write one placeholder int and restore the same object instance.
 * Because the hierarchy is sealed, code that uses when on a CashierOption must cover every branch,
 * and the nested sealed groups add one more level of matching.
 */
package app.cashier.options

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.cashier.model.PaymentCashier
import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel

/**
 * Each subtype implements Parcelable itself with its own CREATOR. A null titleRes means no string
 * resource is attached. Only ModelLimitOption and MyAccountOption.DEFAULT leave it null.
 */
sealed class CashierOption(
    @StringRes val titleRes: Int? = null
) : Parcelable {
    /**
     * Carries a payment model and an optional limit. The limit crosses the parcel as a presence
     * flag followed by the value.
     */
    class ModelLimitOption(val model: PaymentCashier, val limit: Long?) : CashierOption() {
        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.run {
            writeParcelable(model, flags)
            // A flag is written first because a Long slot cannot hold null. For example, a limit
            // of 500 writes 1 and then 500, while a null limit writes only 0.
            limit.let {
                if (it === null) writeInt(0)
                else {
                    writeInt(1)
                    writeLong(it)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ModelLimitOption> = object : Parcelable.Creator<ModelLimitOption> {
                // Reads in the same order that writeToParcel wrote: the model, then the flag, then
                // the value only when the flag is non-zero. Changing the order on either side
                // misaligns every later read.
                override fun createFromParcel(p: Parcel) = p.run {
                    // The !! throws if the parcel yields a null model, instead of storing null in
                    // a non-null field.
                    ModelLimitOption(
                        readParcelable(ModelLimitOption::class.java.classLoader)!!,
                        if (readInt() == 0) null
                        else readLong()
                    )
                }

                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator expects.
                override fun newArray(size: Int) = arrayOfNulls<ModelLimitOption>(size)
            }
        }
    }

    /**
     * Wraps a cancellable-withdrawals model, which is written as one nested Parcelable.
     */
    class CancellableWithdrawalsOption(val withdrawals: CancellableWithdrawalsModel) : CashierOption(2132082891) {
        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.run { writeParcelable(withdrawals, flags) }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CancellableWithdrawalsOption> = object : Parcelable.Creator<CancellableWithdrawalsOption> {
                // Passes this class's class loader so the nested model's class can be resolved
                // while reading.
                override fun createFromParcel(p: Parcel) =
                    CancellableWithdrawalsOption(p.readParcelable(CancellableWithdrawalsOption::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<CancellableWithdrawalsOption>(size)
            }
        }
    }

    /**
     * Uses the same parcel layout as CancellableWithdrawalsOption but is a separate type, so code
     * tells the two apart by class rather than by content.
     */
    class CancellableWithdrawalsSummary(val withdrawals: CancellableWithdrawalsModel) : CashierOption(2132082909) {
        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.run { writeParcelable(withdrawals, flags) }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CancellableWithdrawalsSummary> = object : Parcelable.Creator<CancellableWithdrawalsSummary> {
                override fun createFromParcel(p: Parcel) =
                    CancellableWithdrawalsSummary(p.readParcelable(CancellableWithdrawalsSummary::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<CancellableWithdrawalsSummary>(size)
            }
        }
    }

    /**
     * Either text may be null, because writeString and readString carry null through the parcel.
     */
    class TextPairOption(
        val primaryText: String?,
        val secondaryText: String?
    ) : CashierOption(2132083261) {
        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.run {
            writeString(primaryText)
            writeString(secondaryText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextPairOption> = object : Parcelable.Creator<TextPairOption> {
                // Reads primary and then secondary, matching the write order. Both fields are
                // strings, so swapping the reads would exchange the texts without any error.
                override fun createFromParcel(p: Parcel) = p.run {
                    TextPairOption(
                        readString(),
                        readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<TextPairOption>(size)
            }
        }
    }

    /**
     * This group, like each sibling group below it, holds only a DEFAULT object. Its
     * describeContents and writeToParcel are defined once on the sealed parent, so the object
     * shares them.
     */
    sealed class ChangePasswordOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        /**
         * Parcels a singleton: reading returns this same instance, so identity checks and
         * when-matching still work after a restore.
         */
        object DEFAULT : ChangePasswordOption(2132082727) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                // Reads and discards the placeholder int so that later values in the same parcel
                // stay aligned.
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        /**
         * Writes a fixed 1 that carries no data, only a slot for createFromParcel to consume.
         */
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    /**
     * Each creator in these groups returns only DEFAULT. Any new object added to a group therefore
     * needs its own CREATOR and its own read.
     */
    sealed class AccountDetailsOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        object DEFAULT : AccountDetailsOption(2132082901) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    sealed class JumpPageOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        /**
         * Follows the same pattern as ChangePasswordOption.DEFAULT: a placeholder int is written,
         * and the singleton is returned on read.
         */
        object DEFAULT : JumpPageOption(2132082891) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    sealed class PendingWithdrawalsOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        object DEFAULT : PendingWithdrawalsOption(2132082896) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    sealed class HistoryOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        object DEFAULT : HistoryOption(2132082881) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    /**
     * This is the only group whose constructor accepts a nullable title, which is what lets
     * DEFAULT pass null.
     */
    sealed class MyAccountOption(@StringRes titleRes: Int?) : CashierOption(titleRes) {
        object DEFAULT : MyAccountOption(null) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    sealed class UpdateAddressOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        object DEFAULT : UpdateAddressOption(2132082913) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    sealed class ManagePaymentOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        object DEFAULT : ManagePaymentOption(2132082894) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    sealed class LotteryOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        object DEFAULT : LotteryOption(2132082884) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }

    /**
     * Follows the same singleton pattern. Its parent's writeToParcel and its own createFromParcel
     * must keep writing and reading exactly one int.
     */
    sealed class UpdateMobileOption(@StringRes titleRes: Int) : CashierOption(titleRes) {
        object DEFAULT : UpdateMobileOption(2132082776) {
            @JvmField
            val CREATOR: Parcelable.Creator<DEFAULT> = object : Parcelable.Creator<DEFAULT> {
                override fun createFromParcel(p: Parcel) = DEFAULT.also { p.readInt() }
                override fun newArray(size: Int) = arrayOfNulls<DEFAULT>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(p: Parcel, flags: Int) = p.writeInt(1)
    }
}
