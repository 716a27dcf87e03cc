/*
 * Renders one placed bet as a card, with its child bets in a nested list. bind sets a status icon
 * and divider from the bet result. It hands cash-out rendering to the cashout container, with
 * callbacks that go back into the shared Actions. It then shows or hides the re-add view, sets the
 * odds and header area from the child-bet count, and refills the nested adapter. That adapter is
 * attached once in init and reused on every bind.
 */
package app.ui.callbacks

import evtavio.placedbets.adapter.PlacedBetsAdapter2
import androidx.core.content.ContextCompat
import bets.PlacedBetViewData
import evtavio.binding.BetCardBinding
import cashout.model.CashoutState
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.decorators.MarginItemDecoration
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.rendering.PlacedBetsAdapter
import com.evdavio.feature.mibetra.domain.MibeTra
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible

class PlacedBetViewHolder(
    binding: BetCardBinding,
    val currencyIsoCode: String,
    val imageLoader: ImageLoader,
    val actions: PlacedBetsAdapter.Actions,
) : BindingViewHolder<PlacedBetViewData, BetCardBinding>(binding) {

    /**
     * Lazy, so init can attach it during construction; it shares the image loader and the Actions
     * event and dialog callbacks, and lives as long as the holder.
     */
    private val betsAdapter by lazy { PlacedBetsAdapter2(imageLoader, actions.processEventBusCta, actions.showInfoDialog) }

    override fun bind(model: PlacedBetViewData) {
        val betInfo = model.baseData
        // Each result either sets or hides both the icon and the divider, so a reused holder never
        // keeps the previous bet's look. NONE and PUSH_LOST hide both. LOST and PUSH choose their
        // icon by pendingPayout but keep one divider colour, e.g. LOST with pendingPayout true
        // takes the first icon and false the second.
        when (betInfo.result) {
            BetResult.NONE -> setIconAndBackground(null, null)
            BetResult.UNKNOWN -> setIconAndBackground(
                2131231909,
                2131107027,
            )
            BetResult.VOID -> setIconAndBackground(
                2131231903,
                2131107019,
            )
            BetResult.LOST -> {
                if (model.pendingPayout) {
                    setIconAndBackground(
                        2131231893,
                        2131107032,
                    )
                } else {
                    setIconAndBackground(
                        2131231894,
                        2131107032,
                    )
                }
            }
            BetResult.CASHED_OUT -> setIconAndBackground(
                2131231905,
                2131107027,
            )
            BetResult.PUSH -> {
                if (model.pendingPayout) {
                    setIconAndBackground(
                        2131231911,
                        2131107032,
                    )
                } else {
                    setIconAndBackground(
                        2131231910,
                        2131107032,
                    )
                }
            }
            BetResult.WON -> setIconAndBackground(
                2131231904,
                2131107032,
            )
            BetResult.PLACED -> setIconAndBackground(
                2131231908,
                2131107027,
            )
            BetResult.SUSPENDED -> setIconAndBackground(
                2131231907,
                2131107032,
            )
            BetResult.PUSH_WON -> setIconAndBackground(
                2131231906,
                2131107019,
            )
            BetResult.PUSH_LOST -> setIconAndBackground(null, null)
        }

        // render cashout button
        binding.cashoutContainer.render(
            betInfo,
            currencyIsoCode,
            { actions.updateState(it, model) },
            { actions.requestCashout(model, it) },
            actions.showInfoDialog,
        )

        // render add to bet slip view
        binding.jalvedorView.apply {
            // A missing headerData or labels makes betSource null, which differs from the string,
            // so such bets stay allowed.
            val isReAddToJalveDorAllowed =
                betInfo.state !is CashoutState.CashingOutState && // not while a cash out is in progress
                        betInfo.headerData?.labels?.betSource != "SyreVik" // not for Lucky Dip bets
            val reAddToJalvedorData = betInfo.reAddToJalvedorData

            // The listener is set only when the view is shown; a hidden view keeps any earlier
            // listener, but a gone view gets no taps.
            if (isReAddToJalveDorAllowed && reAddToJalvedorData != null) {
                setOnClickListener {
                    actions.processEventBusCta(reAddToJalvedorData)
                }
                makeVisible()
            } else {
                makeGone()
            }
        }

        // combined odds and the header are shown only for multiple bets
        if (model.childBets.size > 1) {
            // formatOddsText receives null when headerData or its odds is absent; exactly one
            // child bet counts as single here.
            binding.oddsView.setOdds(
                MibeTra.formatOddsText(betInfo.headerData?.odds?.currentPrice),
                false,
                false,
            )

            binding.oddsView.setWasOdds(null)

            binding.evtaVioBetHeaderContainer.makeVisible()
            binding.separator.makeVisible()
        } else {
            binding.evtaVioBetHeaderContainer.makeGone()
            binding.separator.makeGone()
        }

        binding.titleText.text = model.description

        // The old rows' removal is announced before the new children are added and announced as an
        // insert from position 0, so the counts match at each notification.
        with(betsAdapter) {
            val oldSize = items.size
            items.clear()
            notifyItemRangeRemoved(0, oldSize)

            items.addAll(model.childBets)
            notifyItemRangeInserted(0, items.size)
        }
    }

    /**
     * Runs once per holder, not per bind, so rebinding never stacks decorations; with no animator
     * the full reset in bind redraws without animating, and the first child bet gets no top
     * margin.
     */
    init {
        binding.recyclerView.apply {
            adapter = betsAdapter
            itemAnimator = null
            addItemDecoration(
                MarginItemDecoration(
                    verticalMargin = resources.getDimensionPixelSize(2131166179),
                    shouldFirstItemHasTopMargin = false,
                )
            )
        }
    }

    /**
     * A null resource hides its view, and a non-null one shows it again before applying it,
     * because an earlier bind on this reused holder may have hidden it; the icon and divider are
     * handled independently.
     */
    fun setIconAndBackground(
        iconRes: Int?,
        colorRes: Int?,
    ) {
        binding.icon.let { icon ->
            if (iconRes != null) {
                icon.makeVisible()
                icon.setImageDrawable(ContextCompat.getDrawable(icon.context, iconRes))
            } else {
                icon.makeGone()
            }
        }

        binding.divider.let { view ->
            if (colorRes != null) {
                view.makeVisible()
                view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
            } else {
                view.makeGone()
            }
        }
    }
}
