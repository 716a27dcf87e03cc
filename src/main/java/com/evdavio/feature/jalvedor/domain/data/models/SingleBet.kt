/*
 * Models one betslip selection around an OutcomeBaseModel: stake, flags and descriptive strings,
 * from which it derives the title, two subtitles, prices, total stake and potential returns. A
 * non-empty outcomeLegs list switches the title and subtitles away from the outcome's own
 * subtitles to the market, period, meeting and event descriptions. Price snapshots live in two
 * maps: saveRequestedPrice copies the current price into requestedPrices, setAcceptedPrice fills
 * acceptedPrices, and acceptedPrice falls back to the requested decimal while the accepted one is
 * zero. Parcel persistence runs through the companion Parceler's write and the Parcel constructor,
 * which must stay in step field for field.
 */
package com.evdavio.feature.jalvedor.domain.data.models

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.PriceModel
import app.jalvedor.formatting.OutcomeSubtitles
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import parceling.readStrings
import java.util.regex.Matcher
import java.util.regex.Pattern

@Parcelize
open class SingleBet() : Bet, Parcelable {

    var outcome: OutcomeBaseModel = OutcomeBaseModel()

    override var stake: Double = 0.0
    /**
     * Only position 0 uses the outcome's decimal price; any other value makes decimalPrice 0.0,
     * which isSelectedSP then reports as a starting-price selection.
     */
    var selectedPricePosition: Int = 0
    var isChanged: Boolean = false
    var isLineChanged: Boolean = false
    /**
     * Both maps hold only the DECIMAL_PRICE and FORMATTED_PRICE keys; values are typed Any? so
     * writeMap and readMap can carry them through a Parcel.
     */
    protected val requestedPrices = HashMap<String, Any?>()
    protected val acceptedPrices = HashMap<String, Any?>()

    /**
     * The decimal entry must be a Double or absent; an absent entry reads as 0.0.
     */
    private val acceptedDecimalPrice: Double
        get() = acceptedPrices[DECIMAL_PRICE] as Double? ?: 0.0

    override var isEachWay: Boolean = false
    override var type: String = "General"
    var key: String = ""
    var lineDistance: Int? = null
    var marketTypeId: Long = 0
    var periodId: Long = 0
    var additionalTrackingInfo: String? = null
    var breadCrumbsInfo: String? = null
    var isSpAllowed: Boolean = false
    var isQuickBet: Boolean = false
    override var status: Int = 1
    override var sportId: Long = 0
    var oddsEW: Double = 0.0
    var eventDescription: String = ""
    var marketDescription: String = ""
    var meetingDescription: String = ""
    var lineExtraInfo: String? = null
    var outcomeDescription: String? = null
    var periodDescription: String? = null
    var isBonusFunds: Boolean = false
    var taxDeductPrc: Double = 0.0
    var isInRunning: Boolean = false
    var requestedOutcomeId: Long = 0
    var isEwAllowed: Boolean = false

    /**
     * When non-empty, title, subtitle1 and subtitle2 use the description fields instead of the
     * outcome's subtitles.
     */
    var outcomeLegs: List<String> = emptyList()
        set(value) {
            field = value
        }

    var isOffer: Boolean = false

    override val odd: String?
        get() = null
    override val id: Long
        get() = outcome.id

    val eventId: Long
        get() = outcome.eventId

    /**
     * An each-way bet stakes twice, e.g. stake 5.0 gives a total of 10.0.
     */
    override val totalStake: Double
        get() = if (isEachWay) stake * 2 else stake

    override val title: String?
        get() = if (!outcomeLegs.isEmpty()) marketDescription else outcome.jalveDorTitle

