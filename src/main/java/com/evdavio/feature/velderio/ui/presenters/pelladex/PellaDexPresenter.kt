/*
 * Drives a screen that composes legs from market selections and prices them. Data is loaded first;
 * its markets become tappable rows, and tapping a leaf market turns its components into selection
 * rows, all held in rows and pushed to the view through setRows. Each change in a row marks the
 * selection, applies related selections, rebuilds the selected leg's text through the translation
 * interactor, and then requests a price for every complete leg. Legs live in the view and are read
 * back through getLegs, so most leg logic acts on an empty list while no view is attached. On
 * detach the legs are saved for the loaded data and pending work is cancelled.
 */
package com.evdavio.feature.velderio.ui.presenters.pelladex

import android.os.Handler
import android.os.Looper
import app.coroutines2.BasePresenter
import app.pelladex.rows.PellaDexEmptyRow
import app.pelladex.rows.PellaDexEventRow
import app.pelladex.rows.PellaDexGroupedSelectionsRow
import app.pelladex.rows.PellaDexIconActionRow
import app.pelladex.rows.PellaDexLegRow
import app.pelladex.rows.PellaDexSelectionsListRow as PellaDexMultiSelectionRow
import app.pelladex.rows.PellaDexPlaceholderRow
import app.pelladex.rows.PellaDexSelectionListRow
import app.pelladex.rows.PellaDexSelectionRow
import app.pelladex.rows.PellaDexSelectionsRow
import app.pelladex.rows.PellaDexMultiSelectionRow as PellaDexShowMoreRow
import app.pelladex.rows.PellaDexItem as PellaDexSwitchRow
import app.pelladex.rows.PellaDexTitleRow
import app.pelladex.rows.ChoiceRow
import com.evdavio.apiclient.data.models.pelladex.PellaDexLegModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexRequestOddModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexResponseDataModel
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.ComponentDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow
import io.reactivex.observers.DisposableSingleObserver
import app.core.factory.Logger2 as Logger
import callback.ApiObserver
import velderio.pelladex.AddSelectionUseCase
import velderio.pelladex.PellaDexDataLoader
import velderio.pelladex.PellaDexTranslationInteractor
import velderio.pelladex.ComposerStateSaver
import velderio.pelladex.InsertPellaDexOutcome
import app.pelladex.ui.PellaDexView
import kotlin.math.max

/**
 * pelladexUri is used only to load the data in attach. pellaDexOrigin only chooses the outcome
 * style in onOutcomeReceived.
 */
