/*
 * Wallet2 is a data class that is parcelled by hand, so writeToParcel and CREATOR must keep the
 * same field order. Balances are written as a count followed by pairs, and a count of -1 keeps a
 * null list distinct from an empty one when the wallet is read back.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * A wallet of the payment cashier. PaymentCashier orders each category's payment methods by the
 * first positive balance of the wallet whose paymentMethodTypeCode is that category.
 */
data class Wallet2(
    val description: String = "",
    val productID: Int = -1,
    val paymentMethodTypeCode: String? = null,
    val balances: List<Balance>? = null
) : Parcelable {

    data class Balance(val formattedBalance: String, val balance: BigDecimal)

    /**
     * The write order is description, productID, code, count, then each balance's text and amount.
     * createFromParcel reads in exactly this order, so any change must be made in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeInt(productID)
        dest.writeString(paymentMethodTypeCode)
        /**
         * For example, two balances write 2 and then four strings, an empty list writes 0, and a
         * null list writes -1.
         */
        dest.writeInt(balances?.size ?: -1)
        balances?.forEach {
            dest.writeString(it.formattedBalance)
            // toPlainString writes the amount without an exponent, and BigDecimal(String) on the
            // read side parses it back to the same numeric value.
            dest.writeString(it.balance.toPlainString())
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wallet2> = object : Parcelable.Creator<Wallet2> {
            override fun createFromParcel(source: Parcel): Wallet2 {
                val description = source.readString()!!
                val productID = source.readInt()
                val code = source.readString()
                val count = source.readInt()
                // A negative count restores a null list. Otherwise it reads exactly count text and
                // amount pairs.
                val balances = if (count < 0) null else List(count) {
                    Balance(source.readString()!!, BigDecimal(source.readString()!!))
                }
                return Wallet2(description, productID, code, balances)
            }

            override fun newArray(size: Int): Array<Wallet2?> = arrayOfNulls(size)
        }
    }
}