    override val subtitle1: String
        get() {

            var sub1 = ""

            if (!outcomeLegs.isEmpty()) {
                // Only a null periodDescription falls back to meetingDescription; an empty string
                // is returned as is.
                sub1 = periodDescription ?: meetingDescription
            } else {
                sub1 = marketDescription

                val currentOutcome: OutcomeBaseModel = outcome
                val periodDesc = periodDescription

                // With a changed line, marketDescription plus periodDescription is preferred.
                // Otherwise the last jalvedor subtitle is used, with each ", " turned into a line
                // break.
                if (isLineChanged) {

                    // Both parts must be non-empty, e.g. "Match Result" and "1st Half" give "Match
                    // Result\n1st Half".
                    if (!sub1.isEmpty() && periodDesc != null && !periodDesc.isEmpty()) {
                        sub1 = sub1 + "\n$periodDesc"
                    } else {
                        // Example: a last subtitle "Home, Over 2.5" becomes "Home\nOver 2.5".
                        val subs: List<String> = currentOutcome.jalvedorSubtitles
                        if (subs.isNotEmpty() && subs.last() != null) {
                            val lastSub = subs.last()
                            if (lastSub.contains(", ")) {
                                sub1 = lastSub.replace(", ", "\n") ?: sub1
                            } else {
                                sub1 = lastSub
                            }
                        } else {
                            // The first subtitle replaces sub1 only when it contains ", ";
                            // otherwise sub1 stays marketDescription, which may be empty.
                            val firstSub = OutcomeSubtitles.getFirstSubtitle(currentOutcome)
                            if (firstSub.contains(", ")) {
                                sub1 = firstSub.replace(", ", "\n")
                            }
                        }
                    }
                } else {
                    if (!sub1.isEmpty() && periodDesc != null && !periodDesc.isEmpty()) {
                        sub1 = sub1 + "\n$periodDesc"
                    } else {
                        // With no subtitles, or both first and second blank, the result is
                        // marketDescription, possibly empty.
                        if (currentOutcome.jalvedorSubtitles.isEmpty() ||
                            (OutcomeSubtitles.getFirstSubtitle(currentOutcome).isBlank() &&
                                    OutcomeSubtitles.getSecondSubtitle(currentOutcome).isBlank())) {
                            // sub1 remains marketDescription
                        } else {
                            var locSubTitle = OutcomeSubtitles.getFirstSubtitle(currentOutcome)
                            // Strips one outer pair of parentheses, e.g. "(Over 2.5)" becomes
                            // "Over 2.5" and "()" becomes an empty string.
                            if (Regex("^[(].*[)]$").containsMatchIn(locSubTitle)) {
                                locSubTitle = locSubTitle.substring(1, locSubTitle.length - 1)
                            }
                            if (locSubTitle.contains(", ")) {
                                locSubTitle = locSubTitle.replace(", ", "\n")
                            }
                            val secondSubtitle = OutcomeSubtitles.getSecondSubtitle(currentOutcome)
                            // The second subtitle is appended only when both parts are non-blank;
                            // a blank first subtitle with a non-blank second yields the blank
                            // first subtitle.
                            if (!locSubTitle.isBlank() && !secondSubtitle.isBlank()) {
                                locSubTitle = locSubTitle + "\n$secondSubtitle"
                            }
                            sub1 = locSubTitle
                        }
                    }
                }
            }
            return sub1
        }

    override val subtitle2: String
        get() {

            var sub2 = ""

            if (!outcomeLegs.isEmpty()) {
                sub2 = eventDescription
            } else {
                val sid = sportId
                val pt = outcome.marketPlaceTermsTitle
                // A null place-terms title gives no place prefix; an empty one substitutes
                // meetingDescription.
                val place = if (pt != null) {
                    if (pt.isEmpty()) meetingDescription else pt
                } else {
                    null
                }
                val desc = eventDescription
                // The place prefix is added only for sport ids 1000 and 364, e.g. place "P" and
                // event "E" give "P E".
                if (place != null && place.isNotEmpty() &&
                    (sid == 1000L || sid == 364L)
                ) {
                    sub2 = "$place $desc"
                } else {
                    sub2 = desc
                }
                // With an empty event description, takes the third subtitle when there are exactly
                // three, otherwise the second; fewer than two gives "".
                if (sub2.isEmpty()) {
                    val subs = outcome.jalvedorSubtitles
                    val size = subs.size
                    sub2 = subs.getOrNull(if (size == 3) 2 else 1) ?: ""
                }
            }

            return sub2
        }

    val formattedPrice: String
        get() {
            return when {
                // decimalPrice is 0.0 when a non-zero price position is selected or the outcome's
                // decimal price is zero; with SP allowed that case shows "0.0" instead of the
                // display value.
                isSpAllowed && decimalPrice == 0.0 -> "0.0"
                else -> outcome.price.displayValue ?: ""
            }
        }

    val decimalPrice: Double
        get() = when {
            selectedPricePosition == 0 -> outcome.price.decimalValue
            else -> 0.0
        }

