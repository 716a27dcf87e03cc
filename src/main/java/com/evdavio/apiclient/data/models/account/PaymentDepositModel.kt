/*
 * Holds deposit data from a JSON response (wallets, optional payment methods,
 * cancelable-withdrawal info and warnings), ignoring unknown JSON keys, and copies it through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must walk the same sequence: wallet
 * count and wallets, a presence flag and payment methods, withdrawal info, then warning count and
 * warnings. Each nested model parcels itself through its own writeToParcel and CREATOR.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentDepositModel(
    @JsonProperty("wallets")
    val wallets: List<WalletModel> = listOf(),

    @JsonProperty("paymentMethods")
    val paymentMethods: PaymentMethodsModel2020? = null,

    @JsonProperty("cancelableWithdrawalsInfo")
    val cancelableWithdrawalsInfo: CancelableWithdrawalsInfoModel,

    @JsonProperty("generalWarnings")
    var generalWarnings: List<WarningModel> = listOf()

) : StatusBaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // wallets
        parcel.writeInt(wallets.size)
        // The count written before the list tells createFromParcel how many WalletModel entries to
        // read; an empty list writes just 0.
        wallets.forEach { it.writeToParcel(parcel, flags) }

        // paymentMethods: presence flag, then the value if present
        parcel.writeInt(if (paymentMethods == null) 0 else 1 )
        // Nothing follows the flag when the value is null, so the reader must check the flag
        // before reading further.
        paymentMethods?.writeToParcel(parcel, flags)

        // CancelableWithdrawalsInfoModel
        cancelableWithdrawalsInfo.writeToParcel(parcel, flags)

        // generalWarnings
        parcel.writeInt(generalWarnings.size)
        generalWarnings.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDepositModel> {
        override fun createFromParcel(parcel: Parcel): PaymentDepositModel {
            val sizeWallets = parcel.readInt()
            val wallets = ArrayList<WalletModel>(sizeWallets)
            var warningIndex = 0; var walletIndex = 0

            // Loops exactly sizeWallets times; for a count of 2, two WalletModel entries are
            // consumed before the presence flag is read.
            while (walletIndex != sizeWallets) {
                wallets.add(WalletModel.CREATOR.createFromParcel(parcel))
                walletIndex++
            }

            val paymentMethods: PaymentMethodsModel2020? = if (parcel.readInt() == 0) {
                null
            } else {
                PaymentMethodsModel2020.CREATOR.createFromParcel(parcel)
            }

            val cancelableWithdrawalsInfo = CancelableWithdrawalsInfoModel.CREATOR.createFromParcel(parcel)


            val sizeGeneralWarnings = parcel.readInt()
            val generalWarnings = ArrayList<WarningModel>(sizeGeneralWarnings)
            // Uses the counter declared above; it still starts at 0 here because the wallet loop
            // only advances walletIndex.
            while (warningIndex != sizeGeneralWarnings) {
                generalWarnings.add(WarningModel.CREATOR.createFromParcel(parcel))
                warningIndex++
            }

            return PaymentDepositModel(
                wallets = wallets,
                paymentMethods = paymentMethods,
                cancelableWithdrawalsInfo = cancelableWithdrawalsInfo,
                generalWarnings = generalWarnings
            )
        }

        override fun newArray(size: Int): Array<PaymentDepositModel?> {
            return arrayOfNulls(size)
        }
    }
}
