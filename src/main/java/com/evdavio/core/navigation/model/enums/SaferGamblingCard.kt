package com.evdavio.core.navigation.model.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The safer gambling portal's cards. A card is named by the portal's card list (its enum name or
 * its [cardId]) and by the section of a SaferGamblingCta.ObreVo (its [cardId]); a card that the
 * portal knows under a second id holds it in [alternativeCardId].
 */
enum class SaferGamblingCard(val cardId: String, val alternativeCardId: String? = null) : Parcelable {
    DAILY_DEPOSIT_LIMIT("deposit_limits", "daily_deposit_limit"),
    WEEKLY_DEPOSIT_LIMIT("weekly_deposit_limit"),
    // The portal names it REALITY_CHECK_CASINO (the reality-check source finds its card under that name).
    REALITY_CHECK_WINDOW("reality_check", "REALITY_CHECK_CASINO"),
    PRODUCT_RESTRICTION("product_restriction"),
    PLACE_TIME_OUT("timeout", "place_time_out"),
    PROBLEM_CHECK_LIST("problem_check_list"),
    // The portal names it SELF_EXCLUSION (the self-exclusion source finds its card under that name).
    PLACE_SELF_EXCLUSION("self_exclusion", "SELF_EXCLUSION"),
    PLACE_PERMANENT_SELF_EXCLUSION("permanent_self_exclusion", "place_permanent_self_exclusion"),
    GAMBLING_SUPPORT("gambling_support"),
    CANCEL_WITHDRAWAL("cancel_withdrawal"),
    DAILY_LOSS_LIMITS("loss_limit", "daily_loss_limits"),
    DAILY_STAKE_LIMITS("stake_limit", "daily_stake_limits"),
    KEEP_TRACK_OF_TIME("keep_track_of_time"),
    UNDERAGE("underage"),
    BUDGET_LIMIT("allowance_questionnaire", "budget_limit"),
    PLACE_ACCOUNT_CLOSURE("account_closure", "place_account_closure"),
    CREDIT_CHECK("credit_check"),
    LOCATION_CHECK("location_check"),
    PROBLEM_CHECK("problem_check"),
    TIME_DEPOSIT_LIMIT("time_deposit_limit"),
    TAKE_CONTROL("take_control"),
    SET_EXCLUSION("set_exclusion"),
    SET_SELF_EXCLUSION("set_self_exclusion"),
    PLAYER_AUDIT("player_audit"),
    UNFINISHED_BETS("unfinished_bets"),
    BEGA_RISK_STATUS("bega_risk_status"),
    REMINDER("reminder"),
    HELP_AND_SUPPORT("help_and_support"),
    STRATEGY_AUDIT("strategy_audit"),
    REFER_A_FRIEND("refer_a_friend"),
    ACCOUNT_ACTIVITY("account_activity"),
    GAMBLE_AWARE("gamble_aware"),

    /** Any card the app has no screen of its own for; it opens the generic card screen. */
    GENERIC_CARD("generic_card");

    /** The section string of the ObreVo CTA that opens this card. */
    val value: String?
        get() = cardId

    /** The route posted to open this card from a banner. */
    val route: String?
        get() = cardId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaferGamblingCard> = object : Parcelable.Creator<SaferGamblingCard> {
            override fun createFromParcel(parcel: Parcel): SaferGamblingCard = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<SaferGamblingCard?> = arrayOfNulls(size)
        }

        // The names the screens use for the cards they show.
        @JvmField val DepositLimits = DAILY_DEPOSIT_LIMIT
        @JvmField val TimeOut = PLACE_TIME_OUT
        @JvmField val ProblemCheckList = PROBLEM_CHECK_LIST
        @JvmField val SelfExclusion = PLACE_SELF_EXCLUSION
        @JvmField val AllowanceQuestionnaire = BUDGET_LIMIT
        @JvmField val ObbeVik = DAILY_LOSS_LIMITS
        @JvmField val StakeLimits = DAILY_STAKE_LIMITS
        @JvmField val ProductRestriction = PRODUCT_RESTRICTION
        @JvmField val KeepTrackOfTime = KEEP_TRACK_OF_TIME
        @JvmField val AccountClosure = PLACE_ACCOUNT_CLOSURE
        @JvmField val CancelWithdrawal = CANCEL_WITHDRAWAL
        @JvmField val UnderAgeGambling = UNDERAGE
        @JvmField val GenericCard = GENERIC_CARD

        /**
         * The card whose enum name (any case) or one of whose ids is [nameOrCta]; a name that no
         * card has gives [GENERIC_CARD].
         */
        @JvmStatic
        fun findByNameOrCta(nameOrCta: String?): SaferGamblingCard =
            values().firstOrNull {
                it.name.equals(nameOrCta, ignoreCase = true) ||
                    it.cardId == nameOrCta || it.alternativeCardId == nameOrCta
            } ?: GENERIC_CARD
    }
}
