package app.callbacks5

import app.account.signup.LoginModel
import app.account.signup.PreLoginStatus
import app.binding.ShimmerItemBinding as PeriodsHolder
import callback.ResultCallback
import app.callbacks7.ErrorCallback
import app.callbacks7.LogoutCallback
import app.callbacks7.SelfExclusionPresenter
import app.casino.actions.ShowGameAction as CasinoLaunchPresenter
import app.consumers.NavigationFactory
import app.livedata.extensions.checkItemAt
import androidx.compose.runtime.MutableState as ValueState
import com.evdavio.apiclient.data.models.account.authweb.PreLoginWebResponseModel
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackEvent
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog

/**
 * Function1 whose behaviour is selected by [kind]; [target] is the object the callback works on.
 */
class LambdaDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    // Kind 6 answers this listener through the activity's rate-the-app handler
    private var listener: RateTheAppCallbacks.Listener? = null

    /**
     * Fixes kind to 6 and target to the activity, and is the only place listener gets set, so kind
     * 6 works only through this constructor; built via the primary constructor it fails at the
     * listener!! check.
     */
    constructor(listener: RateTheAppCallbacks.Listener, activity: MainActivity) : this(activity, 6) {
        this.listener = listener
    }

    /**
     * Each branch casts both arg and target to the types its kind expects, so a mismatched pair
     * throws ClassCastException; the branch returns Unit or whatever the called handler returns.
     */
    override fun invoke(arg: Any?): Any? {
        val owner = target
        when (kind) {
            0 -> {
                // PreLoginWebResponseModel -> Unit
                val model = arg as PreLoginWebResponseModel
                val vm = owner as AuthenticationViewModel
                // Publishes a PRE_LOGIN_SUCCESS step carrying the response's launch URL and
                // forgery state id, so observers of mutableStepState move on from the pre-login
                // step.
                vm.mutableStepState.setValue(
                    LoginModel(
                        PreLoginStatus.PRE_LOGIN_SUCCESS,
                        model.launchUrl,
                        model.forgeryStateId
                    )
                )
                return Unit
            }
            1 -> {
                // Int -> Unit
                val position = arg as Int
                val binding = owner as PeriodsHolder
                val choiceChips = binding.includedBinding.llPeriods
                // The received position goes to checkItemAt on the periods chip group together
                // with a false flag.
                choiceChips.checkItemAt(position, false)
                return Unit
            }
            2 -> {
                // StatusBaseModel -> Unit
                val status = arg as StatusBaseModel
                val presenter = owner as SelfExclusionPresenter
                // Both callbacks wrap the same presenter with true; ResultCallback then receives
                // them as plain function types, logout for success and error for failure.
                val logoutCallback: LogoutCallback = LogoutCallback(presenter, true)
                val errorCallback: ErrorCallback = ErrorCallback(presenter, true)
                val resultCallback = ResultCallback<Any?>(logoutCallback as (Any?) -> Unit, errorCallback as (Exception?) -> Unit)
                // The logout request starts here with no extra parameter; the incoming status only
                // needs to pass the StatusBaseModel cast.
                presenter.postLogout.execute(resultCallback, null)
                return Unit
            }
            3 -> {
                // NavigationItem -> item created by the navigation factory
                val item = arg as NavigationItem
                val factory = owner as NavigationFactory
                // The item is always created under the fixed "SPORTS" key, whatever the navigation
                // item holds.
                return factory.createItem("SPORTS", item)
            }
            5 -> {
                // String -> presenter for the casino game launch screen
                val url = arg as String
                val helper = owner as CasinoUrlHelper
                val activity = helper.activity
                // The presenter is built from the helper's activity alone; the argument only needs
                // to be a String to pass the cast.
                return CasinoLaunchPresenter(activity)
            }
            // Delegates to the activity's resultListener with the listener stored by the secondary
            // constructor, the activity itself and the chosen dialog action.
            6 -> {
                // RateTheAppDialog.DialogAction -> result of the activity's handler (resultListener)
                return MainActivity.resultListener(
                    listener!!,
                    owner as MainActivity,
                    arg as RateTheAppDialog.DialogAction
                )
            }
            // The argument is first cast to Int? and then to Int, so a null argument gets past the
            // first cast but throws at the second before showErrorMessage runs.
            7 -> {
                // Int -> result of the fragment's error handler
                val errorResId = arg as Int?
                return (owner as KYCCurrentAddressFragment).showErrorMessage(
                    errorResId as Int
                )
            }
            // The incoming text is wrapped in an UpdateUsername event, and the result of onEvent
            // is returned.
            8 -> {
                // String -> result of the request callback screen handler
                return (owner as RequestCallbackViewModel).onEvent(
                    RequestCallbackEvent.UpdateUsername(arg as String)
                )
            }
            else -> {
                // String -> Unit, stores the text in the state holder
                val details = arg as String
                (owner as ValueState<String>).value = details
                // Reached for any kind not matched above, such as 4 or a negative number; the
                // string is stored after an unchecked generic cast, so a state holder of another
                // type is not detected here.
                return Unit
            }
        }
    }
}
