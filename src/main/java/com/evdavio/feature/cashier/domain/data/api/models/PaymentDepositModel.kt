/*
 * Carries the deposit response, read from JSON by Jackson and passed between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: the wallet count and wallets, a presence flag and payment methods, the
 * cancelable-withdrawal info, then the warning count and warnings. If one side changes without the
 * other, every later field is read from the wrong bytes.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentDepositModel(
    @param:JsonProperty("wallets") val wallets: List<WalletModel> = emptyList(),
    @param:JsonProperty("paymentMethods") val paymentMethods: PaymentMethodsModel2020? = null,
    @param:JsonProperty("cancelableWithdrawalsInfo") val cancelableWithdrawalsInfo: CancelableWithdrawalsInfoModel,
    @param:JsonProperty("generalWarnings") var generalWarnings: List<WarningModel> = emptyList()
): StatusBaseModel(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its items, so the reader knows how many
        // items to read back; an empty list writes only 0.
        dest.writeInt(wallets.size)
        for (wallet in wallets) {
            wallet.writeToParcel(dest, flags)
        }
        // The nullable payment methods get a prefix of 0 for null or 1 for present, because the
        // reader can't otherwise tell whether an object follows.
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentMethods.writeToParcel(dest, flags)
        }
        // This field is non-null, so it is written with no presence flag.
        cancelableWithdrawalsInfo.writeToParcel(dest, flags)
        dest.writeInt(generalWarnings.size)
        for (warning in generalWarnings) {
            warning.writeToParcel(dest, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<PaymentDepositModel> {
        override fun createFromParcel(parcel: Parcel): PaymentDepositModel {
            // The named arguments are evaluated in the order written, which matches the write
            // order, so reordering them would read data into the wrong field.
            return PaymentDepositModel(
                wallets = parcel.readInt().let { size ->
                    ArrayList<WalletModel>(size).also { wallets ->
                        repeat(size) {
                            // Each wallet is rebuilt through WalletModel's creator, which mirrors
                            // wallet.writeToParcel.
                            wallets.add(WalletModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                paymentMethods = if (parcel.readInt() == 0) {
                    null
                } else {
                    PaymentMethodsModel2020.CREATOR.createFromParcel(parcel)
                },
                cancelableWithdrawalsInfo = CancelableWithdrawalsInfoModel.CREATOR.createFromParcel(parcel),
                generalWarnings = parcel.readInt().let { size ->
                    ArrayList<WarningModel>(size).also { warnings ->
                        repeat(size) {
                            warnings.add(WarningModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PaymentDepositModel?> {
            return arrayOfNulls(size)
        }
    }
}
