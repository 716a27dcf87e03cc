/*
 * Row model for one market inside a coupon. It keeps its own copies of position, title, subtitle
 * and suspension and returns them through the base getters. It adds the coupon id, a selection
 * flag and the market's outcome and result lists, which callers set after construction. Parcelling
 * writes the base fields in base order and then the coupon id, and the creator reads them back in
 * that same order.
 */
package app.pelladex.rows2

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel

class CouponMarketRow(
    private val position: Int,
    val marketId: Long,
    private val title: String?,
    private val subtitle: String?,
    val couponId: String,
    private val suspended: Boolean,
    ) : CouponRowBase(position, suspended, title, marketId, subtitle) {

    var selected: Boolean = false

    var outcomes = listOf<MarketOutcomeModel>()
    var results = listOf<MarketResultModel>()

    override val renderableId: Int get() {
        return R.id.coupon_market_row
    }

    override fun getPosition(): Int {
        return position
    }

    override fun getSubtitle(): String? {
        return subtitle
    }

    /**
     * Result access throws here, so isSettled, which reads getResult in the base, could not work
     * on this row either; the override below throws directly instead.
     */
    override fun getResult(): MarketResultModel? {
        throw IllegalAccessException("Do not use this field in Nx3 rows")
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getRowId(): Long {
        return marketId
    }

    override fun isSuspended(): Boolean {
        return suspended
    }

    override val isSettled: Boolean
        get() = throw IllegalAccessException("Do not use this field in Nx3 rows")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponMarketRow> = object : Parcelable.Creator<CouponMarketRow> {
            override fun createFromParcel(inParcel: Parcel): CouponMarketRow {
                val id = inParcel.readLong()
                val title = inParcel.readString()
                val subtitle = inParcel.readString()
                val position = inParcel.readInt()
                val suspended = inParcel.readInt() != 0
                // A null here throws, but writeToParcel always writes the non-null couponId last,
                // so reading it last matches.
                val couponId = inParcel.readString()!!
                return CouponMarketRow(position, id, title, subtitle, couponId, suspended)
            }

            override fun newArray(size: Int) = arrayOfNulls<CouponMarketRow>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only these six values travel. After unparcelling, selected, outcomes, results and the base's
     * expandable state come back at their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(marketId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(position)
        dest.writeInt(if (suspended) 1 else 0)
        dest.writeString(couponId)
    }

}