class PellaDexPresenter constructor(val accountManagerProxy: AccountManagerProxy,
                                      private val getPellaDexData: PellaDexDataLoader,
                                      private val getPellaDexPrice: AddSelectionUseCase,
                                      val getPellaDexOutcome: InsertPellaDexOutcome,
                                      private val getPellaDexTranslations: PellaDexTranslationInteractor,
                                      pelladexUri: String,
                                      pellaDexOrigin: String,
                                      private val storeComposer: ComposerStateSaver
) : BasePresenter<PellaDexView>() {

    private val pelladexUri = pelladexUri
    private val pellaDexOrigin = pellaDexOrigin
    /**
     * Holds the rows on screen. After the first setRows it always ends with one placeholder row,
     * so it is never empty again; attach relies on that to tell a first attach from a later one.
     */
    @JvmField
    var rows: List<PellaDexBaseRow> = emptyList()

    fun getRows(): List<PellaDexBaseRow> = rows

    /**
     * Assigned when the load succeeds. Market row taps, editMarket and fetchPrice read it and
     * throw if it is still unset; detach checks it before use.
     */
    lateinit var pellaDexData: PellaDexDomainModel
    /**
     * Assigned at the start of onMarketSelected, before its early returns, and read by addLeg and
     * by the price banner.
     */
    lateinit var selectedMarket: PellaDexDomainMarketModel
    /**
     * Copied from the chosen market, and forced to true by refreshLegs and moveToFirstPendingLeg.
     * The banner after an edit or a price is shown only while this is false.
     */
    private var forbidAddMore = false
    /**
     * Reset to null at the start of every fetchPrice.
     */
    var outcome : OutcomeBaseModel? = null

    /**
     * Passed as the old price to notifyPriceChange. While it is empty, no rise is ever reported.
     */
    var lastPrice: String = ""
    /**
     * Receives the latest priced value and is reset to an empty string on every price error.
     */
    var pendingPrice: String = ""

    /** Implemented by [PellaDexPresenterFactory], which the PellaDex component hands to the fragment. */
    interface PresenterFactory {
        fun create(pellaDexData: String, origin: String): PellaDexPresenter
    }

    /**
     * On a first attach, rows is empty, so loading starts and the price waits for data. On a later
     * attach the rows survive, and only the price is refetched for the legs the view holds.
     */
    fun attach(view: PellaDexView) {
        this.view = view
        if(this.rows.isEmpty()) {
            view?.showLoadingState()
            getPellaDexData.execute(DataLoadObserver(), PellaDexDataLoader.Params(pelladexUri))
            return
        }
        fetchPrice()
    }

    /**
     * Errors only hide the loading state and keyboard and leave rows empty, so the next attach
     * loads again.
     */
    inner class DataLoadObserver : ApiObserver<PellaDexDomainModel>() {
        override fun onSuccess(data: PellaDexDomainModel) {
            super.onSuccess(data)
            view?.hideLoadingState()

            // Stored before any rows are built, because the market row callbacks read description
            // and templates from it.
            pellaDexData = data

            data.tutorial?.let {
                view?.showTutorial(it)
            }

            view?.showTitle(data.data.description)

            // The templates map serves as optionToTemplate for every leg text built from this
            // data.
            val translations = data.data.templates
            val domainData = data.data

            // Saved legs are posted at index * 400 ms, so legs 0, 1 and 2 go out at 0, 400 and 800
            // ms. Each passes its own index, so while the view holds fewer legs it is added rather
            // than replaced; legs whose marketId matches no market are skipped.
            if (domainData.outcome.isNotEmpty()) {
                domainData.outcome.forEachIndexed { index, leg ->
                    // Restores the stored legs one after another
                    Handler(Looper.getMainLooper()).postDelayed({
                        domainData.markets.firstOrNull { it.id == leg.marketId }?.let { market ->
                            updateLegText(index, translations, leg.components, market, true, false)
                        }
                    }, (index * 400).toLong())
                }
            }

            // The restore posts run later on the main looper, so the top-level market rows are set
            // first.
            setRows(buildMarketRows(data.data.markets, false))
        }

        override fun onApiError(e: BvApiException) {
            Logger.info("onApiError: $e", e)
            view?.hideLoadingState()
            view?.hideKeyboard()
        }

        override fun onNetworkError(t: NetworkConnectionException?) {
            Logger.info("OnNetworkError: $t", t)
            view?.hideLoadingState()
            view?.hideKeyboard()
        }
    }

    /**
     * The third argument to updateOdds is true only when both prices are non-empty and the parsed
     * old one is lower. If the odds parse to 2.0 then 2.5 it is true; for equal or falling odds,
     * or an empty old price, it is false.
     */
    fun notifyPriceChange(oldPrice: String, newPrice: String, showLegUnselectionAlert:Boolean) {
        if (oldPrice.isNotEmpty() && newPrice.isNotEmpty()) {
            if (MibeTra.parseOdds(oldPrice) < MibeTra.parseOdds(newPrice)) {
                view?.updateOdds(MibeTra.formatOddsText(newPrice), showLegUnselectionAlert,true)
                return
            }
        }

        view?.updateOdds(MibeTra.formatOddsText(newPrice), showLegUnselectionAlert, false)
    }

    /**
     * Builds one icon row per market. A tap opens that market with no preselected selections and
     * isAsync false, so the leg limit applies and a new leg is started. The same builder serves
     * top-level markets and a market's sons.
     */
    private fun buildMarketRows(markets: List<PellaDexDomainMarketModel>, isSubmarket: Boolean) = ArrayList<PellaDexBaseRow>().apply {
        markets.forEach { market ->
            add(PellaDexIconActionRow(market.title, market.icon) {
                onMarketSelected(market, pellaDexData.data.description, pellaDexData.data.templates, emptyList(), false)
            })
        }
    }

    /**
     * Shows either a market's sub-markets or its component rows. Mandatory components come first,
     * with their row indices starting at 0. Optional ones follow after one separator, which
     * appears only when both groups exist. For 2 mandatory and 3 optional components the indices
     * are 0, 1, then 2, 3 and 4.
     */
    fun onMarketSelected(market: PellaDexDomainMarketModel,
                                 title: String,
                                 optionToTemplate: Map<String, String>,
                                 selectedSelections: List<SelectionDomainModel>,
                                 isAsync: Boolean) {
        selectedMarket = market
        view?.hideError()

        // An inactive market leaves the rows as they are and only asks the view to refresh its
        // legs.
        if(!market.active) {
            view?.refreshLegs()
            return
        }
        // A user tap is refused when exactly 10 legs exist. Edits come in with isAsync true and
        // skip this check, because they change an existing leg.
        if(getLegs().size == 10 && !isAsync) {
            view?.dismissTutorial()
            return
        }

        view?.showSubmitting()

        forbidAddMore = market.forbidAddMore

        setRows(
            if (market.sons.isNotEmpty()) {
                buildMarketRows(market.sons, true)
            } else {
                val mandatoryList = market.components.filter { it.mandatory }
                val nonMandatoryList = market.components.filter { !it.mandatory }
                buildComponentRows(mandatoryList,
                        title,
                        optionToTemplate,
                        0,
                        selectedSelections
                ) + (if (mandatoryList.isNotEmpty() && nonMandatoryList.isNotEmpty()) listOf(
                        PellaDexEmptyRow()
                ) else listOf()
                ) + buildComponentRows(nonMandatoryList,
                        title,
                        optionToTemplate,
                        if (mandatoryList.isNotEmpty()) mandatoryList.size else 0,
                        selectedSelections)
            }
        )
        // Only a user-opened leaf market starts a leg here. addLeg adds a new leg when none is
        // selected. An edit reuses its leg, so this step is skipped.
        if(market.sons.isEmpty() && !isAsync)
            addLeg(optionToTemplate)
    }

    /**
     * Every row built for one component carries the same rowIndex, which groups it for
     * onSelectionChanged, updateNumberRowState and getVisibleRows. Unknown types give no rows,
     * only a separator.
     */
    private fun buildComponentRows(components: List<ComponentDomainModel>,
                                   legTemplate: String,
                                   optionToTemplate: Map<String, String>,
                                   rowOffset: Int,
                                   selectedSelections: List<SelectionDomainModel>
    ): ArrayList<PellaDexBaseRow> {
        val componentRows = components.flatMapIndexed { i: Int, component: ComponentDomainModel ->
            val rowIndex = rowOffset + i
            val typeRows: List<PellaDexBaseRow> = when (component.type) {
                // One row per entry of the first selection group; a row starts selected when its
                // id matches a preselection. A tap marks the group, then applies related
                // selections, then rebuilds the leg, so the leg text reads rows that are already
                // updated.
                ComponentDomainModel.SupportedComponentTypes.TYPE_LIST.type -> listOf(PellaDexTitleRow(rowIndex, component.title, component.mandatory)) +
                        component.selections[0]
                                .mapIndexed { index: Int, selection: SelectionDomainModel ->
                                    PellaDexSelectionRow(
                                            rowIndex,
                                            selection,
                                            selectedSelections.any { it.id == selection.id },
                                            component.mandatory,
                                            index == 0,
                                            null,
                                            {
                                                onSelectionChanged(it, rowIndex)
                                                applyRelatedSelections(it)
                                                addLeg(optionToTemplate)
                                            })
                                }

                // Needs a first group with at least two entries, or else the component gives no
                // rows. The preselected position is matched by id and is -1 when nothing matches.
                ComponentDomainModel.SupportedComponentTypes.TYPE_LIST_HORIZONTAL.type -> component.selections.takeIf { it.isNotEmpty() && it[0].size >= 2 }?.let {
                    listOf(PellaDexTitleRow(rowIndex, component.title, component.mandatory),
                            PellaDexMultiSelectionRow(
                                    rowIndex,
                                    it[0],
                                    it[0].indexOfFirst { selection -> selectedSelections.any { it.id == selection.id } },
                                    component.mandatory,
                                    {
                                        onSelectionChanged(it, rowIndex)
                                        applyRelatedSelections(it)
                                        addLeg(optionToTemplate)
                                    }))
                } ?: listOf()

                // Pairs the first two groups and matches preselections by equality. A side with no
                // match gets an empty SelectionDomainModel, and the row adds nothing to the leg
                // until both sides have non-empty titles.
                ComponentDomainModel.SupportedComponentTypes.TYPE_PICKER.type -> {
                    listOf(
                            PellaDexTitleRow(rowIndex, component.title, component.mandatory),
                            PellaDexEventRow(rowIndex,
                                    legTemplate,
                                    Pair(component.selections[0], component.selections[1]),
                                    component.mandatory,
                                    Pair(
                                            component.selections[0].firstOrNull { selectedSelections.contains(it) }
                                                    ?: SelectionDomainModel(),
                                            component.selections[1].firstOrNull { selectedSelections.contains(it) }
                                                    ?: SelectionDomainModel()),
                                    { addLeg(optionToTemplate) }))
                }
                // The index is the first preselected entry. Failing that it is the first entry
                // with default set. If there is no default either, an optional component gets 0
                // and a mandatory one gets -1, so it stays unchosen.
                ComponentDomainModel.SupportedComponentTypes.TYPE_SEGMENTED_CONTROL.type -> {
                    listOf(
                            PellaDexTitleRow(rowIndex, component.title, component.mandatory),
                            PellaDexSelectionsRow(
                                    rowIndex,
                                    component.selections[0]
                                            .indexOfFirst { selection -> selectedSelections.contains(selection) }
                                            .let {
                                                if (it == -1) {
                                                    val newIndex = component.selections[0].indexOfFirst { it.default }
                                                    if (newIndex == -1 && !component.mandatory) 0 else newIndex
                                                } else {
                                                    it
                                                }
                                            },
                                    component.selections[0],
                                    { index ->
                                        val selection = component.selections[0][index]
                                        onSelectionChanged(selection, rowIndex)
                                        applyRelatedSelections(selection)
                                        addLeg(optionToTemplate)
                                    },
                                    component.mandatory,
                                    true))
                }
                // The two team names label the columns of the choice row.
                ComponentDomainModel.SupportedComponentTypes.TYPE_TWO_COLUMNS.type -> buildTwoColumnRows(rowIndex, component.title, component.specificInfo.teamName0, component.specificInfo.teamName1, component.selections, component.mandatory, optionToTemplate, selectedSelections)
                ComponentDomainModel.SupportedComponentTypes.TYPE_CONDITIONED_SCROLLER.type -> buildScrollerRows(component, rowIndex, optionToTemplate, selectedSelections, hideTitle = false, topBorder = true)
                // No title row is added here. The grouped row is built from the first group, with
                // the preselection matched by id.
                ComponentDomainModel.SupportedComponentTypes.TYPE_SCROLLER.type -> {
                    component.selections.takeIf { it.isNotEmpty() && it[0].size >= 2 }?.let {
                        val index = it[0].indexOfFirst { selection -> selectedSelections.any { it.id == selection.id } }
                        listOf(PellaDexGroupedSelectionsRow(rowIndex,
                                index,
                                it[0],
                                { addLeg(optionToTemplate) },
                                component.mandatory,
                                true))
                    }  ?:listOf()
                }
                ComponentDomainModel.SupportedComponentTypes.TYPE_SWITCH.type -> {
                    createSelectionRows(rowIndex, component, optionToTemplate, selectedSelections)
                }

                // The switch's onChange recomputes the stepper state on the live rows before
                // addLeg runs, so a disabled stepper drops out of the leg text.
                ComponentDomainModel.SupportedComponentTypes.TYPE_CONDITIONED_STEPPER.type -> {
                    val selectionRow = createSelectionRows(rowIndex, component, optionToTemplate, selectedSelections, onChange = {
                        updateNumberRowState(rowIndex, rows, component.specificInfo.disableWhen)
                        view?.setMarkets(rows)
                    })
                    val numberRowList = buildStepperRows(rowIndex, component.selections[1], component.mandatory, optionToTemplate, selectedSelections, false)
                    val allRows = selectionRow + numberRowList
                    // The initial state is computed on allRows, because these rows are not yet
                    // part of this.rows.
                    updateNumberRowState(rowIndex, allRows, component.specificInfo.disableWhen)
                    allRows
                }
                // Needs a third group. A preselected entry in that group opens the stepper tab,
                // built from group 2. Otherwise the scroller tab is shown, with no title and a
                // medium border.
                ComponentDomainModel.SupportedComponentTypes.TYPE_CONDITIONED_SCROLLER_AND_STEPPER.type -> {
                    if (component.selections.size < 3) {
                        listOf()
                    } else {
                        val switchSelected = component.selections[2].any { selectedSelections.any { secondSel -> secondSel == it } }
                        component.selections.takeIf { it.isNotEmpty() && it[0].size >= 2 && it[1].isNotEmpty() }?.let {
                            // The two tab entries are selections made only from the translated
                            // scroller and stepper titles.
                            val tabSelector = listOf(component.specificInfo.translations.scroller, component.specificInfo.translations.stepper)
                                    .map { tabTitle -> SelectionDomainModel(tabTitle) }

                            val selectionRows = if (switchSelected) {
                                buildStepperRows(rowIndex, component.selections[2], component.mandatory, optionToTemplate, selectedSelections, true)
                            } else {
                                buildScrollerRows(component, rowIndex, optionToTemplate, selectedSelections, hideTitle = true, topBorder = false)
                            }

                            // Tapping a tab only rebuilds the leg; these rows are not swapped
                            // here.
                            val tabListRow = listOf(PellaDexSelectionsRow(rowIndex, if (switchSelected) 1 else 0, tabSelector,
                                    { addLeg(optionToTemplate) },
                                    component.mandatory, false))

                            tabListRow + selectionRows
                        } ?: listOf()

                    }
                }

                else -> listOf()
            }
            // A separator follows every component. The filter below reduces [A, sep, sep, B, sep]
            // to [A, sep, B].
            typeRows + PellaDexEmptyRow()
        }
        // Drops repeated separators and the trailing one
        return componentRows.filterIndexedTo(ArrayList()) { index, row ->
            (index == 0 || row !is PellaDexEmptyRow || componentRows[index - 1] !is PellaDexEmptyRow) &&
                    (index != componentRows.size - 1 || row !is PellaDexEmptyRow)
        }
    }

    /**
     * Builds a single list row whose selected index is the first entry equal to a preselection, or
     * -1 when none is.
     */
    fun buildStepperRows(rowIndex: Int, stepperSelections: List<SelectionDomainModel>, mandatory: Boolean, optionToTemplate: Map<String, String>, selectedSelections: List<SelectionDomainModel>, previouslySwitched: Boolean): List<PellaDexSelectionListRow> {
        val selectedIndex = stepperSelections.indexOfFirst { selectedSelections.contains(it) }
        return listOf(PellaDexSelectionListRow(rowIndex,
                stepperSelections,
                selectedIndex,
                mandatory,
                previouslySwitched,
                { addLeg(optionToTemplate) }))
    }

    /**
     * Needs group 0 with at least two entries and a non-empty group 1, or else no rows are built.
     * The switch shows group 0 and the grouped row shows group 1, with its preselection matched by
     * id.
     */
    fun buildScrollerRows(component: ComponentDomainModel, rowIndex: Int, optionToTemplate: Map<String, String>, selectedSelections: List<SelectionDomainModel>, hideTitle: Boolean, topBorder: Boolean): List<PellaDexBaseRow> {
        if (component.selections.isNotEmpty() && component.selections[0].size >= 2 && component.selections[1].isNotEmpty()) {
            val switchRows = createSelectionRows(rowIndex, component, optionToTemplate, selectedSelections,
                    borderStyle = if (topBorder) PellaDexSwitchRow.BorderStyle.TOP_BORDER else PellaDexSwitchRow.BorderStyle.MEDIUM_BORDER,
                    hideTitle = hideTitle)
            val scrollerSelections = component.selections[1]
            val selectedIndex = scrollerSelections.indexOfFirst { selection -> selectedSelections.any { it.id == selection.id } }
            return switchRows + PellaDexGroupedSelectionsRow(rowIndex,
                    selectedIndex,
                    scrollerSelections,
                    { addLeg(optionToTemplate) },
                    component.mandatory,
                    false)
        }
        return listOf()
    }

    /**
     * Of the component's non-title rows, the second one is the stepper. It is marked hasChanged
     * when exactly two rows exist and the tags of the first row's selection contain every tag in
     * disableWhen; otherwise the mark is cleared. An empty disableWhen always marks it, and
     * getVisibleRows then drops the stepper.
     */
    fun updateNumberRowState(rowIndex: Int, rows: List<PellaDexBaseRow>, disableWhen: List<String>) {
        val componentRows = rows.filter { it.rowIndex == rowIndex && it !is PellaDexTitleRow }
        if (componentRows.size == 2 && getRowSelections(componentRows[0])[0].tags.containsAll(disableWhen)) {
            (componentRows[1] as PellaDexSelectionListRow).hasChanged = true
        } else if ((componentRows[1] as PellaDexSelectionListRow).hasChanged) {
            (componentRows[1] as PellaDexSelectionListRow).hasChanged = false
        }
    }

    /**
     * The switch shows the first entry of group 0 that equals a preselection, or else its first
     * entry. A change runs onChange before addLeg, so any state it updates is already in place
     * when the leg text is built.
     */
    fun createSelectionRows(rowIndex: Int,
                                    component: ComponentDomainModel,
                                    optionToTemplate: Map<String, String>,
                                    selectedSelections: List<SelectionDomainModel>,
                                    onChange: () -> Unit = {},
                                    borderStyle: PellaDexSwitchRow.BorderStyle = PellaDexSwitchRow.BorderStyle.BOTTOM_LINE,
                                    hideTitle: Boolean = false): List<PellaDexBaseRow> {
        val titleRows: List<PellaDexBaseRow> = if (hideTitle) listOf() else listOf(PellaDexTitleRow(rowIndex, component.title, component.mandatory))
        val selectedSelection = component.selections[0].firstOrNull { selectedSelections.contains(it) }
                ?: component.selections[0][0]
        return titleRows + PellaDexSwitchRow(rowIndex,
                component.selections[0],
                selectedSelection,
                borderStyle,
                component.mandatory,
                {
                    onChange()
                    addLeg(optionToTemplate)
                })
    }

    private fun buildTwoColumnRows(rowIndex: Int,
                                   componentTitle: String,
                                   opp1: String,
                                   opp2: String,
                                   selections: List<List<SelectionDomainModel>>,
                                   mandatory: Boolean,
                                   optionToTemplate: Map<String, String>,
                                   selectedSelections: List<SelectionDomainModel>
    ): List<PellaDexBaseRow> {
        // Picks the column whose group holds a chosen selection, or 0 when none does. The value
        // indexes ChoiceRow.ChoiceOption, so there must be no more groups than enum entries.
        val selectedIndex = max(selections.indexOfFirst { it.any { t -> selectedSelections.contains(t) } }, 0)
        // For example, a preselection found in the second group gives index 1 and the second enum
        // entry.
        val style = ChoiceRow.ChoiceOption.values()[selectedIndex]

        val choiceRow = ChoiceRow(rowIndex,
                opp1,
                opp2,
                selections,
                mandatory,
                style,
                { addLeg(optionToTemplate) })
        // The title and the choice row come before the top rows of the chosen column.
        return listOf(PellaDexTitleRow(rowIndex, componentTitle, mandatory), choiceRow) +
                buildTopSelectionRows(componentTitle, opp1, opp2, selections, selectedIndex, rowIndex, optionToTemplate, mandatory, selectedSelections)
    }

    /**
     * Shows at most three entries of the chosen column. A preselection beyond the first three is
     * moved into the third slot, so it stays in view. If entry 5 of 7 is chosen, the rows show
     * entries 0, 1 and 5, with the third row marked selected. When nothing is chosen the index
     * stays -1 and no row is marked.
     */
    fun buildTopSelectionRows(componentTitle: String, opp1: String, opp2: String, selections: List<List<SelectionDomainModel>>, selectedStyle: Int, rowIndex: Int, optionToTemplate: Map<String, String>, mandatory: Boolean, selectedSelections: List<SelectionDomainModel>): ArrayList<PellaDexBaseRow> {
        var selectedIndex: Int
        val filteredRows = selections[selectedStyle].toMutableList().let {
            arrayList ->
            selectedIndex = arrayList.indexOfFirst { selectedSelections.contains(it) }
            if (selectedIndex !in 0..2) {
                arrayList.getOrNull(selectedIndex)?.let {
                    arrayList.add(2, it)
                    arrayList.removeAt(selectedIndex)
                    selectedIndex = 2
                }
            }
            return@let arrayList
        }.take(3)
                .mapIndexed { index, selection ->
                    PellaDexSelectionRow(rowIndex,
                            selection,
                            index == selectedIndex,
                            mandatory,
                            index == 0,
                            null,
                            {
                                onSelectionChanged(it, rowIndex)
                                applyRelatedSelections(it)
                                addLeg(optionToTemplate)
                            })
                }.toMutableList<PellaDexBaseRow>()

        // More than three entries add a show-more row. It offers the original group minus its
        // first three entries, so for 7 entries it offers 4.
        return if (selections[selectedStyle].size > 3) {
            ArrayList(filteredRows.plus(PellaDexShowMoreRow(rowIndex, mandatory, selections, selectedStyle, {
                view?.showMultiOptions(rowIndex, mandatory, selections[selectedStyle].drop(3))
            })))
        } else {
            ArrayList(filteredRows)
        }
    }

    /**
     * Collects the selections that make up the current leg, taking only compact rows whose type
     * rule passes and expanding each into its selections. Pending choices become placeholders.
     * addLeg and applyRelatedSelections both call this with this.rows.
     */
    fun getVisibleRows(rows: List<PellaDexBaseRow>) = rows.filter { it.compact }.filter { compactRow ->
        when (compactRow) {
            is PellaDexSelectionRow -> {
                // An unselected selection row still counts if it is the highlighted row carrying
                // showTitle and no selection row with its rowIndex in this.rows is selected. It
                // then adds one placeholder for the whole group.
                compactRow.selected || (compactRow.showTitle && compactRow.highlighted &&
                        (this.rows.filter { it.rowIndex == compactRow.rowIndex && it is PellaDexSelectionRow }.none { (it as PellaDexSelectionRow).selected }))
            }
            is PellaDexMultiSelectionRow -> {
                compactRow.selectedIndex != PellaDexSelectionsListBaseRow.DEFAULT_SELECTED_INDEX || compactRow.showTitle
            }
            is PellaDexEventRow -> {
                compactRow.score.first.title.isNotEmpty() && compactRow.score.second.title.isNotEmpty()
            }
            is PellaDexSelectionsRow -> {
                compactRow.selectedIndex != PellaDexSelectionsListBaseRow.DEFAULT_SELECTED_INDEX
            }
            is PellaDexSwitchRow -> {
                true
            }
            is PellaDexGroupedSelectionsRow -> compactRow.selectedIndex != PellaDexSelectionsListBaseRow.DEFAULT_SELECTED_INDEX || compactRow.showTitle
            is PellaDexSelectionListRow -> !compactRow.hasChanged && (compactRow.selectedIndex != PellaDexSelectionsListBaseRow.DEFAULT_SELECTED_INDEX || compactRow.showTitle)
            else -> false
        }
    }.flatMap { getRowSelections(it) }
            .let { ArrayList(it) }

    /**
     * The marker carries the row's tags, taken from the first selection for list rows, so it keeps
     * the place of the missing choice in the leg.
     */
    private fun getPlaceholderSelections(row: PellaDexBaseRow): List<SelectionDomainModel> =
        when (row) {
            is PellaDexSelectionRow -> listOf(SelectionDomainModel(title = "_ _ _ _", tags = row.selection.tags, isPlaceholder = true))
            is PellaDexSelectionsListBaseRow -> listOf(SelectionDomainModel(title = "_ _ _ _", tags = row.selections[0].tags, isPlaceholder = true))
            else -> emptyList()
        }

    /**
     * A picker gives both of its selections only when both titles are set, and a switch always
     * gives its current selection.
     */
    private fun getRowSelections(row: PellaDexBaseRow): List<SelectionDomainModel> =
        when (row) {
            is PellaDexSelectionRow -> if (row.selected) listOf(row.selection) else getPlaceholderSelections(row)
            is PellaDexMultiSelectionRow -> getListRowSelections(row)
            is PellaDexEventRow -> {
                if (row.score.first.title.isNotEmpty() && row.score.second.title.isNotEmpty()) row.score.toList() else emptyList()
            }
            is PellaDexSelectionsListBaseRow -> getListRowSelections(row)
            is PellaDexSwitchRow -> listOf(row.selected)
            else -> emptyList()
        }

    /**
     * A chosen index gives that one selection. Without one, a row carrying showTitle gives a
     * placeholder and any other row gives nothing.
     */
    private fun getListRowSelections(row: PellaDexSelectionsListBaseRow): List<SelectionDomainModel> =
        if (row.selectedIndex != PellaDexSelectionsListBaseRow.DEFAULT_SELECTED_INDEX) {
            listOf(row.selections[row.selectedIndex])
        } else if (row.showTitle) {
            getPlaceholderSelections(row)
        } else {
            emptyList()
        }

    /**
     * Used as each leg's edit callback. An incomplete selected leg is removed first, and the
     * edited index is shifted to match. If leg 1 of 4 is selected and incomplete and leg 3 is
     * edited, leg 1 goes and leg 2 becomes selected. If the removed leg is the edited one,
     * editIndex is -1 and no leg is marked.
     */
    private fun editMarket(market: PellaDexDomainMarketModel, selections: List<SelectionDomainModel>, index: Int) {
        val removedIndex = getLegs().indexOfFirst { it.isSelected }
        val legCount = getLegs().size
        checkSelectionComplete()
        val editIndex = when {
            getLegs().size == legCount || removedIndex > index -> index
            removedIndex < index -> index - 1
            else -> -1
        }
        getLegs().forEachIndexed { i, leg ->
            view?.updateLeg(i, leg.copy(isSelected = editIndex == i))
        }
        // isAsync true skips the leg limit and the creation of a new leg, because the edited leg
        // already exists.
        onMarketSelected(market, pellaDexData.data.description, pellaDexData.data.templates, selections, true)
        forbidAddMore = market.forbidAddMore
        if (!forbidAddMore && hasUnselectedLeg()) {
            view!!.showBanner(getMarketIcon(market))
        }
    }

    /**
     * Asks the view to show markets and returns the top-level market rows.
     */
    private fun getMarketRows(): ArrayList<PellaDexBaseRow> {
        view?.showMarkets()
        return buildMarketRows(pellaDexData.data.markets, false)
    }

    /**
     * A market without an icon takes the icon of the top-level market whose sons contain it. Only
     * one level is searched, and the result is an empty string when no parent is found.
     */
    fun getMarketIcon(selectedMarket: PellaDexDomainMarketModel) =
        if (selectedMarket.icon.isEmpty())
            pellaDexData.data.markets.firstOrNull { it.sons.contains(selectedMarket) }?.icon ?: ""
        else selectedMarket.icon

    /**
     * In the group with the given index, selection rows are selected exactly when their selection
     * equals the given one. Multi-selection rows mark matching items and move selectedIndex to the
     * match; with no match, the index is kept. The same row objects are mutated, then pushed again
     * through setRows.
     */
    fun onSelectionChanged(
            selection: SelectionDomainModel,
            index: Int
    ) {
        val rowsClone = ArrayList<PellaDexBaseRow>()
        rows.forEachIndexed { _, row ->
            if (row.rowIndex == index) {
                when (row) {
                    is PellaDexSelectionRow -> {
                        row.selected = row.selection == selection
                    }

                    is PellaDexMultiSelectionRow -> {
                        row.selections2.forEachIndexed { innerIndex, item ->
                            item.selected = item.selection == selection
                            if (item.selected) row.selectedIndex = innerIndex
                        }
                    }
                }
            }
            rowsClone.add(row)
        }

        setRows(rowsClone)
    }

    /**
     * The map goes from a tag to a selection id. If the chosen selection has no map, the maps of
     * all current leg selections are merged, and a later key overwrites an earlier one. Each list
     * row whose first selection has tags looks up its first tag. If the map sends tag T to 42 and
     * the entry with id 42 sits at position 3, selectedIndex becomes 3.
     */
    fun applyRelatedSelections(selection: SelectionDomainModel) {
        val allRelatedSelections = if (selection.relatedSelections.isEmpty()) {
            getVisibleRows(rows).filter { it.relatedSelections.isNotEmpty() }.flatMap { it.relatedSelections.toList() }.toMap()
        } else {
            selection.relatedSelections
        }

        val clonedRows = ArrayList<PellaDexBaseRow>()
        rows.forEach { row ->
            (row as? PellaDexSelectionsListBaseRow)?.apply {
                if (allRelatedSelections.isNotEmpty()) {
                    if (selections.isNotEmpty() && selections.first().tags.isNotEmpty()) {
                        // A missing tag falls back to -1L; rows with no matching entry keep their
                        // index.
                        val relatedId = allRelatedSelections[selections.first().tags.first()] ?: -1L
                        val relatedSelection = selections.firstOrNull { it.id == relatedId }
                        val toSelect = selections.indexOf(relatedSelection)
                        if (toSelect != -1) selectedIndex = toSelect
                    }
                }
            }

            clonedRows.add(row)
        }

        setRows(clonedRows)
    }

    /**
     * Strips any placeholder rows and appends exactly one at the end, so repeated calls never
     * stack them.
     */
    fun setRows(rows: List<PellaDexBaseRow>) {
        this.rows = rows.filter { it !is PellaDexPlaceholderRow } + PellaDexPlaceholderRow()
        view?.setMarkets(this.rows)

        Logger.debug("Update List")
    }

    /**
     * Adding is blocked and an incomplete selected leg is dropped. All legs are then shown
     * unselected, and the rows go back to the top-level markets.
     */
    fun refreshLegs() {
        forbidAddMore = true
        view!!.showSubmitting()
        checkSelectionComplete()
        view?.setLegs(getLegs().map { it.copy(isSelected = false) } )
        setRows(getMarketRows())
    }

    /**
     * Origins not listed fall back to the quick-launch style.
     */
    fun onOutcomeReceived(outcome: OutcomeBaseModel) {
        view?.hideLoading()
        view?.run {
            val style = when(pellaDexOrigin) {
                "EDIT_BET" -> "EditBet"
                "LEADERBOARD_PELLADEX_QUICK_LAUNCH" -> "LeaderboardPellaDexQuickLaunch"
                "EDIT_SUGGESTED_BETS" -> "SuggestedBetsEdit"
                else -> "PellaDexQuickLaunch"
            }
            addOutcome(outcome, style)
        }
    }

    /**
     * A success goes on to onOutcomeReceived; errors only log and hide loading.
     */
    inner class OutcomeLoadObserver : ApiObserver<OutcomeBaseModel>() {
        override fun onSuccess(data: OutcomeBaseModel) {
            super.onSuccess(data)
            onOutcomeReceived(data)
            Logger.info("Successful Request: $data")
        }

        override fun onApiError(e: BvApiException) {
            Logger.error(e, "onApiError")
            view?.hideLoading()
        }

        override fun onNetworkError(t: NetworkConnectionException?) {
            Logger.error(t, "OnNetworkError")
            view?.hideLoading()
        }
    }

    /**
     * For legs [5, 7] and [9, -1], the request keeps only [5, 7] and is sent. For a single leg
     * [-1], the request is empty and the jalvedor is cleared.
     */
    fun fetchPrice() {
        outcome = null
        view?.showPriceLoading()
        val request = buildRequestModel()
        // A -1 id marks a choice not yet made. buildRequestModel drops legs holding one, and no
        // request is sent when nothing usable remains; the jalvedor is cleared instead.
        if (request.legs.isEmpty() ||
                request.legs[0].selections.isEmpty() ||
                request.legs.any {
                    it.selections.isEmpty() ||
                            it.selections.any { it == -1L } }
            ) {
            view?.clearJalvedor()
        } else {
            // The price URL and its low-pass filter setting both come from the loaded navigation
            // data.
            getPellaDexPrice.execute(PriceObserver(),
                    AddSelectionUseCase.Params(
                            pellaDexData.navigation.priceUrl,
                            request,
                            pellaDexData.navigation.priceLowPassFilter
                    )
            )
        }
    }

    inner class PriceObserver : ApiObserver<PellaDexResponseDataModel>() {
        override
        fun onSuccess(data: PellaDexResponseDataModel) {
            super.onSuccess(data)
            if (data.error != null) {
                // Leg numbers in the error are 1-based. Numbers [1, 3] flag legs 0 and 2, and
                // numbers outside the leg list are skipped.
                data.error?.legs?.map { it - 1 }?.forEach { legIndex ->
                    getLegs().getOrNull(legIndex)?.let { leg ->
                        view?.updateLeg(legIndex, leg.copy(erroneousAlert = true))
                    }
                }

                // A missing error code is reported as -1.
                val errorCode = data.error?.errorCode ?: -1
                pendingPrice = ""
                view?.showPriceError(errorCode)
            } else {
                data.info?.apply {
                    view?.selectTab(infoCode)
                }

                val price = data.price
                val selectedLegs = getLegs().map { it.selections.map { it.id } }
                // Only when every leg has all its ids chosen are alerts cleared and the selected
                // leg marked completed. The leg objects are changed in place and then set again.
                val incompleteSelections = selectedLegs.any { it.any { it == -1L } }
                if(!incompleteSelections)
                    view?.let { android ->
                        val legs = getLegs().map {
                            it.erroneousAlert = false
                            if (it.isSelected)
                                it.completed = true
                            it
                        }
                        android.setLegs(legs)
                    }

                // The banner shows the icon of selectedMarket, or of its parent when it has none.
                if (!forbidAddMore && hasUnselectedLeg()) {
                    view!!.showBanner(getMarketIcon(selectedMarket))
                }

                // The new price is compared with lastPrice; leg unselection alerts are always
                // requested here.
                pendingPrice = price
                notifyPriceChange(lastPrice, price, true)
            }
        }

        override fun onApiError(e: BvApiException) {
            Logger.error(e, "onApiError")
            val message = e.message
            pendingPrice = ""
            view?.showMessage(message)
        }

        override fun onNetworkError(t: NetworkConnectionException) {
            Logger.error(t, "OnNetworkError")
            // A network error without a custom message shows an empty string.
            val message = t.customErrorMessage ?: ""
            pendingPrice = ""
            view?.showMessage(message)
        }
    }

    /**
     * Builds one leg model per leg, keeping leg order and dropping any leg that holds a -1 id.
     */
    fun buildRequestModel(): PellaDexRequestOddModel {
        return PellaDexRequestOddModel(getLegs().map {
            PellaDexLegModel(it.selections.map { it.id }.toMutableList())
        }.filter { pellaDexLegModel -> !pellaDexLegModel.selections.any { i -> i == -1L }})
    }

    /**
     * Returns the first selected leg, or -1 when none is selected or no view is attached.
     */
    fun getSelectedLegIndex() : Int {
        getLegs().forEachIndexed { index, pellaDexLegRow ->
            if(pellaDexLegRow.isSelected)
                return index
        }

        return -1
    }

    /**
     * True only when a selected leg exists and none of its ids is -1, that is, when the selected
     * leg is complete.
     */
    fun hasUnselectedLeg() = getLegs().firstOrNull { it.isSelected }?.selections?.none { it.id == -1L } == true

    /**
     * Legs are owned by the view. With no view attached this is an empty list, so counts are 0 and
     * lookups fail softly.
     */
    fun getLegs() : List<PellaDexLegRow> {
        return view?.getLegRows() ?: listOf()
    }

    /**
     * The leg takes its text and span pairs from the translation. It opens editMarket when edited
     * and refetches the price when deleted. unselectionAlert sets whether it starts selected.
     */
    private fun createLeg(translations: Pair<String, List<Pair<Int, Int>>>, selections: List<SelectionDomainModel>, market: PellaDexDomainMarketModel, unselectionAlert: Boolean) = PellaDexLegRow(translations.first, translations.second, selections, market,
            ::editMarket,
            isSelected = unselectionAlert,
            onDelete = { fetchPrice() }
        )

    /**
     * Rebuilds the selected leg from the current rows and selectedMarket. With no leg selected,
     * the index is -1, so a new leg is added. A price is always requested afterwards.
     */
    fun addLeg(optionToTemplate: Map<String, String>) = updateLegText(getSelectedLegIndex(), optionToTemplate, getVisibleRows(rows), selectedMarket, true, true)

    /**
     * Any price request in flight is cancelled before the selected leg is removed and rows go back
     * to the markets. The price is then fetched for the legs that remain.
     */
    fun moveToFirstPendingLeg() {
        forbidAddMore = true
        view?.showSubmitting()
        getPellaDexPrice.cancel()
        setRows(getMarketRows())

        view?.removeLeg(getLegs().indexOfFirst { it.isSelected })
        fetchPrice()
    }

    /**
     * Acts only when the selected leg still holds a -1 id.
     */
    private fun checkSelectionComplete() {
        if (getLegs().firstOrNull { it.isSelected }?.selections?.any { it.id == -1L } == true)
            moveToFirstPendingLeg()
    }

    /**
     * Turns the selections into leg text through the translation interactor. An index inside the
     * view's legs replaces that leg, and any other index, -1 included, adds a new one. Translation
     * errors are ignored, so the leg and price stay as they were.
     */
    fun updateLegText(index: Int, optionToTemplate: Map<String, String>, selections: List<SelectionDomainModel>, market: PellaDexDomainMarketModel, fetchPrice: Boolean, unselectionAlert: Boolean) {
        val observer = object : DisposableSingleObserver<Pair<String, List<Pair<Int, Int>>>>() {
            override fun onError(error: Throwable) = Unit

            override fun onSuccess(translations: Pair<String, List<Pair<Int, Int>>>) {
                Logger.debug("List size: %s modified: %s and selected: %s and Text: %s", getLegs().size, index, unselectionAlert, translations.first)
                if (index < getLegs().size && index >= 0) {
                    view?.updateLeg(index, createLeg(translations, selections, market, unselectionAlert))
                } else {
                    view?.showAddingLeg()
                    val leg = createLeg(translations, selections, market, unselectionAlert)

                    Logger.debug("Add leg")
                    view?.addLeg(leg)
                    getLegs().size
                }
                // The selected index is floored at 0, so -1 is reported as 0.
                view?.setLegCount(getSelectedLegIndex().coerceAtLeast(0))
                if(fetchPrice)
                    this@PellaDexPresenter.fetchPrice()

            }
        }

        getPellaDexTranslations.execute(observer, PellaDexTranslationInteractor.Params(selections, optionToTemplate))
    }

    /**
     * Legs are collected before super.detach(), since getLegs reads them from view and gives an
     * empty list once view is gone.
     */
    override fun detach() {
        val legs : List<PellaDexDomainEditLegModel> = getLegs().map { PellaDexDomainEditLegModel(it.market.id, it.selections) }

        super.detach()
        // The composer is saved only when data was loaded; before that pellaDexData is
        // uninitialised.
        if (::pellaDexData.isInitialized) {
            storeComposer.saveComposer(ComposerStateSaver.Params(pellaDexData.data.id, legs))
        }

        // Loading, pricing and outcome work are all stopped, so no observer reports back after
        // detach.
        getPellaDexData.dispose()
        getPellaDexPrice.cancel()
        getPellaDexOutcome.cancel()
    }

    companion object
}
