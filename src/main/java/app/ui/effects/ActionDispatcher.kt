/*
 * Runs one single-argument action chosen by caseIndex. The target and arg are cast to the types
 * that branch expects, and a mismatch throws ClassCastException. The branches cover passing
 * widgets to a child fragment, reacting to web login states, closing screens, updating two-factor
 * and section state, switching tabs, logging API errors, placing a Compose layout and validating a
 * form item. Every branch returns Unit except case 4, which returns the section view model, and
 * case 8, which returns the validator's result.
 */
package app.ui.effects

import android.view.ViewGroup
import app.account.signup.LoginModel
import app.account.twofactor.PostCheckViewModel
import app.account.twofactor.TwoFAPasswordScreenState
import app.account.twofactor.UiState
import app.analytics.AnalyticsEvents
import app.auth.web.WebLoginFragment
import app.binding5.ToolbarLayoutBinding
import app.content.model.EvveTecType
import app.di15.ComponentRegistry
import pelladex.fixtures.presenters.FixturesPresenter
import app.obrevo.di.EvveTecViewModelProvider
import app.ui.binding3.WebViewBinding2
import app.livedata.extensions.updateVisibility
import app.livedata.extensions.checkItemAt
import app.di.providers.GeneralUtils as WebViewUtils
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.commons.presentation.views.custom.FilterRadioButton
import com.evdavio.core.api.models.BvApiException
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment
import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity
import com.evdavio.feature.obrevo.ui.viewmodels.SectionState
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowFormValidator
import androidx.compose.ui.layout.Placeable as ActivityTransition
import ui.binding.ContainerViewBinding as FeaturedWidgetBinding
import app.rows.ui.TabsViewHolder
import app.core.factory.Logger2
import app.velderio.model.RowEntry
import app.adapters.rows.OutcomeCollection

