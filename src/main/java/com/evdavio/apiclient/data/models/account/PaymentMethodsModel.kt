/*
 * Holds cashier warnings and the payment method array, read from the generalWarnings and
 * paymentMethods JSON keys. It implements Parcelable by writing only a marker int.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentMethodsModel : Parcelable {

    @JsonProperty("generalWarnings")
    var generalWarningsModel: List<CashierWarningsModel>? = null

    @JsonProperty("paymentMethods")
    var paymentArrayModel: PaymentArrayModel? = null

    // Only a presence marker is parcelled; the properties are not
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodsModel> =
            object : Parcelable.Creator<PaymentMethodsModel> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsModel {
                    // Reads the marker int so that later reads from the same parcel stay aligned,
                    // then returns an instance with both properties null.
                    parcel.readInt()
                    return PaymentMethodsModel()
                }

                override fun newArray(size: Int): Array<PaymentMethodsModel?> = arrayOfNulls(size)
            }
    }
}
