/*
 * Defines the scoreboard fields shared by every sport, which Jackson reads from in-play JSON, and
 * the sport ids that select a concrete scoreboard subclass. Jackson reads the sId property to
 * choose the subtype, and because the type id is visible it is also stored in sportId. Several
 * accessors normalise missing values: the full period description falls back to the short one, and
 * neither the game description nor the comment list is ever returned as null. The companion
 * constants are the type names matched against sId.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Base scoreboard class to be inherited by every sports scoreboard
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.NAME,
    visible = true,
    property = "sId",
    defaultImpl = ScoreboardBaseModel::class
)
/**
 * Maps each sId value to the subclass Jackson instantiates, and several ids share one model.
 * BADMINTON, BEACH_VOLLEYBALL, BOWLS, SQUASH and VOLLEYBALL all yield FiveSetModel, while
 * BASKETBALL and NETBALL both yield BasketModel. An sId not listed here falls back to
 * ScoreboardBaseModel through defaultImpl.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = ScoreboardBaseModel.AUSTRALIAN_RULES_FOOTBALL, value = AustralianFootballModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.BADMINTON, value = FiveSetModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.BASEBALL, value = BaseballModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.BASKETBALL, value = BasketModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.BEACH_VOLLEYBALL, value = FiveSetModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.BOWLS, value = FiveSetModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.COLLEGE_BASKETBALL, value = CollegeBasketModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.CRICKET, value = CricketModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.DARTS, value = DartsModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.FOOTBALL, value = FootballModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.ICE_HOCKEY, value = IceHockeyModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.NETBALL, value = BasketModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.NINE_BALL_POOL, value = NineBallPoolModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.SNOOKER, value = SnookerModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.SPEEDWAY, value = SpeedwayModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.SQUASH, value = FiveSetModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.TABLE_TENNIS, value = TableTennisModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.TENNIS, value = TennisModel::class),
    JsonSubTypes.Type(name = ScoreboardBaseModel.VOLLEYBALL, value = FiveSetModel::class)
)
/**
 * Besides serving as a superclass, it is the concrete type Jackson builds directly when sId
 * matches no registered name.
 */
open class ScoreboardBaseModel {

    /** Event's ID. */
    @JsonProperty("eId")
    var eventId: Long = 0

    /** Sport Id property. */
    @JsonProperty("sId")
    var sportId: Long = 0

    @JsonProperty("clk")
    var clock: String? = ""

    /** true is time running, false or undefined time is not running. */
    @JsonProperty("run")
    var isRun = false

    @JsonProperty("clockStatus")
    var clockStatus: String? = ""

    // Short period text, which is also the value getPeriodFullDescription returns when the full
    // description is missing.
    @JsonProperty("dsc")
    var periodDescription = ""

    /**
     * Holds a description of the current part of the match - For Example FirstPeriod, 2nd Set or Not Stated etc.
     * Falls back to the period description when empty.
     */
    @JsonProperty("periodFullDescription")
    private var periodFullDescription: String? = ""

    // Prefers the full description unless it is null or empty. For example, with
    // periodFullDescription "" and dsc "2nd Set" it returns "2nd Set", and with both empty it
    // returns "".
    fun getPeriodFullDescription(): String {
        var periodFullDescription = ""
        if (!this.periodFullDescription.isNullOrEmpty()) {
            periodFullDescription = this.periodFullDescription ?: ""
        } else {
            periodFullDescription = this.periodDescription
        }
        return periodFullDescription
    }

    // Storing an empty string here makes the getter return periodDescription instead.
    fun setPeriodFullDescription(periodFullDescription: String) {
        this.periodFullDescription = periodFullDescription
    }

    /** Period identifier code. */
    @JsonProperty("code")
    var periodCode: Long = 0

    /** Match or event start timestamp. */
    @JsonProperty("sTs")
    var startTimestamp: Long = 0
        // The private setter lets outside code read the deserialized start time but not change it;
        // the same applies to the other fields with private setters below.
        private set

