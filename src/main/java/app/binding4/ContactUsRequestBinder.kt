/*
 * Forwards one value to a receiver chosen by id. The branches set text, set a spinner selection,
 * log and navigate a bottom-bar item, start a web pre-auth login, or refresh a widget payload.
 */
package app.binding4

import android.os.Bundle
import app.analytics.LimitAnalytics
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import com.evdavio.apiclient.data.models.widget.BraraTroWidgetModel
import com.evdavio.bottombar.data.model.BottomBarItem

class ContactUsRequestBinder(private val receiver: Any, private val id: Int) : (Any?) -> Any? {

	/**
	 * Only id 3 returns a real result, the login call's return value; every other id returns Unit.
	 */
	override fun invoke(p1: Any?): Any? {
		when (id) {
			0 ->  (receiver as android.widget.EditText).setText(p1 as CharSequence)
			1 ->  (receiver as androidx.appcompat.widget.AppCompatSpinner).setSelection((p1 as Number).toInt())
			2 ->  with(receiver as bottombar.ui.BottomBarViewModel) {
			       val item = p1 as BottomBarItem
			       val bundle = Bundle()
			       // The CTA name is logged under "action" before navigating, so the event is
			       // recorded even if navigation fails.
			       bundle.putString("action", item.cta.name)
			       LimitAnalytics.firebaseAnalytics.logEvent("Bottom_Bar", bundle)
			       navigator.processCta(item.cta)
			    }
			3 ->  return (receiver as com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService).loginWebPreAuth(p1 as PreAuthRequestModel)
			else ->  with(receiver as app.widgets.BraraTroPresenter) {
			          // Replaces the payload in a copied state and then re-renders the bets from
			          // that state.
			          state = state.copy(payload = p1 as BraraTroWidgetModel)
			          renderBets()
			       }
		}
		return Unit
	}
}