    val priceModel: PriceModel
        get() = outcome.price

    val acceptedFormattedPrice: String
        get() = acceptedPrices[FORMATTED_PRICE]?.toString() ?: ""
    val requestedFormattedPrice: String
        get() = requestedPrices[FORMATTED_PRICE]?.toString() ?: ""

    /**
     * Returns the accepted decimal, or the requested one while the accepted decimal is zero or
     * unset; both unset gives 0.0.
     */
    val acceptedPrice: Double
        get() = if (acceptedDecimalPrice == 0.0) requestedDecimalPrice else acceptedDecimalPrice

    private val requestedDecimalPrice: Double
        get() = requestedPrices[DECIMAL_PRICE] as Double? ?: 0.0

    val isSelectedSP: Boolean
        get() {
            return decimalPrice == 0.0
        }

    fun addBreadCrumbsInfo(breadcrumbs: String?) {
        this.breadCrumbsInfo = breadcrumbs
    }

    fun additionalTrackingInfo(extraTrackInfo: String?) {
        this.additionalTrackingInfo = extraTrackInfo
    }

    fun hasType(betType: String): Boolean {
        // Substring match, so a type "General" also matches "Gen".
        return this.type.contains(betType)
    }

    /**
     * The price argument only gates a zero result; each way multiplies the single stake by oddsEW
     * and ignores price, e.g. stake 10.0 with price 3.0 gives 30.0 when not each way.
     */
    fun getPotentialReturns(price: Double): Double {
        var result = 0.0
        if (price != 0.0) {
            if (isEachWay) {
                result = stake * oddsEW
            } else {
                result = stake * price
            }
        }
        return result
    }

    override val isBonusFundsEligible: Boolean
        get() = priceModel.bonusFundsEligible

    fun isHidden(): Boolean {
        return outcome.isHidden
    }

    fun saveRequestedPrice() {
        // Snapshots the price as it is now, so later outcome price changes can be compared against
        // it, and acceptedPrice has a fallback.
        requestedPrices[DECIMAL_PRICE] = decimalPrice
        requestedPrices[FORMATTED_PRICE] = formattedPrice
    }

    fun setAcceptedPrice(formattedAcceptedPrice: String?, decimalPrice: Double) {
        // Overwrites any earlier accepted values; passing 0.0 makes acceptedPrice fall back to the
        // requested decimal.
        acceptedPrices[FORMATTED_PRICE] = formattedAcceptedPrice
        acceptedPrices[DECIMAL_PRICE] = decimalPrice
    }

    fun saveRequestedOutcomeId() {
        requestedOutcomeId = outcome.id
    }

    fun isEachWayAvailable(): Boolean {
        // Offers never allow each way, even when isEwAllowed is set.
        return isEwAllowed && !isOffer
    }

    fun setSportId(sportId: Int) {
        this.sportId = sportId.toLong()
    }

    override val isSingle: Boolean
        get() {
            return true
        }