    /** True when event has calendar time of event. */
    @JsonProperty("cal")
    var isCalendarEvent = false
        private set

    @JsonProperty("act")
    var activePlayer: Long = 0
        private set

    @JsonProperty("bos")
    var bestOfSet: Int = 0

    /** Description about the current game within a part of the match. For Example game 1 or 2, Normal, Deuce,+1. */
    @JsonProperty("gDsc")
    val gameDescription: String? = ""
        get() {
            // The field is a nullable String, so a JSON null can replace the "" default; a null is
            // turned back into the empty string here.
            if (field != null) {
                return field
            }

            return ""
        }

    /** Current score. */
    @JsonProperty("scr")
    var score: String? = null

    /** Score shown on first player side. */
    @JsonProperty("scrA")
    var scoreOpponentA: String? = ""

    /** Score shown on second player side. */
    @JsonProperty("scrB")
    var scoreOpponentB: String? = ""

    /** Number of best of legs/frames. */
    @JsonProperty("bog")
    var bestOfGames: Long = 0
        // Read-only to callers, like startTimestamp.
        private set

    @JsonProperty("matchLength")
    var matchLength: String? = ""

    @JsonProperty("addresses")
    var addresses: AddressesModel? = null
        private set

    @JsonProperty("reversedClock")
    var isReversedClock = false

    /** Scoreboard comments. */
    @JsonProperty("comments")
    var comments: List<ScoreboardCommentModel> = ArrayList()
        get() {
            // Guards the non-null declared type against a null backing field by returning a new
            // empty list on each call, without storing it.
            if (field != null) {
                return field
            }

            return ArrayList()
        }

    @JsonProperty("inPlay")
    var isInPlay = false

    @JsonProperty("marketSuspensionReason")
    var suspensionReason: String? = null

    @JsonProperty("disabledScoreboard")
    var isDisabledScoreboard = false

    /** True if event has the US flag. */
    @JsonProperty("usF")
    var isUnitedStatesFlag = false
        private set

    @JsonProperty("externalScoreboardConfiguration")
    var externalScoreboardConfiguration: ExternalScoreboardConfigurationModel? = null

    // Reports only the fields listed below and leaves out clockStatus, periodFullDescription,
    // comments, addresses, the suspension, flag and configuration fields. gameDescription goes
    // through its getter, so a null shows as an empty string.
    override fun toString(): String {
        return ("ScoreboardBaseModel{" +
                "eventId=" + eventId +
                ", sportId=" + sportId +
                ", clock=" + clock +
                ", run=" + isRun +
                ", periodDescription=" + periodDescription +
                ", periodCode=" + periodCode +
                ", startTimestamp=" + startTimestamp +
                ", calendarEvent=" + isCalendarEvent +
                ", activePlayer=" + activePlayer +
                ", bestOfSet=" + bestOfSet +
                ", gameDescription=" + gameDescription +
                ", score=" + score +
                ", scoreOpponentA=" + scoreOpponentA +
                ", scoreOpponentB=" + scoreOpponentB +
                ", bestOfGames=" + bestOfGames +
                ", matchLength=" + matchLength +
                '}'.toString())
    }

    // Sport ids kept as strings so they can serve as annotation type names matched against the sId
    // property. sportId holds the same id as a Long.
    companion object {
        const val COLLEGE_BASKETBALL = "966104"
        const val BASKETBALL = "601600"
        const val BASEBALL = "433100"
        const val BADMINTON = "4000"
        const val AUSTRALIAN_RULES_FOOTBALL = "5000"
        const val BEACH_VOLLEYBALL = "1250"
        const val DARTS = "965300"
        const val SNOOKER = "364700"
        const val NINE_BALL_POOL = "967500"
        const val ICE_HOCKEY = "2100"
        const val BOWLS = "3400"
        const val TABLE_TENNIS = "650"
        const val SQUASH = "950"
        const val NETBALL = "12000"
        const val FOOTBALL = "100"
        const val VOLLEYBALL = "1200"
        const val TENNIS = "600"
        const val CRICKET = "17500"
        const val SPEEDWAY = "96610"
    }
}
