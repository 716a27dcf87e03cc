package com.evdavio.commons.domain.state

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import models.AmbassadorUiModel

data class AppState(
    val applicationId: String = "",
    val versionName: String = "",
    val versionCode: Int = 0,
    var userLocationAllowed: Boolean = false,
    @get:JvmName("isHandShakeDone")
    var handShakeDone: Boolean = false,
    @get:JvmName("kycLoginStrategies")
    var kycLoginStrategies: String = "",
    var hasCasino: Boolean = false,
    var hasVelderio: Boolean = false,
    var homeProduct: String = "",
    var ambassador: AmbassadorUiModel = AmbassadorUiModel("", ""),
    var pushyToken: String = "",
    var splashState: SplashState = SplashState(),
    var cashierState: CashierState = CashierState(),
    var jalvedorState: JalvedorState = JalvedorState(),
    var casinoState: CasinoState = CasinoState(),
    var searchTypes: List<String> = emptyList(),
    val obreVoState: ObreVoState = ObreVoState(false),
    var updateTopBottomLeftNavigation: Boolean = false,
    var showKycBanner: Boolean = true,
    var useAmericanFormat: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format. It must match Creator.createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(applicationId)
            writeString(versionName)
            writeInt(versionCode)
            // Booleans are stored as 1 or 0, and read back as "not 0".
            writeInt(if (userLocationAllowed) 1 else 0)
            writeInt(if (handShakeDone) 1 else 0)
            writeString(kycLoginStrategies)
            writeInt(if (hasCasino) 1 else 0)
            writeInt(if (hasVelderio) 1 else 0)
            writeString(homeProduct)
            // Nested states are written inline with no null marker or length prefix. Each nested
            // CREATOR must read back exactly what its writeToParcel wrote.
            ambassador.writeToParcel(dest, flags)
            writeString(pushyToken)
            splashState.writeToParcel(dest, flags)
            cashierState.writeToParcel(dest, flags)
            jalvedorState.writeToParcel(dest, flags)
            casinoState.writeToParcel(dest, flags)
            writeStringList(searchTypes)
            obreVoState.writeToParcel(dest, flags)
            writeInt(if (updateTopBottomLeftNavigation) 1 else 0)
            writeInt(if (showKycBanner) 1 else 0)
            writeInt(if (useAmericanFormat) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<AppState> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
         * reordered on one side must change on the other, or every later field is read from the
         * wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): AppState = AppState(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcelableCreator<AmbassadorUiModel>().createFromParcel(parcel),
            parcel.readString()!!,
            parcelableCreator<SplashState>().createFromParcel(parcel),
            parcelableCreator<CashierState>().createFromParcel(parcel),
            parcelableCreator<JalvedorState>().createFromParcel(parcel),
            parcelableCreator<CasinoState>().createFromParcel(parcel),
            parcel.createStringArrayList()!!,
            parcelableCreator<ObreVoState>().createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AppState?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppState> = Creator()
    }
}
