/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor stores a
 * target and an integer kind, and invoke switches on kind. Each branch casts both the target and
 * the argument to the types it expects, then acts on them. Callers must pair each kind with a
 * matching target type, since a mismatch throws ClassCastException at the first cast. Most
 * branches return Unit, while kinds 2, 8, 13, 14, 16 and 17 return a computed value. That lets one
 * class serve as a listener and as a mapping function. Any kind outside 0 to 19 goes to the FAQ
 * adapter branch.
 */
package app.clicks

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.ui.actions2.DeferredAction
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.ErrorDetailsAction
import app.casino.lobby.SizeFirstListHandler
import app.binding.ShimmerLoadingBinding
import app.callbacks2.SwitchedFunction1
import app.casino.mapping.GameMapper
import app.account.viewmodels.CustomerConsentViewModel
import enhanced.outcomes.EnhancedOutcomeManager
import app.eventdetail.ConstraintAction
import app.eventdetail.EventComponentsItem
import app.eventdetail.EventUiState
import app.eventdetail.NullResultFunction
import app.dialogs.BaseFaqDialog
import app.binding5.CardRecyclerBinding
import app.di4.HistoryProvider
import app.di3.ModuleFunction
import io.reactivex.ObservableEmitter
import app.limits.PendingLimitsViewModel2
import app.lists.ItemKeyProvider
import app.livedata.extensions.setItems
import app.core.factory.Logger2
import app.jalvedor.formatting.BaseFormatter
import rdl.RDLRowWithLink
import databinding.FragmentRdlSettingsRowBinding as FrameTextBinding
import io.reactivex.Observable as ReactiveSource
import app.search.ui.SportsSearchFragment
import app.ui.home.SearchFilterBinding
import velderio.pelladex.AddSelectionUseCase
import app.obrevo.binding.StakeAndObbeVikBinding
import app.rx.CallbackClickableSpan
import app.usecase.RepositoryUseCase
import com.evdavio.apiclient.data.models.offers.EnhancedOutcomeOfferDto
import com.evdavio.enhancedoutcomes.data.models.EnhancedOffersResultDto
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.betbuilderfixtures.domain.models.LeaderboardFullDataModel
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent
import com.evdavio.feature.floatingvideoplayer.ui.activities.FullScreenPlayerActivity
import com.evdavio.feature.mytransactions.ui.presentation.views.adapters.FaqAdapter
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.sow.ui.SowPageUiState
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.rdl.RDLSettingsRowFragment

/**
 * Shared single-argument function whose behaviour is chosen by [kind] and applied to [target].
 */
class LambdaDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {

    // The history provider is not used; this form always selects the enhanced offers handler.
    constructor(manager: EnhancedOutcomeManager, historyProvider: HistoryProvider) : this(manager, 10)

