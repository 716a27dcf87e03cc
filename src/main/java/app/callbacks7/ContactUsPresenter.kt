/*
 * Fetches the contact-us card for a safer-gambling card once and hands it to the list view, with
 * progress shown during the request. The loaded card is cached in `contactUsCard`, which later
 * calls use to skip the request. Item actions arriving on the event bus are forwarded to the view
 * as confirmations.
 */
package app.callbacks7

import app.coroutines2.BasePresenter
import app.limits3.GetContactUsCard
import app.responsibility.ContactUsCard
import app.responsibility.ItemActionEvent
import app.result.ApiResult2
import app.view.ListView2
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class ContactUsPresenter @Inject constructor(
    val getContactUsCard: GetContactUsCard,
    val bus: Bus
) : BasePresenter<ListView2>() {
    
    /**
     * A non-null value means a successful fetch has already happened.
     */
    var contactUsCard: ContactUsCard? = null

    suspend fun requestInitialData(card: SaferGamblingCard) {
        // Returns without any view calls once a card is cached, so repeated calls do not refetch.
        if (contactUsCard != null) {
            return
        }

        view?.showProgress()
        val result = getContactUsCard.getCard(card.cardId)
        when(result) {
            is ApiResult2.Success -> {
                val item = result.value as ContactUsCard
                contactUsCard = item
                view?.onItemSelected(item)
                view?.hideProgress()
            }
            is ApiResult2.Failure -> {
                // The cache stays null here, so a later call sends the request again.
                view?.initialRequestError()
            }
        }
    }

    /**
     * Run by the event bus for each posted ItemActionEvent while this presenter is registered; it
     * does nothing when no view is attached.
     */
    @Subscribe
    fun onEvent(event: ItemActionEvent) {
        view?.onItemConfirmed(event.action)
    }
}
