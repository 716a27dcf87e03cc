package app.clicklisteners

import android.view.View
import app.cta.CtaMapper
import app.inbox.ui.CustomerInboxMessageFragment
import app.pelladex.ui2.SuggestedBetViewHolder
import callbacks3.UpdateListener
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelNavigationModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.dialogs.inplay.UpcomingEventsSportsDialog
import messages.SelectedPriceMessage
import renderables.SuggestedOutcomeRenderable

/**
 * Click listener chosen by [kind]: 0 a sport row of the upcoming events dialog (the chosen sport is
 * posted and the dialog closes), 1 the inbox message's action button (its call to action goes to the
 * host), 2 a suggested bet's price (the outcome's fixed price is posted).
 */
class SportClickListener(
    private val kind: Int,
    private val payload: Any?,
    private val target: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as UpcomingEventsSportsDialog
                Bus.getInstance().post(payload as EventLevelNavigationModel)
                dialog.dismiss()
            }
            1 -> {
                (payload as CustomerInboxMessageItemModel?)?.actionResponse?.let { actionResponse ->
                    ((target as CustomerInboxMessageFragment).attachedContext as UpdateListener?)
                        ?.onUpdate(CtaMapper.toCta(actionResponse, null))
                }
            }
            else -> {
                val bus = (payload as SuggestedBetViewHolder).bus
                bus.post(SelectedPriceMessage((target as SuggestedOutcomeRenderable).outcome.id, 0))
            }
        }
    }
}
