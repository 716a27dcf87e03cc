/*
 * Shows an event's component groups as tabs, lists the selected group's components as coupon rows,
 * and keeps the user's chosen legs in step with a pricing service over the bus. User actions
 * arrive as bus events and change either componentGroups or selectedLegs. Most of them then call
 * requestProgressivePricing, which posts a sticky request. The ProgressivePricingResult handler
 * rebuilds the rows from that response merged with the local component state, and posts a sticky
 * summary of legs, errors and price. Bus registration and the two collector jobs exist only
 * between attach and detach, and tabs are built on attach from groups filled at bind, so a bind
 * must come before the first attach.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationIdle
import app.pelladex.PellaDexOutcomeCreationReset
import app.pelladex.CleanupPellaDex
import app.elrovik.DropDownSelectionEvent as DropDownSelection
import app.elrovik.GetProgressivePricingEvent
import app.elrovik.SearchTermUpdatedMessage
import app.elrovik.ShowFullPellaDexCouponRowsMessage
import app.elrovik.UpdateElroVik
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.Leg
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PriceResponseRequest
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingResult
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.toLegSelection
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.PellaDexCouponModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.ComponentGroupStateModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.toRequestModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.toStateModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.toUiModel
import com.evdavio.commons.presentation.views.recyclerview.decorators.MarginItemDecoration
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem
import com.evdavio.feature.mibetra.domain.MibeTra
import app.compat.collectWithLifecycle
import componentstate.replaceComponent
import coupon.model.MultiCoupon
import coupon.model.SingleCoupon
import app.binding6.TabsBinding
import org.greenrobot.eventbus.Subscribe
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import outcome.ui.LegSelectionEvent
import app.pelladex.ui.OutcomeLegData
import app.interactor.InteractorImpl as RendererBuilder
import app.pelladex.rows2.PellaDexCouponRow
import app.pelladex.rows2.PellaDexGroupMenuRow
import app.betting.ExpandedStateSetter
import app.betting.SelectedStateSetter
import app.storage2.SharedPreferencesStore
import viewholder.BaseViewHolder

class PellaDexGroupMenuViewHolder(
    rendererBuilder: RendererBuilder,
    itemView: View,
    private val bus: Bus
) : BaseViewHolder<PellaDexGroupMenuRow>(itemView) {


    private val binding = TabsBinding.bind(itemView)

    /**
     * Saved tab index, read when the tabs are first created on attach to reselect that tab; the
     * groupId setter writes it.
     */
    internal var selectedTabIndex = 0

    /** The tab listener's name for the selected tab's index. */
    internal var groupId: Int
        get() = selectedTabIndex
        set(value) {
            selectedTabIndex = value
        }

    /**
     * Local state copies of the row's groups; dropdown, search, expanded and selected edits are
     * written here and carried into later requests and rebuilt rows.
     */
    private val componentGroups = arrayListOf<ComponentGroupStateModel>()

    /**
     * Needs a selected tab; with none, the position is -1 and the lookup throws.
     */
    private val selectedGroup
        get() = componentGroups[binding.tabLayout.selectedTabPosition]

    /**
     * A linked set keeps insertion order for the request's leg list and ignores a selection that
     * is already held, since maps compare by content.
     */
    private val selectedLegs = linkedSetOf<Map<String, String>>()

    // -1 until a pricing response has supplied an event id
    private var eventId = -1L

    private val _adapter = BaseRendererAdapter(rendererBuilder)

    /**
     * Odds type in use at the last pricing; compared on attach to spot a change made while the
     * holder was off screen.
     */
    private var oddsType = MibeTra.oddsType

    /**
     * Both jobs are cancelled and replaced on every attach and cleared on detach, so at most one
     * of each runs.
     */
    private var eventStateJob: Job? = null

    private var attachPricingJob: Job? = null

    init {
        val tabSelectedListener = PellaDexGroupMenuTabListener(this)

        // Rows are redrawn immediately, without change animations.
        binding.recyclerview.itemAnimator = null
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context)

        val margin = binding.recyclerview.resources.getDimensionPixelSize(R.dimen.space_small)
        val itemDecoration = componentsItemDecoration(margin)
        binding.recyclerview.removeItemDecoration(itemDecoration)
        binding.recyclerview.addItemDecoration(itemDecoration)

        binding.recyclerview.adapter = _adapter

        binding.tabLayout.apply {
            // Clearing first leaves exactly one tab listener on this layout, even if it already
            // carried listeners.
            clearOnTabSelectedListeners()

            addOnTabSelectedListener(tabSelectedListener)
        }
    }

    override fun onBindView(item: PellaDexGroupMenuRow) {
        setItem(item)

        // Filled only on the first bind, so a rebind does not wipe local edits to the groups.
        if (componentGroups.isEmpty()) {
            componentGroups.addAll(item.componentGroups.map { it.toStateModel() })
        }

        // The banner is the binding's three-text part: title, body and dismiss button.
        with(binding.pagerBinding) {
            val showTutorial = this@PellaDexGroupMenuViewHolder.item.displayTutorial

            val context = itemView.context.applicationContext
            val store = SharedPreferencesStore(context)

            val resources = itemView.resources

            // The banner shows only when the row asks for the tutorial and the user has never
            // dismissed it; the dismissal is stored in shared preferences, so it holds for every
            // later bind.
            if (!store.getBoolean("HidePellaDexExplanationBanner", false) && showTutorial) {
                rootView.makeVisible()

                thirdText.setOnClickListener {
                    store.putBoolean("HidePellaDexExplanationBanner", true)
                    rootView.makeGone()
                }
                firstText.text = resources.getString(R.string.bb_building_your_bet_title)
                // The description string carries HTML markup, which is rendered rather than shown
                // as raw tags.
                secondText.text = Html.fromHtml(
                    resources.getString(R.string.bb_building_your_bet_description),
                    Html.FROM_HTML_MODE_LEGACY
                )
                thirdText.text = resources.getString(R.string.bb_building_your_bet_button)
            } else {
                rootView.makeGone()
            }
        }
    }

    @Subscribe
    fun onEvent(legSelection: LegSelectionEvent) {
        // add and remove return whether the set changed, so pricing is requested only on a real
        // change; re-selecting a held leg or deselecting an absent one sends nothing.
        if (
            if (legSelection.isSelected) {
                selectedLegs.add(legSelection.selection)
            } else {
                selectedLegs.remove(legSelection.selection)
            }
        ) {
            requestProgressivePricing()
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()

        // Registration lasts until detach, so bus events reach this holder only while it is
        // attached.
        bus.registerSticky(this)

        val tabLayout = this.binding.tabLayout
        val context = tabLayout.context

        // Tabs are built once from componentGroups; later attaches reuse them and keep the current
        // selection.
        if (tabLayout.tabCount == 0) {
            componentGroups.forEach { componentGroup ->
                tabLayout.newTab().setCustomView(
                    tabCustomView(LayoutInflater.from(context), componentGroup.description)
                ).also {
                    tabLayout.addTab(it, false)
                }
            }

            // getTabAt gives null for an index outside the tab range, and then no tab is selected
            // here.
            tabLayout.getTabAt(selectedTabIndex)?.also {
                tabLayout.selectTab(it, true)
            }
        }

        // Without a lifecycle owner in the view tree, neither job is started.
        itemView.findViewTreeLifecycleOwner()?.apply {
            eventStateJob?.cancel()
            eventStateJob = collectWithLifecycle(PellaDexEventHelper.eventStateFlow) {
                // The content container holds the progress indicator.
                val target = binding.contentContainer
                // A Reset state shows the progress container and an Idle state hides it; any other
                // state leaves it as it is.
                when (it) {
                    is PellaDexOutcomeCreationReset -> target.makeVisible()
                    is PellaDexOutcomeCreationIdle -> target.makeGone()
                    else -> Unit
                }
            }

            attachPricingJob?.cancel()
            attachPricingJob = lifecycleScope.launchWhenStarted {
                // Reprices on attach when legs are held or the odds format changed, for example
                // after switching formats while detached; with no legs and the same format, no
                // request is sent.
                val shouldUpdate = selectedLegs.isNotEmpty() || oddsType != MibeTra.oddsType

                if (shouldUpdate) {
                    oddsType = MibeTra.oddsType

                    requestProgressivePricing()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(cleanupEvent: CleanupPellaDex) {
        selectedLegs.clear()

        // A silent cleanup only empties the legs, so the next request of any kind goes out with no
        // legs.
        if (!cleanupEvent.isSilent) {
            requestProgressivePricing()
        }
    }

    override fun onViewDetachedFromWindow() {
        // Jobs are stopped and the holder is unregistered before the base detach runs, so no
        // collector or bus event touches views once they are off screen.
        eventStateJob?.cancel()
        eventStateJob = null
        attachPricingJob?.cancel()
        attachPricingJob = null
        bus.unregister(this)
        super.onViewDetachedFromWindow()
    }

    @Subscribe
    fun onEvent(dropDownSelection: DropDownSelection) {
        val dropdownKey = dropDownSelection.key
        // The chosen dropdown key is stored on the matching component of the current group, so the
        // request built next carries it through toRequestModel.
        componentGroups.replaceComponent(
            selectedGroup.id,
            dropDownSelection.componentType
        ) { component ->
            component.copy(selectedDropdown = dropdownKey)
        }
        requestProgressivePricing()
    }

    @Subscribe
    fun onEvent(response: ProgressivePricingResult) {
        // Kept so later requests send this id instead of null.
        eventId = response.priceResponse.eventId

        // Numbers legs by position, each with the total count: three legs get orders 0, 1 and 2,
        // all with totalLegs 3. A null request or null legs give an empty list.
        fun PriceResponseRequest?.mapToData(): List<OutcomeLegData> {
            return this?.legs?.let { legs ->
                legs.mapIndexed { index: Int, leg: Leg ->
                    OutcomeLegData(
                        order = index,
                        totalLegs = legs.size,
                        title = leg.title,
                        type = OutcomeLegItem.OutcomeLegItemType.Single,
                        selections = leg.selections,
                    )
                }
            } ?: emptyList()
        }

        // Null titles survive here and are removed by filterNotNull when the summary is posted.
        fun PriceResponseRequest?.mapToErrorTitles(): List<String?> {
            return this?.errors?.map { it.title } ?: emptyList()
        }

        // One row per local component of the group at selectedTabIndex, in local order. A
        // component whose key matches no response component's type yields null and is dropped by
        // mapNotNull.
        val items = componentGroups[selectedTabIndex].components.mapNotNull { component ->
            val outcomeLegs = response.priceResponse.components.find {
                component.key == it.type
            }?.let { componentResponse ->

                val componentType = componentResponse.type ?: component.key

                val singleCouponMode = component.showSearch

                val dropDownOptions = componentResponse.container?.selectors?.dropdown

                val componentDescription = componentResponse.title ?: component.title

                val pageSize = component.outcomeLimit

                val isExpanded = component.isExpanded

                val dropDowns = dropDownOptions?.toUiModel(
                    componentType,
                    response.priceResponse.eventId,
                    singleCouponMode
                )

                // A fractional price that cannot be parsed becomes -1.0, and a missing grid gives
                // no outcomes.
                val outcomes = componentResponse.container?.selectors?.grid?.toUiModel(
                    item.sportId,
                    response.priceResponse.eventId,
                    componentResponse,
                    { fractional -> MibeTra.parseOdds(fractional) ?: -1.0 }
                ) ?: emptyList()

                PellaDexCouponModel(
                    componentType,
                    componentDescription,
                    pageSize,
                    isExpanded,
                    singleCouponMode,
                    dropDowns,
                    outcomes,
                    component.searchQuery,
                    component.isMoreShown,
                )
            }

            return@mapNotNull outcomeLegs?.let {
                PellaDexCouponRow(
                    coupon = it,
                    sportId = item.sportId,
                    eventId = response.priceResponse.eventId
                )
            }
        }

        // Prices the server marks as selected are merged into the held legs, duplicates being
        // ignored by the set. This does not trigger another pricing request.
        selectedLegs.addAll(
            response.priceResponse.components.mapNotNull { priceComponent ->
                priceComponent.container?.selectors?.grid?.prices?.filter {
                    it.selected == true
                }?.map { price ->
                    price.toLegSelection(priceComponent)
                }
            }.flatten()
        )

        // Rows are replaced in one call, and with no item animator they redraw without change
        // animations.
        _adapter.setItems(items)

        // Sticky, so a subscriber that registers later still receives the latest summary.
        bus.postSticky(
            UpdateElroVik(
                legs = response.priceResponse.request.mapToData(),
                errors = response.priceResponse.request.mapToErrorTitles().filterNotNull(),
                displayPrice = response.priceResponse.request?.price,
            )
        )
    }

    @Subscribe
    fun onEvent(message: MultiCoupon): ComponentGroupStateModel? {
        return componentGroups.replaceComponent(
            selectedGroup.id,
            message.couponId,
            SelectedStateSetter(true),
        )
    }

    @Subscribe
    fun onEvent(message: SingleCoupon): ComponentGroupStateModel? {
        return componentGroups.replaceComponent(
            selectedGroup.id,
            message.couponId,
            SelectedStateSetter(false),
        )
    }

    @Subscribe
    fun onEvent(message: ShowFullPellaDexCouponRowsMessage): ComponentGroupStateModel? {
        // Stores the more or fewer choice on the component, which the next rebuilt row reads as
        // isExpanded.
        return componentGroups.replaceComponent(
            selectedGroup.id,
            message.componentKey,
            ExpandedStateSetter(message.isMore),
        )
    }

    @Subscribe
    fun onEvent(message: SearchTermUpdatedMessage): ComponentGroupStateModel? {
        val searchQuery = message.searchQuery
        // The query is stored on the component and handed to its row at the next result; nothing
        // is repriced here.
        return componentGroups.replaceComponent(
            selectedGroup.id,
            message.componentKey,
        ) { component ->
            component.copy(searchQuery = searchQuery)
        }
    }

    /**
     * Another group's tab was chosen: the legs picked in the previous group do not belong to the
     * new group's components, so they are dropped and the new group is priced.
     */
    internal fun onGroupTabSelected() {
        selectedLegs.clear()
        requestProgressivePricing()
    }

    /**
     * Sends the selected group's components with the held legs in insertion order; an eventId
     * still at -1 is sent as null.
     */
    internal fun requestProgressivePricing() {
        bus.postSticky(
            GetProgressivePricingEvent(
                components = selectedGroup.components.map { it.toRequestModel() },
                legs = selectedLegs.toList(),
                eventId = if (eventId != -1L) eventId else null
            )
        )
    }

    companion object {
        /** A group's tab: its description, centred. */
        private fun tabCustomView(inflater: LayoutInflater, title: String): View =
            android.widget.TextView(inflater.context).apply {
                text = title
                gravity = android.view.Gravity.CENTER
            }

        /**
         * Spacing between rows, from the small space dimension read in init.
         */
        private fun componentsItemDecoration(margin: Int): RecyclerView.ItemDecoration =
            MarginItemDecoration(margin)
    }
}