class ActionDispatcher(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val holder = target as List<*>
                val binding = arg as FeaturedWidgetBinding
                // If the bottom container holds no fragment, getFragment yields null and the
                // widget list is dropped without error.
                val frag: CtcComponentsFragment? = binding.bottomContainer.getFragment()
                @Suppress("UNCHECKED_CAST")
                frag?.setComponents(holder as List<com.evdavio.apiclient.data.models.widget.WidgetModel>)
                return Unit
            }
            1 -> {
                val model = arg as LoginModel
                // Branches on the status's declaration position. Position 0 shows the progress
                // bar, 1 hides it and loads the model's URL, 2 sets the navigation flag and closes
                // the activity, and 3 hides progress and shows an error snackbar. Any later
                // position throws.
                when (model.status.ordinal) {
                    0 -> {
                        val fragA = target as WebLoginFragment
                        val progress = (fragA.binding as WebViewBinding2).progressBar
                        updateVisibility(progress, true, false)
                        return Unit
                    }
                    1 -> {
                        val fragB = target as WebLoginFragment
                        val logger = (fragB.binding as WebViewBinding2).progressBar
                        updateVisibility(logger, false, false)
                        val view1 = (fragB.binding as WebViewBinding2).webView
                        WebViewUtils.loadUrlWithSource(view1, model.url)
                        return Unit
                    }
                    2 -> {
                        val fragC = target as WebLoginFragment
                        val result = fragC.activity
                        // This cast needs the host to be an AuthenticationActivity, and the
                        // navigation flag is set on its appState before the activity finishes.
                        val activity = result as AuthenticationActivity
                        val appState = activity.appState
                        appState.updateTopBottomLeftNavigation = true
                        val act = fragC.activity
                        if (act != null) {
                            act.finish()
                        }
                    }
                    3 -> {
                        val fragD = target as WebLoginFragment
                        val progress = (fragD.binding as WebViewBinding2).progressBar
                        updateVisibility(progress, false, false)
                        val notifier = fragD.navigator
                        val root = (fragD.binding as WebViewBinding2).root
                        notifier.showErrorSnackbar(root, fragD.getString(2132085098))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            2 -> {
                val holder = arg as Unit
                (target as PinBlockFragment).requireActivity().finish()
                return Unit
            }
            3 -> {
                val err = arg as BvApiException?
                val vm = target as PostCheckViewModel
                val stateHolder = vm.state
                val msg = err?.message
                // A null exception, or one without a message, yields a screen state whose error is
                // null.
                val serr = TwoFAPasswordScreenState(error = msg)
                stateHolder.value = UiState.Content(serr)
                return Unit
            }
            4 -> {
                val limitReq = target as EvveTecType
                val provider = ComponentRegistry.getComponent(
                    EvveTecViewModelProvider::class.java
                ) as EvveTecViewModelProvider
                val viewModel = provider.createEvveTecViewModel()
                viewModel.evveTecType = limitReq
                val stateHolder = viewModel.state
                val stateValue = stateHolder.value
                // Loads the first page unless content is already shown.
                if (stateValue !is SectionState.SectionContent) {
                    viewModel.next(null)
                }
                return viewModel
            }
            5 -> {
                val intValue = arg as Int
                val tabs = target as TabsViewHolder
                // Unchecks the previously selected tab and checks the new one.
                val oldTab = tabs.radioGroup.getChildAt((tabs.item as OutcomeCollection).selectedIndex)
                val oldChild = (oldTab as ViewGroup).getChildAt(0)
                // A tab whose first child is not a FilterRadioButton is skipped without failing.
                val oldButton = oldChild as? FilterRadioButton
                oldButton?.isChecked = false
                val newTab = tabs.radioGroup.getChildAt(intValue)
                val newChild = (newTab as ViewGroup).getChildAt(0)
                val newButton = newChild as? FilterRadioButton
                newButton?.isChecked = true
                (tabs.item as OutcomeCollection).selectedIndex = intValue
                val itemId = (tabs.item as OutcomeCollection).id
                val item = tabs.item
                val entry = RowEntry(itemId, item as OutcomeCollection)
                // Bus subscribers receive the collection's id and the collection after its
                // selection is updated, and selecting the current tab again still posts.
                tabs.bus.post(entry)
                return Unit
            }
            6 -> {
                val err = arg as BvApiException?
                val msg = err?.message
                // Logs the error under a fixed tag first. It wraps the message in a new Exception,
                // whose message is null when err or its message is null.
                val e = Exception(msg)
                AnalyticsEvents.logNonFatal("topnavigation ApiError", e)

                target as MainActivityPresenter
                Logger2.appLogger.e(err)
                // Only a non-null error is also logged under its own message, using an empty
                // string when that message is null.
                if (err != null) {
                    val msg2 = err.message ?: ""
                    AnalyticsEvents.logNonFatal(msg2, err)
                }
                return Unit
            }
            7 -> {
                val trans = arg as ActivityTransition.PlacementScope
                val placeholder = target as ActivityTransition
                // Places the target at offset (0, 0) within the given placement scope.
                with(trans) { placeholder.place(0, 0) }
                return Unit
            }
            8 -> {
                val creator = arg as SowFormValidator
                val item = target as AdditionalPageUiState.Additional.Item
                return creator.validateSource(item)
            }
            9 -> {
                val pos = arg as Int
                val binding = (target as MyTransactionsActivity).binding as ToolbarLayoutBinding
                val group = binding.tabSelector
                // Checks the tab at pos in the toolbar's tab selector.
                group.checkItemAt(pos, false)
                return Unit
            }
            else -> {
                // Every caseIndex not matched above, including negative ones, expects a list of
                // Renderable rows for the fixtures presenter.
                @Suppress("UNCHECKED_CAST")
                val data = arg as List<app.recycler.Renderable>
                (target as FixturesPresenter).showRowsWithFooter(data)
                return Unit
            }
        }
    }
}