    /**
     * The unchecked casts to generic types such as List<String> or ObservableEmitter cannot be
     * checked at runtime, so a wrongly typed element only fails later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val handler: Any = target
        // Kind is fixed per instance, so one dispatcher always runs the same branch. The argument
        // is the only input that varies between calls.
        return when (kind) {
            0 -> {
                // A null string is passed through and clears the tertiary text.
                val prevManagedState = p1 as String?
                (handler as ShimmerLoadingBinding).tertiaryText.text = prevManagedState
                Unit
            }
            1 -> {
                val scope = p1 as LazyListScope
                val uiState = (handler as EventUiState)
                // The item count and both the key and content-type providers are built over the
                // same components list, so every index given to them is within that list.
                scope.items(
                    uiState.components.size,
                    key = ItemKeyProvider(1, ModuleFunction(4), uiState.components),
                    contentType = ConstraintAction(0, NullResultFunction.INSTANCE, uiState.components),
                    itemContent = composableLambdaInstance(-632812321, true, EventComponentsItem(uiState.components)) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // The use case's load result is returned unchanged to the caller.
            2 -> {
                (handler as RepositoryUseCase<Any?, Any?, Any?, Any?, Any?>).load(p1)
            }
            3 -> {
                val it = p1 as Unit
                (handler as PinBlockFragment).requireActivity().finish()
                Unit
            }
            4 -> {
                val everyNewValue = p1 as BannerItem
                val event = RenbeLorEvent.ContentEvent.Banner(everyNewValue)
                (handler as Function1<RenbeLorEvent, Unit>).invoke(event)
                Unit
            }
            5 -> {
                val dialog = p1 as DialogFragment
                (handler as MiniJalvedorFragment).presenter.quickStake.select(100)
                dialog.dismiss()
                Unit
            }
            6 -> {
                val list = p1 as List<String>?
                val categories = ((handler as StakeAndObbeVikFragment).binding as StakeAndObbeVikBinding).snlLimitsCategories
                // The list is asserted non-null, so a null emission throws NullPointerException
                // instead of clearing the items.
                categories.setItems(2131624338, list!!, null)
                Unit
            }
            7 -> {
                val it = p1 as BaseFormatter?
                (handler as FullJalvedorPresenter).onOddsFormatUpdated(it!!)
                Unit
            }
            8 -> {
                val action = p1 as JalvedorAction
                // Only ErrorDetailsAction is accepted, and any other JalvedorAction throws. The
                // mapped ReactiveSource is returned, not subscribed.
                ReactiveSource.just(action as ErrorDetailsAction)
                    .map(SizeFirstListHandler(SwitchedFunction1(handler as MiniJalvedorPresenter, 9), 2))
            }
            // The exception argument is only cast and ignored; any error, including null, is
            // treated as a decline.
            9 -> {
                val it = p1 as Exception?
                (handler as CustomerConsentViewModel).onDeclineClicked()
                Unit
            }
            10 -> {
                val it = p1 as EnhancedOffersResultDto
                val activeOffers = (handler as EnhancedOutcomeManager).activeOffers
                // The list is cleared before the null check, so a result with null offers leaves
                // activeOffers empty rather than keeping older entries.
                activeOffers.clear()
                val offers = it.offers
                if (offers != null) {
                    val listToAdd = ArrayList<EnhancedOutcomeOfferDto>()
                    for (offer in offers) {
                        // The outcomes of all offers are flattened into one list, with null
                        // outcome lists counted as empty. For example, offers holding 2 outcomes,
                        // null and 3 outcomes add 5 entries.
                        val outcomes = offer.enhancedOutcomes ?: emptyList<EnhancedOutcomeOfferDto>()
                        listToAdd.addAll(outcomes)
                    }
                    // The entries are collected first and added in one call, after the clear.
                    activeOffers.addAll(listToAdd)
                }
                Unit
            }
            11 -> {
                val struct = p1 as RDLRowWithLink
                val frag = handler as RDLSettingsRowFragment
                val label = (frag.binding as FrameTextBinding).rdlRow
                val row = struct.entireRow
                var spannable: CharSequence = (row)
                val handlerLambda = DeferredAction(frag, 3)
                val linkSubstring = struct.linkSubString
                // The link is found at its first occurrence only. For row "Read our terms" and
                // link "terms", linkStart is 9 and linkEnd is 14, so characters 9 to 13 become
                // clickable.
                val linkStart = spannable.indexOf(linkSubstring)
                val linkEnd = linkSubstring.length + linkStart
                // The movement method is set even when no span is added, and it is what lets a
                // ClickableSpan receive taps.
                label.movementMethod = LinkMovementMethod.getInstance()
                // indexOf returns -1 when the substring is absent, so the row is then shown as
                // plain text without a span.
                if (linkStart >= 0 && linkStart < row.length) {
                    spannable = SpannableString(spannable).apply {
                        setSpan(CallbackClickableSpan(1, handlerLambda), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                label.text = spannable
                Unit
            }
            12 -> {
                val it = p1 as View
                (handler as FullScreenPlayerActivity).onBackPressed()
                Unit
            }
            // The result of onErrorResourceChanged is returned as the dispatcher's result.
            13 -> KYCUpdateAddressFragment.onErrorResourceChanged(handler as KYCUpdateAddressFragment, p1 as Int?)
            14 -> {
                val state = p1 as SowUiState.Success
                // A copy of the success state is returned with the target as its page, and the
                // incoming state is left unchanged.
                state.copy(page = handler as SowPageUiState)
            }
            15 -> {
                val it = p1 as Throwable
                Logger2.error(it)
                (handler as PendingLimitsViewModel2).refreshEvents.postValue(Unit)
                Unit
            }
            16 -> {
                val param = p1 as AddSelectionUseCase.Params?
                AddSelectionUseCase.addSelection(handler as AddSelectionUseCase, param)
            }
            17 -> {
                val sg = p1 as SoughtGames
                val presenterModel = (handler as CasinoSearchViewModel2).scope
                (presenterModel.games as MutableList<Any>).clear()
                (presenterModel.games as MutableList<Any>).addAll(GameMapper.map(sg.games))
                presenterModel.selectedIndex = when(val it = sg.nextPageNumber) {
                    null -> -1
                    else -> it.toInt()
                }
                presenterModel.pageNumber = sg.totalCount
                // The same scope object, now mutated, is returned as the mapping result.
                presenterModel
            }
            18 -> {
                val leaderboardFullDataModel = p1 as LeaderboardFullDataModel?
                (handler as ObservableEmitter<LeaderboardFullDataModel>).onNext(leaderboardFullDataModel!!)
                Unit
            }
            19 -> {
                val isVisible = p1 as Boolean
                ((handler as SportsSearchFragment).binding as SearchFilterBinding).emptyState.noResults.isVisible = isVisible
                Unit
            }
            else -> {
                // The list element type is never read here. It is passed to FaqAdapter, and a new
                // adapter replaces any previous one on each call.
                val it = p1 as List<Nothing>
                val dialog = handler as BaseFaqDialog
                (dialog.binding as CardRecyclerBinding).recyclerView.adapter = FaqAdapter(
                    dialog.requireActivity(),
                    it
                )
                Unit
            }
        }
    }
}
