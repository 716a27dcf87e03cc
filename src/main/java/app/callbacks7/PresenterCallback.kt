/*
 * Acts as a single function object whose behaviour is chosen by `kind`, with each branch casting
 * `target` and `value` to the types it expects. A wrong pairing of kind, target and value fails
 * with ClassCastException at the cast. The return value differs by branch: Unit, a new
 * TokenTimedAction, whatever the dialog processor returns, true, the logger's result, the checked
 * response, or null.
 */
package app.callbacks7

import android.view.View
import androidx.compose.runtime.MutableState
import app.core.factory.Logger2
import app.casino.actions.TokenTimedAction
import app.jalvedor.events.JalvedorAction
import app.sports.markets.VirtualSportsUseCase
import app.text.style2.ActionDispatcher
import app.view.ActionView
import com.evdavio.apiclient.data.models.sports.VirtualSportsListModel
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.views.fragments.CashierGuideFragment
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.search.ui.view.SearchActivity
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import retrofit2.Response
import io.reactivex.disposables.Disposable
import app.cta3.DialogEvent
import java.util.TreeMap
import kotlin.Unit
import kotlin.Pair

class PresenterCallback(val target: Any,
                        val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any kind outside 0–8 falls through to the search-tab branch.
        return when (kind) {
            // Records one questionnaire answer from QuestionnairePresenter's answer pipeline. The
            // TreeMap is keyed by question index, so answering a question again overwrites the
            // earlier value. For example, with questionCount 3 and answers at 0 and 2, submit
            // stays disabled, and answering 1 enables it.
            0 -> {
                val pair: Pair<Int, Boolean> = value as Pair<Int, Boolean>
                val questionIndex = pair.first
                val answer = pair.second
                val presenter = this.target as QuestionnairePresenter
                val answers: TreeMap<Int, Boolean> = presenter.answers
                answers.put(questionIndex, answer)
                val logger = Logger2.instance
                logger.log("answers map => " + answers.keys.joinToString())
                val view: ActionView? = presenter.view
                if (view != null) {
                    // Submitting is only possible once every question has an answer
                    view.setSubmitEnabled((answers.size == presenter.questionCount))
                }
                Unit
            }
            // Logs the fixed action name "bonusFundChanged" whatever action arrives.
            1 -> {
                val action: JalvedorAction = value as JalvedorAction
                val presenter: MiniJalvedorPresenter = this.target as MiniJalvedorPresenter
                presenter.log
                ActionDispatcher.logAction("bonusFundChanged")
                Unit
            }
            // Writes the ticker into a Compose MutableState, so composables reading it recompose.
            2 -> {
                val ticker: String = value as String
                val state: MutableState<String> = this.target as MutableState<String>
                state.value = ticker
                Unit
            }
            // Parses as a Long the part of the URL returned by substringAfterSlash; text that is
            // not a number throws NumberFormatException.
            3 -> {
                val url: String = value as String
                val helper: CasinoUrlHelper = this.target as CasinoUrlHelper
                TokenTimedAction(helper.activity, helper.token, CasinoUrlHelper.substringAfterSlash(url).toLong())
            }
            4 -> {
                val event: DialogEvent = value as DialogEvent
                val activity: MainActivity = this.target as MainActivity
                // The activity's presenter shows the dialog the event asks for.
                activity.presenter.DialogCtaProcessor().process(event)
            }
            // Moves the guide pager to the given page and reports it as handled by returning true.
            5 -> {
                val index: Int = value as Int
                val fragment: CashierGuideFragment = this.target as CashierGuideFragment
                fragment.binding.pager.setCurrentItem(index)
                true
            }
            // Only true triggers a reload, which uses the presenter's current payment name; false
            // leaves the web view alone.
            6 -> {
                val reload: Boolean = value as Boolean
                val fragment: WebViewFragment<*> = this.target as WebViewFragment<*>
                if (reload) {
                    val presenter = fragment.presenter
                    presenter.loadUrlIntoWebView(presenter.paymentName)
                }
                Unit
            }
            // Logs the subscription for the topic held as the target.
            7 -> {
                val disposable: Disposable = value as Disposable
                val topic: String = this.target as String
                Logger2.log("$topic: subscribed")
            }
            // Checks a virtual-sports response: a null body yields null, and a valid body returns
            // the response unchanged. As an example, two sports where one has eventStartTime.time
            // 0 throw BvApiException with the HTTP code, as do an empty sports list and an empty
            // event list.
            8 -> {
                val response = value as Response<*>
                val body = response.body()
                if (body == null) {
                    null
                } else {
                    val model = body as VirtualSportsListModel
                    val useCase = this.target as VirtualSportsUseCase
                    // Valid only with sports that all have a start time, plus at least one event
                    if (model.sports.isNotEmpty() && model.sports.find { it.eventStartTime.time == 0L } == null && model.events.isNotEmpty()) {
                        response
                    } else {
                        throw com.evdavio.core.api.models.BvApiException(response.code())
                    }
                }
            }
            else -> {
                // True hides the search tab layout and false shows it again.
                val hidden: Boolean = value as Boolean
                val activity: SearchActivity = this.target as SearchActivity
                activity.binding.tabLayout.visibility = if (hidden) View.GONE else View.VISIBLE
                Unit
            }
        }
    }
}
