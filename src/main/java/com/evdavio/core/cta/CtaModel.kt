/*
 * Defines the base call-to-action model, which Jackson reads from JSON and Android passes between
 * components as a Parcelable. Jackson reads the "action" property and picks the subclass
 * registered for that name. Any unlisted name falls back to CtaDefaultModel. Subclasses write the
 * three base strings first through super.writeToParcel, then their own fields, and read them back
 * in the same order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * visible = true keeps "action" available to fill the action field as well as to choose the type.
 * With defaultImpl, an unknown value such as "FOO" yields CtaDefaultModel instead of a type-id
 * error.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "action",
    visible = true,
    defaultImpl = CtaDefaultModel::class
)
/**
 * The subclasses shown here pass this same string as their action, e.g. "SG_PORTAL_CARD" for
 * CtaObreVoCardModel, so the action field and the chosen type agree.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "ACCOUNTSECTION", value = CtaAccountSectionModel::class),
    JsonSubTypes.Type(name = "CASHOUT", value = CtaCashoutModel::class),
    JsonSubTypes.Type(name = "CASINOCATEGORY", value = CtaCasinoCategoryModel::class),
    JsonSubTypes.Type(name = "CASINOGAME", value = CtaCasinoGameLaunchModel::class),
    JsonSubTypes.Type(name = "RENBELOR", value = CtaRenbeLorModel::class),
    JsonSubTypes.Type(name = "EXTERNALURL", value = CtaExternalUrlModel::class),
    JsonSubTypes.Type(name = "FEEDBACK", value = CtaFeedbackModel::class),
    JsonSubTypes.Type(name = "FTPGAME", value = CtaFtpGameLaunchModel::class),
    JsonSubTypes.Type(name = "INPLAYEVENT", value = CtaInPlayEventModel::class),
    JsonSubTypes.Type(name = "LEADERBOARD", value = CtaLeaderboardModel::class),
    JsonSubTypes.Type(name = "LOBBYCATEGORY", value = CtaLobbyCategoryModel::class),
    JsonSubTypes.Type(name = "LIVECHAT", value = CtaLiveChatModel::class),
    JsonSubTypes.Type(name = "MY_TRANSACTIONS", value = CtaMyTransactionsModel::class),
    JsonSubTypes.Type(name = "OFFER", value = CtaOfferModel::class),
    JsonSubTypes.Type(name = "BET_BUILDER", value = CtaOpenPellaDexModel::class),
    JsonSubTypes.Type(name = "JALVEDOR", value = CtaOpenJalvedorModel::class),
    JsonSubTypes.Type(name = "MENU", value = CtaOpenSideMenuModel::class),
    JsonSubTypes.Type(name = "PASSWORDRESETPAGE", value = CtaPasswordResetModel::class),
    JsonSubTypes.Type(name = "PRODUCTPAGE", value = CtaProductPageModel::class),
    JsonSubTypes.Type(name = "PROMOHUBSECTION", value = CtaPromoHubSectionModel::class),
    JsonSubTypes.Type(name = "QUICKDEPOSIT", value = CtaQuickDepositModel::class),
    JsonSubTypes.Type(name = "REFERAFRIEND", value = CtaRafModel::class),
    JsonSubTypes.Type(name = "SEARCH", value = CtaSearchModel::class),
    JsonSubTypes.Type(name = "SELF_EXCLUDE_ACCOUNT", value = CtaSelfExcludeModel::class),
    JsonSubTypes.Type(name = "SG_PORTAL_CARD", value = CtaObreVoCardModel::class),
    JsonSubTypes.Type(name = "SG_PORTAL", value = CtaObreVoModel::class),
    JsonSubTypes.Type(name = "SPORTEVENT", value = CtaSportEventModel::class),
    JsonSubTypes.Type(name = "SPORTMEETING", value = CtaSportMeetingModel::class),
    JsonSubTypes.Type(name = "SPORT", value = CtaSportModel::class),
    JsonSubTypes.Type(name = "STATICPAGE", value = CtaStaticPageModel::class),
    JsonSubTypes.Type(name = "FTPSBK", value = CtaRenmerelModel::class),
    JsonSubTypes.Type(name = "WALLET", value = CtaWalletModel::class))
open class CtaModel(var action: String, var name: String = "", var type: String = "") : Parcelable {
    // Single-argument form sets only the action and leaves name and type empty.
    constructor(value: String) : this(value, "", "")

    // Reads action, name and type in the order writeToParcel writes them. A null string becomes
    // empty, so these fields are never null after unparceling.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaModel> = object : Parcelable.Creator<CtaModel> {
            override fun createFromParcel(parcel: Parcel): CtaModel = CtaModel(parcel)
            override fun newArray(size: Int): Array<CtaModel?> = arrayOfNulls(size)
        }
    }
}
