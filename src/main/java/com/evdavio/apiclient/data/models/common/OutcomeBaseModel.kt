/*
 * Holds one outcome's descriptions, price, market placement and display flags, built either by
 * Jackson through OutcomeBaseModelJsonDeserializer or from an Android Parcel. The primary
 * constructor takes the core text and price values, and the init blocks derive title, price and
 * outcomeInfo from them, so any later assignment replaces those derived values. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Subclasses add
 * their own fields after the super call in both directions. Nullable list backing fields are
 * exposed through non-null properties that substitute an empty list.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.util.helpers.deserializers.OutcomeBaseModelJsonDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = OutcomeBaseModelJsonDeserializer::class)
open class OutcomeBaseModel(
    open var id: Long,
    open val sportDescription: String? = "",
    open val eventDescription: String = "",
    val decimalValue: Double,
    var displayValue: String?,
    val shortDescription: String? = "",
    open var jalveDorTitle: String? = "",
    open var periodDescription: String? = "",
) : Parcelable {
    open var outcomeInfo: OutcomeInfoModel? = null

    open var eventId: Long = 0

    open var isEachWayAvailable: Boolean = false
    open var suspended: Boolean = false
    /**
     * The backing lists stay nullable so the Parcel constructor can store a null list; the public
     * properties below turn null into an empty list.
     */
    private var priceHistoryOrNull: List<PriceModel>? = mutableListOf()
    private var legDescriptionsOrNull: List<String>? = emptyList()
    open var subtitles: List<String> = emptyList()
    private var jalvedorSubtitlesOrNull: List<String>? = mutableListOf()
    open var line: String? = ""
    open var imageUri: String? = ""
    var marketPlaceTermsTitle: String? = ""
    open var marketPlaceTermsDescription: String? = ""
    open var marketPlaceTermsDeduction: Int = 0
    var accessoryText: String? = ""
    var rating: String? = ""
    open var marketColumn: Int = 0
    var priceItUpColumn: Int = 0
    var isEyeCatcher: Boolean = false
    /**
     * Jackson maps the short JSON keys omid, omStatus and h onto these fields.
     */
    @JsonProperty("omid")
    var marketId: Long = 0
    @JsonProperty("omStatus")
    var marketStatus: Int = 1
    var silk: String? = ""
    var editUri: String = ""
    var popularity: Int = 0
    @JsonProperty("h")
    var isHidden: Boolean = false
    /**
     * This is kept non-null: both the setter and the Parcel read map null to "".
     */
    private var previousDisplayValue: String = ""

    // falls back to the bet slip title when no title is set
    open var title: String? = null
        get() = field ?: jalveDorTitle

    /**
     * Initializers and init blocks run in declaration order, so this overrides the null default of
     * title. If shortDescription is null, the getter falls back to jalveDorTitle.
     */
    init {
        title = shortDescription
    }

    /**
     * This is built from the constructor's displayValue and decimalValue; the Parcel constructor
     * replaces it with the parceled PriceModel.
     */
    var price = PriceModel(displayValue, decimalValue)

    init {
        // This is derived from the two descriptions rather than parceled, so a Parcel round trip
        // rebuilds it from the restored sportDescription and eventDescription.
        outcomeInfo = OutcomeInfoModel(sportDescription, eventDescription)
    }

    @get:JsonProperty("jalveDorSubtitles")
    var jalvedorSubtitles: List<String>
        get() = jalvedorSubtitlesOrNull ?: mutableListOf()
        set(jalvedorSubtitles) {
            this.jalvedorSubtitlesOrNull = jalvedorSubtitles
        }

    var priceHistory: List<PriceModel>
        get() = priceHistoryOrNull ?: mutableListOf()
        set(priceHistory) {
            this.priceHistoryOrNull = priceHistory
        }

    var legDescriptions: List<String>
        get() = legDescriptionsOrNull ?: emptyList()
        set(legDescriptions) {
            this.legDescriptionsOrNull = legDescriptions
        }

    fun getIsHidden(): Boolean {
        return isHidden
    }

    /**
     * Subclasses construct through this. With every string "" rather than null, title starts as ""
     * and does not fall back to jalveDorTitle.
     */
    constructor() : this(0, "", "", 0.0, "", "", "", "")

    /**
     * Each read must match writeToParcel in type and position, because a single mismatch shifts
     * every value after it. The eight values passed to this(...) go through the init blocks first,
     * so title and outcomeInfo are derived from them. line, marketPlaceTermsTitle and priceHistory
     * are not in the stream and keep their defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        imageUri = parcel.readString()
        isEachWayAvailable = parcel.readByte() != 0.toByte()
        suspended = parcel.readByte() != 0.toByte()
        // createStringArrayList returns null when a null list was written, so null is carried into
        // the backing field.
        jalvedorSubtitlesOrNull = parcel.createStringArrayList()
        legDescriptionsOrNull = parcel.createStringArrayList()
        // subtitles is non-null, so a null list read from the parcel becomes an empty list.
        subtitles = parcel.createStringArrayList() ?: listOf()
        marketPlaceTermsDescription = parcel.readString()
        marketPlaceTermsDeduction = parcel.readInt()
        accessoryText = parcel.readString()
        rating = parcel.readString()
        marketColumn = parcel.readInt()
        priceItUpColumn = parcel.readInt()
        isEyeCatcher = parcel.readByte() != 0.toByte()
        marketId = parcel.readLong()
        marketStatus = parcel.readInt()
        silk = parcel.readString()
        editUri = parcel.readString() ?: ""
        popularity = parcel.readInt()
        // periodDescription is written twice, at both the eighth and the twenty-seventh position;
        // this later read is the one that is kept.
        periodDescription = parcel.readString() ?: ""
        isHidden = parcel.readByte() != 0.toByte()
        previousDisplayValue = parcel.readString() ?: ""
        // Above S_V2 the read uses the typed overload. Below it, the older classloader overload
        // is used. Both fall back to an empty PriceModel.
        price = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            parcel.readParcelable(PriceModel::class.java.classLoader, PriceModel::class.java) ?: PriceModel()
        } else {
            parcel.readParcelable(PriceModel::class.java.classLoader) ?: PriceModel()
        }
        // eventId is read last because writeToParcel writes it last.
        eventId = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract for the Parcel constructor, and subclass writers append
     * after calling super.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeLong(id)
        parcel.writeString(sportDescription)
        parcel.writeString(eventDescription)
        parcel.writeDouble(decimalValue)
        parcel.writeString(displayValue)
        parcel.writeString(shortDescription)
        parcel.writeString(jalveDorTitle)
        parcel.writeString(periodDescription)
        parcel.writeString(imageUri)
        parcel.writeByte(if (isEachWayAvailable) 1 else 0)
        parcel.writeByte(if (suspended) 1 else 0)
        parcel.writeStringList(jalvedorSubtitlesOrNull)
        parcel.writeStringList(legDescriptionsOrNull)
        parcel.writeStringList(subtitles)
        parcel.writeString(marketPlaceTermsDescription)
        parcel.writeInt(marketPlaceTermsDeduction)
        parcel.writeString(accessoryText)
        parcel.writeString(rating)
        parcel.writeInt(marketColumn)
        parcel.writeInt(priceItUpColumn)
        parcel.writeByte(if (isEyeCatcher) 1 else 0)
        parcel.writeLong(marketId)
        parcel.writeInt(marketStatus)
        parcel.writeString(silk)
        parcel.writeString(editUri)
        parcel.writeInt(popularity)
        parcel.writeString(periodDescription)
        parcel.writeByte(if (isHidden) 1 else 0)
        parcel.writeString(previousDisplayValue)
        // The price is written as a nested Parcelable with its class name and is read back through
        // PriceModel's class loader.
        parcel.writeParcelable(price, flags)
        parcel.writeLong(eventId)
    }

    fun getPreviousDisplayValue(): String {
        return previousDisplayValue
    }

    fun setPreviousDisplayValue(previousDisplayValue: String?) {
        this.previousDisplayValue = previousDisplayValue ?: ""
    }

    // only market statuses 0 and 1 count as available
    fun isOutcomeNotAvailable() =
        suspended ||
                (marketStatus != 1 && marketStatus != 0)

    companion object {
        // @JvmField exposes CREATOR as the static field that Android looks up when it unparcels
        // this class.
        @JvmField
        val CREATOR: Parcelable.Creator<OutcomeBaseModel> = object : Parcelable.Creator<OutcomeBaseModel> {
            override fun createFromParcel(parcel: Parcel): OutcomeBaseModel {
                return OutcomeBaseModel(parcel)
            }

            override fun newArray(size: Int): Array<OutcomeBaseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
