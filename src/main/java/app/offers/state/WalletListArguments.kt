/*
 * Packs the wallet list arguments into a Parcel: an optional default wallet reference, a game id
 * and an optional game name. CREATOR reads them back in write order.
 */
package app.offers.state

import android.os.Parcel
import android.os.Parcelable

data class WalletListArguments(
    val defaultWalletReference: String?,
    val gameId: Long,
    val gameName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(defaultWalletReference)
        // The long sits between two strings, so createFromParcel must read string, long, string in
        // this order or the fields get mixed up.
        dest.writeLong(gameId)
        dest.writeString(gameName)
    }

    class ArgumentsCreator : Parcelable.Creator<WalletListArguments> {
        override fun createFromParcel(source: Parcel): WalletListArguments {
            return WalletListArguments(
                defaultWalletReference = source.readString(),
                gameId = source.readLong(),
                gameName = source.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletListArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletListArguments> = ArgumentsCreator()
    }
}