    companion object : Parceler<SingleBet> {
        private const val DECIMAL_PRICE = "DECIMAL_PRICE"
        private const val FORMATTED_PRICE = "FORMATTED_PRICE"

        /**
         * When each way is available, returns the place description from its first digit on;
         * otherwise an empty string.
         */
        fun getEachWayMarketPlaceDescription(
            isEachWayAvailable: Boolean,
            marketPlaceDescription: String?,
        ): String {
            var ew = ""
            if (isEachWayAvailable && !marketPlaceDescription.isNullOrEmpty()) {
                // Skips leading non-digits and keeps the text from the first digit on, e.g. "Each
                // Way 1/4 1-2-3" gives "1/4 1-2-3"; with no digit the result stays "".
                val pattern = Pattern.compile("^\\D*(\\d)")
                val m: Matcher = pattern.matcher(marketPlaceDescription)
                if (m.find()) {
                    ew = marketPlaceDescription.substring(m.start(1))
                }
            }
            return ew
        }

        override fun create(parcel: Parcel): SingleBet {
            return SingleBet(parcel)
        }

        /**
         * The read order in the Parcel constructor must match this write order field for field,
         * since Parcel values carry no names. selectedPricePosition and isOffer are not written, so
         * a restored bet has their defaults.
         */
        override fun SingleBet.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(outcome, flags)
            parcel.writeDouble(stake)
            parcel.writeByte((if (isChanged) 1 else 0).toByte())
            parcel.writeByte((if (isLineChanged) 1 else 0).toByte())
            parcel.writeByte((if (isEachWay) 1 else 0).toByte())
            parcel.writeString(type)
            parcel.writeString(key)
            // writeValue keeps a null lineDistance null; the constructor reads it back with
            // readValue and a safe Int cast.
            parcel.writeValue(lineDistance)
            parcel.writeLong(marketTypeId)
            parcel.writeLong(periodId)
            parcel.writeString(additionalTrackingInfo)
            parcel.writeString(breadCrumbsInfo)
            parcel.writeByte((if (isSpAllowed) 1 else 0).toByte())
            parcel.writeByte((if (isQuickBet) 1 else 0).toByte())
            parcel.writeInt(status)
            parcel.writeLong(sportId)
            parcel.writeDouble(oddsEW)
            parcel.writeString(eventDescription)
            parcel.writeString(marketDescription)
            parcel.writeString(meetingDescription)
            parcel.writeString(lineExtraInfo)
            parcel.writeString(outcomeDescription)
            parcel.writeString(periodDescription)
            parcel.writeByte((if (isBonusFunds) 1 else 0).toByte())
            parcel.writeDouble(taxDeductPrc)
            parcel.writeByte((if (isInRunning) 1 else 0).toByte())
            parcel.writeLong(requestedOutcomeId)
            // Paired with readStrings in the Parcel constructor, which fills a new list in the
            // same position.
            parcel.writeStringList(outcomeLegs)
            parcel.writeByte((if (isEwAllowed) 1 else 0).toByte())
            parcel.writeMap(requestedPrices)
            parcel.writeMap(acceptedPrices)
        }
    }

    /**
     * Sets only the bet type, outcome, sport and quick-bet flag; every other field keeps its
     * default.
     */
    constructor(
        betType: String,
        outcome: OutcomeBaseModel,
        sportId: Long,
        isQuickBet: Boolean,
    ) : this() {
        this.outcome = outcome
        type = betType
        this.sportId = sportId
        this.isQuickBet = isQuickBet
    }

    /**
     * this() runs first, so the maps already exist empty and readMap fills them; the reads must
     * follow write's order exactly.
     */
    constructor(source: Parcel) : this() {
        // A null outcome in the parcel is replaced by a new OutcomeBaseModel, so outcome is never
        // null after restore.
        outcome = source.readParcelable<OutcomeBaseModel>(OutcomeBaseModel::class.java.classLoader) ?: OutcomeBaseModel()
        stake = source.readDouble()
        isChanged = source.readByte().toInt() != 0
        isLineChanged = source.readByte().toInt() != 0
        isEachWay = source.readByte().toInt() != 0
        type = source.readString() ?: "General"
        key = source.readString() ?: ""
        lineDistance = source.readValue(Int::class.java.classLoader) as? Int
        marketTypeId = source.readLong()
        periodId = source.readLong()
        additionalTrackingInfo = source.readString()
        breadCrumbsInfo = source.readString()
        isSpAllowed = source.readByte().toInt() != 0
        isQuickBet = source.readByte().toInt() != 0
        status = source.readInt()
        sportId = source.readLong()
        oddsEW = source.readDouble()
        eventDescription = source.readString() ?: ""
        marketDescription = source.readString() ?: ""
        meetingDescription = source.readString() ?: ""
        // A null lineExtraInfo or outcomeDescription comes back as "", while periodDescription
        // below stays null, which subtitle1 relies on when choosing between period and meeting
        // descriptions.
        lineExtraInfo = source.readString() ?: ""
        outcomeDescription = source.readString() ?: ""
        periodDescription = source.readString()
        isBonusFunds = source.readByte().toInt() != 0
        taxDeductPrc = source.readDouble()
        isInRunning = source.readByte().toInt() != 0
        requestedOutcomeId = source.readLong()
        val parts = ArrayList<String>()
        readStrings(source, parts)
        outcomeLegs = parts
        isEwAllowed = source.readByte().toInt() != 0
        source.readMap(requestedPrices, SingleBet::class.java.classLoader)
        source.readMap(acceptedPrices, SingleBet::class.java.classLoader)
    }

}
