/*
 * Adds mutable selection, expansion, position and filter state, plus two optional listeners, to
 * the event-level coupon header row for concrete header rows to extend.
 */
package app.pelladex.rows2

import app.elrovik.CouponHeaderCounter
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow

abstract class CouponHeaderBaseRow(
    model: EventLevelCouponModel,
): EventLevelCouponHeaderRow(model) {
    var selected = false
    var expanded2: Boolean = false
    var position2 = 0
    /**
     * Has no value until a subclass or caller assigns it, and reading it before then throws.
     */
    lateinit var filterText: String
    var filterActive: Boolean = false
    var textListener: TextListener? = null
    var rowListener: CouponHeaderCounter? = null

    interface TextListener {
        fun onTextChanged(text: String)
    }
}
