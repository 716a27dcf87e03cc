/*
 * Describes an event-level coupon group as a FilterModel. Jackson fills it from JSON, and Android
 * Parcels carry it between components. Setting name also sets the inherited title. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, after the
 * superclass data, so the two methods must change together.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.sports.FilterModel
import com.fasterxml.jackson.annotation.JsonProperty

class EventLevelCouponGroupModel : FilterModel {

    // Keeps the filter title in sync with the name
    @JsonProperty("name")
    private var name: String? = null
        set(value) {
            field = value
            title = value
        }

    @JsonProperty("id")
    var id: Long = 0

    @JsonProperty("default")
    var isDefaultCoupon = false

    @JsonProperty("coupon_count")
    var couponCount = 0

    @JsonProperty("isOpenBetsTab")
    var isOpenBets = false

    constructor()

    /**
     * super(parcel) must consume the FilterModel data first, so the reads below line up with the
     * values written after super.writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.id = parcel.readLong()
        // This assignment goes through the custom setter, so it also sets title to the unparcelled
        // name.
        this.name = parcel.readString()
        // Each Boolean travels as a single byte, and any nonzero byte reads back as true.
        this.isDefaultCoupon = parcel.readByte() != 0x00.toByte()
        this.couponCount = parcel.readInt()
        this.isOpenBets = parcel.readByte() != 0x00.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeByte(if (isDefaultCoupon) 0x01.toByte() else 0x00.toByte())
        parcel.writeInt(couponCount)
        parcel.writeByte(if (isOpenBets) 0x01.toByte() else 0x00.toByte())
    }

    /**
     * The Parcelable framework looks up this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<EventLevelCouponGroupModel> {
        override fun createFromParcel(parcel: Parcel): EventLevelCouponGroupModel {
            return EventLevelCouponGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<EventLevelCouponGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
