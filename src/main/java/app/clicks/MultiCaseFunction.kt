/*
 * Runs one of several unrelated callbacks, picked by the `caseId` given at construction, so a
 * single function type can stand in for many lambdas. Each branch casts `target` to the receiver
 * it needs and `p0` to its argument, then either changes UI or state and returns Unit, or returns
 * a value such as a Boolean, an Observable or a Single. A wrong pairing of `target` or `p0` with
 * `caseId` is only found when `invoke` runs, as a cast exception.
 */
package app.clicks

import android.view.View
import androidx.fragment.app.DialogFragment
import app.account.viewmodels.CustomerConsentViewModel
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.SelectedOddChanged
import app.binding.ShimmerLoadingBinding
import app.binding2.PageBinding
import app.chart.model.MyTransactionsViewModel
import app.currency2.PhoneNumberViewHolder
import app.livedata.extensions.checkItemAt
import app.livedata.extensions.updateVisibility
import app.search.ui.SportsSearchFragment
import app.ui.home.SearchFilterBinding
import com.evdavio.apiclient.data.models.account.RegistrationTranslationsModel
import com.evdavio.apiclient.data.models.account.stepwizard.RegistrationDataModel
import com.evdavio.feature.account.ui.presentation.activities.RegistrationAccountCreatedActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.offers.ui.views.fragments.welcomeoffers.WelcomeOfferListComposeFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator
import com.evdavio.feature.sow.ui.AdditionalField
import com.evdavio.pgate.data.models.inplay.PushGatewayEventMarketSummaryItemModel
import com.evdavio.rdl.RDLSettingsRowFragment
import kotlinx.coroutines.flow.update

class MultiCaseFunction : (Any?) -> Any? {
    /**
     * Fixed at construction. There is no case 8, so 8 and every other unlisted id fall into the
     * else branch, which expects a Long.
     */
    val caseId: Int
    /**
     * Stored untyped; a wrong type only throws when a branch casts it during `invoke`.
     */
    val target: Any?

    constructor(target: Any?, caseId: Int) {
        this.target = target
        this.caseId = caseId
    }

    /**
     * Callers must know the branch's return type: Unit for cases 0, 1, 4, 5, 10 and 14, Boolean
     * for 6, Observable for 7 and 12, and a Single from the else branch.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseId) {
            0 -> {
                (target as ShimmerLoadingBinding).secondaryText.text = p0 as String
                Unit
            }
            1 -> {
                val visible = p0 as Boolean
                (target as RegistrationAccountCreatedActivity).run {
                    val transaction = supportFragmentManager.beginTransaction()
                    // When `visible` is false the transaction is still committed but holds no
                    // operation, so the container is left unchanged.
                    if (visible) transaction.replace(R.id.action_bar_container, WelcomeOfferListComposeFragment.newInstance(), null)
                    transaction.commit()
                }
                Unit
            }
            2 -> {
                p0 as Array<*>
                target as List<*>
            }
            3 -> {
                val dialog = p0 as DialogFragment
                (target as MiniJalvedorFragment).run {
                    // The switch is reset before the dialog is dismissed; the branch returns
                    // whatever `dismiss` returns.
                    setBonusSwitchChecked(false)
                }
                dialog.dismiss()
            }
            4 -> {
                val translations = p0 as RegistrationTranslationsModel
                (target as PhoneNumberViewHolder).run {
                    val inputLayout = inputView.inputLayout
                    val hint = translations.getTranslationForKeyCodeOrNull("javascript.account_form.mobile_number")

                    // The fallback string is only loaded when no translation is available
                    inputLayout.hint = hint ?: itemView.context.getString(R.string.account_registration_phone_number)
                }
                Unit
            }
            5 -> {
                // The id is nullable here, but the `!!` below throws NullPointerException when it
                // is null.
                val limitCheckedId = p0 as Int?
                (target as StakeAndObbeVikFragment).run {
                    (binding as PageBinding).snlLimitsCategories.checkItemAt(limitCheckedId!!, true)
                }
                Unit
            }
            6 -> {
                (p0 as PushGatewayEventMarketSummaryItemModel?)?.run {
                    timestamp > (target as EventLevelModelCollaborator).lastUpdate
                } == true
            }
            7 -> {
                val action = p0 as JalvedorAction
                // The cast throws for any JalvedorAction other than SelectedOddChanged. The
                // presenter is not called here; handleOddChangeAction is only registered to run on
                // termination.
                io.reactivex.Observable.just(action as SelectedOddChanged).map {
                    // Nothing runs until the returned Observable is subscribed; it then emits one
                    // OddChangedAction.
                    OddChangedAction
                }.doOnTerminate {
                    (target as MiniJalvedorPresenter).handleOddChangeAction(action as SelectedOddChanged)
                }
            }
            9 -> {
                val data = p0 as RegistrationDataModel
                (target as CustomerConsentViewModel).run {
                    // `update` recomputes the copy if another writer changed the state meanwhile.
                    // It keeps all other fields and clears both progress and error.
                    stateFlow.update {
                        it.copy(
                            termsConditionsVersion = data.termsConditionsVersion,
                            progress = false,
                            error = false
                        )
                    }
                }
            }
            10 -> {
                // Only checks that `p0` is Unit; the value itself is not used.
                val unit = p0 as Unit
                (target as RDLSettingsRowFragment).run {
                    // Called on the class, with this fragment's child manager as the host for the
                    // dialog.
                    RDLSettingsRowFragment.showDialog(childFragmentManager)
                }
                Unit
            }
            11 -> {
                val tagId = p0 as Int
                (target as ((AdditionalField.FrequencyField) -> Unit)).invoke(AdditionalField.FrequencyField(tagId))
            }
            12 -> {
                val action = p0 as HomeAction.LaunchCasinoGameAction
                with(action) {
                    (target as HomeViewModel).gameLauncher
                        .launch(id, title, isDemoGame, launchLocation, tracking)
                }
                // The game is launched right away at `invoke`, not on subscription; the returned
                // Observable completes without emitting.
                io.reactivex.Observable.empty<Any>()
            }
            13 -> {
                val showCount = p0 as Boolean
                (target as SportsSearchFragment).run {
                    (binding as SearchFilterBinding).trySearchingText.visibility = if (showCount) View.VISIBLE else View.GONE
                }
            }
            14 -> {
                val show = p0 as Boolean?
                (target as AuthenticationActivity).tabs.binding.root.updateVisibility(show!!, false)
                Unit
            }
            else -> {
                // A null or non-Long `p0` throws here. `rxSingle` runs the suspending call again
                // for each subscriber.
                val filterId = p0 as Long
                val viewModel = target as MyTransactionsViewModel
                kotlinx.coroutines.rx3.rxSingle { viewModel.netDepositInteractor(filterId) }
            }
        }
    }
}
