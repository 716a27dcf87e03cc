/*
 * Base row for coupon markets that combines parcelable row data with expandable and renderable
 * behaviour. Constructor values are kept privately and exposed through open getters that
 * subclasses may override. Highlight, flags, labels, result and expanded state are mutable extras
 * set after construction. Settlement is derived from whatever getResult returns, and only the five
 * constructor values survive parcelling.
 */
package app.pelladex.rows2

import android.os.Parcel
import android.os.Parcelable
import app.adapters.rows.Expandable
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel

open class CouponRowBase(
    private val position: Int,
    private val suspended: Boolean,
    private val title: String?,
    private val rowId: Long,
    private val subtitle: String?,
) : BaseParcelableRow(position, suspended, title, rowId, subtitle), Expandable, Renderable {

    /**
     * Expandable related fields
     */
    private var expanded = false

    /**
     * A row can collapse only while highlighted is true, so setting highlighted later changes this
     * answer at once.
     */
    override fun isCollapsible(): Boolean {
        return highlighted
    }

    var highlighted = false
    var flags: List<Boolean>? = null
    var labels: List<String>? = null

    /**
     * Exposed as a plain Java field; getResult returns it in this class, but subclasses may return
     * something else.
     */
    @JvmField
    var result: MarketResultModel? = null

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun isExpanded(): Boolean {
        return expanded
    }

    override val renderableId: Int get() {
        return R.id.coupon_row_base
    }

    open fun getPosition(): Int {
        return position
    }

    open fun getSubtitle(): String? {
        return subtitle
    }

    open fun getResult(): MarketResultModel? {
        return result
    }

    open fun getTitle(): String? {
        return title
    }

    open fun getRowId(): Long {
        return rowId
    }

    open fun isSuspended(): Boolean {
        return suspended
    }

    // Status 2 marks a settled result
    open val isSettled: Boolean
        get() {
            // Goes through the overridable getter rather than the field, so a null result, or a
            // subclass returning null, gives false.
            val model = getResult()
            return model != null && model.status == 2
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponRowBase> =
            object : Parcelable.Creator<CouponRowBase> {
                // Reads in the order writeToParcel writes: row id, title, subtitle, position, then
                // suspended as 1 or 0. The constructor takes these values in a different order.
                override fun createFromParcel(inParcel: Parcel): CouponRowBase {
                    val id: Long = inParcel.readLong()
                    val title: String? = inParcel.readString()
                    val subtitle: String? = inParcel.readString()
                    val position: Int = inParcel.readInt()
                    val suspended: Boolean = inParcel.readInt() != 0
                    return CouponRowBase(position, suspended, title, id, subtitle)
                }

                override fun newArray(size: Int) = arrayOfNulls<CouponRowBase>(size)
            }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(rowId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(position)
        dest.writeInt(if (suspended) 1 else 0)
    }

}
