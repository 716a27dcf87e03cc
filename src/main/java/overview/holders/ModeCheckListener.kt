package overview.holders

import android.widget.RadioGroup
import app.messaging.ProductPageMessage
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.OverviewHeaderRowViewHolder
import inplay.overview.params.TimeWithFlag

/**
 * The overview header's live / upcoming tabs: a tap on the left tab opens the upcoming overview,
 * on the right tab the live one. Checks made by the holder itself while binding are ignored.
 */
class ModeCheckListener(
    private val holder: OverviewHeaderRowViewHolder,
    private val modeGroup: RadioGroup
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (holder.isUpdating || group !== modeGroup) {
            return
        }
        when (checkedId) {
            R.id.base_recycler_overview_header_tab_left -> holder.bus.postSticky(TimeWithFlag(0L, false))
            R.id.base_recycler_overview_header_tab_right -> holder.bus.postSticky(ProductPageMessage(null, "INPLAY"))
        }
    }
}
