/*
 * Turns a meeting model into renderable rows, using the shared rows list as the output.
 * addMeetings walks the groups through addGroupModel. Exact "collapsible" groups become a header
 * plus typed child rows; every other group goes to addGroup. addGroup dispatches on the first
 * payload row's type: filter kinds are delegated to filtersRenderAdapter, and content groups are
 * expanded by buildRows. When the meeting has tabs, rows doubles as a per-group scratch buffer.
 * Each group's rows are handed to its tab's ContentSection, the buffer is cleared, and a single
 * MarketGroupDetailRow carrying all tabs is appended at the end.
 */
package com.evdavio.feature.velderio.ui.views.adapters

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.sports.PayloadFilterModel
import com.evdavio.apiclient.data.models.sports.PayloadGroupContainerRowModel
import com.evdavio.apiclient.data.models.sports.PayloadGroupElementModel
import com.evdavio.apiclient.data.models.sports.PayloadInformationModel
import com.evdavio.apiclient.data.models.sports.PayloadMultipleFilterModel
import com.evdavio.apiclient.data.models.sports.PayloadRowModel
import com.evdavio.apiclient.data.models.sports.PayloadScrollableContainerModel
import com.evdavio.apiclient.data.models.sports.ScrollableElementModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.PayloadNavButtonModel
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoPayloadModel
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.FilterCouponRow
import content.model.ContentSection
import app.horse.ListRow
import app.horse.NavButtonRenderable
import app.core.factory.Logger2
import app.adapters.render.DefaultTitleFilter
import app.adapters.rows.Markable as CollapsibleItem
import app.adapters.rows.EventCollapsibleHeaderRow
import app.adapters.rows.HighlightableOutcomeRow
import app.adapters.rows.LoadablePayloadRow
import app.adapters.rows.MarketGroupDetailRow
import app.adapters.rows.MarketGroupRow
import app.adapters.rows.OutcomeSelection
import app.adapters.rows.PlainOutcomeRow
import app.adapters.rows.StatusInfoRow
import app.adapters.rows.TimedPayloadRow

/**
 * Writes to rows, except coupon filters, which addGroup writes straight into
 * filtersRenderAdapter.rows.
 */
class MeetingsRenderableAdapter(
    private val rows: ArrayList<Renderable>,
    private val filtersRenderAdapter: FiltersRenderableAdapter,
    outcomesRenderAdapter: OutcomesRenderableAdapter
) {

    /**
     * Entry point for processing [meetingsList].
     */
    fun addMeetings(
        id: Long,
        sportDescription: String,
        sportId: Long,
        meetingId: Long,
        uri: String,
        meetingsList: MeetingsModel
    ) {
        // Only tabbed meetings gather their content into ContentSections. Untabbed meetings append
        // every group's rows in order.
        if (meetingsList.tabs.isNotEmpty()) {
            val tabs: LinkedHashMap<String, ContentSection> =
                buildMeetingsTabs(meetingsList)

            //Add the components payload to its tab.
            meetingsList.components?.let {
                // The components payload is added only if its tab key exists among the built tabs.
                tabs[it.tab]?.let { contentSection ->
                    contentSection.addContent(it.payload)
                }
            }

            meetingsList.groups.forEach {
                addGroupModel(
                    it,
                    id,
                    sportDescription,
                    sportId,
                    meetingId,
                    uri
                )
                // A group whose tab key is not among the tabs still has its rows cleared on the
                // next line, so that content is dropped. Anything already in rows before this call
                // is handed to the first group's tab along with it.
                tabs[it.tab]?.let { contentSection ->
                    contentSection.addContent(rows)
                }
                rows.clear()
            }

            // Appended after the last clear, so it follows the per-group content in rows.
            val marketGroupDetailRow =
                MarketGroupDetailRow(id, tabs, meetingsList.selectedTab)
            rows.add(marketGroupDetailRow)
        } else {
            meetingsList.groups.forEach {
                addGroupModel(it, id, sportDescription, sportId, meetingId, uri)
            }
        }
    }

    /**
     * Maps the tabs within [meetingsList] into a [LinkedHashMap] of [ContentSection].
     */
    private fun buildMeetingsTabs(meetingsList: MeetingsModel) = meetingsList.tabs
        .map { Pair(it.key, ContentSection(title = it.title, url = it.url)) }
        .toMap(LinkedHashMap())

    /**
     * Builds the rows for the [group] [GroupsModel] by the type of its first [PayloadRowModel]
     * and adds them to the [rows].
     *
     * @param id The ID passed to the created rows.
     * @param group The source of the items to be added to the [rows].
     */
    fun addGroup(
        group: GroupsModel,
        id: Long,
        sportId: Long,
        meetingId: Long,
        currentUrlSelected: String,
        inPlay: Boolean
    ) {

        // The first payload row alone decides the group kind. Groups without rows add nothing.
        val payload = group.payload
        if (payload.rows.isEmpty()) return

        val payloadType = payload.rows[0].type

        // A filter group that belongs to a tab is rendered as a coupon list in the filter
        // adapter's rows rather than as a single filter row.
        if ("filter".equals(payloadType, ignoreCase = true) && group.tab != null) {
            val filtersList =
                (payload.rows[0].payload as PayloadFilterModel).filters
            // Removes DefaultTitleFilter entries from the model's own list, so the change persists
            // in the payload.
            filtersList.removeAll(DefaultTitleFilter)

            // Coupon filters go into the rows of the filters adapter.
            val rowsD = filtersRenderAdapter.rows

            rowsD.add(StatusInfoRow().also { it.count = R.string.highlights })

            // Only the final coupon is flagged; with 3 filters, index 2 gets isLast true and
            // indices 0 and 1 get false.
            filtersList.forEachIndexed { index, row ->
                val item = FilterCouponRow(row.title, row.uri).apply {
                    isLast = index == filtersList.size - 1
                }
                rowsD.add(item)
            }

        } else if ("filter".equals(payloadType, ignoreCase = true)) {
            val filtersListModel = payload.rows[0].payload as PayloadFilterModel
            filtersRenderAdapter.addFilter(
                filtersListModel.filters,
                id, sportId, meetingId, currentUrlSelected
            )
        } else if ("multiplefilter".equals(payloadType, ignoreCase = true)) {
            val fs =
                payload.rows[0].payload as PayloadMultipleFilterModel
            filtersRenderAdapter.addMultipleFilter(
                fs, id, sportId, meetingId, currentUrlSelected
            )
        } else if ("scrollableContainer".equals(payloadType, ignoreCase = true)) {
            // Collects elements from every scrollableContainer row in the payload, not just the
            // first. Rows of other types and containers with null elements are skipped.
            val elements = arrayListOf<Any>()

            payload.rows.forEach { model ->
                if (model?.type.equals("scrollableContainer", ignoreCase = true)) {
                    if ((model?.payload as PayloadScrollableContainerModel<*>).elements != null) {
                        elements.addAll((model.payload as PayloadScrollableContainerModel<ScrollableElementModel>).elements)
                    }
                }
            }
            // No ListRow is added when no container supplied any element.
            if (!elements.isNullOrEmpty()) {
                rows.add(ListRow(elements))
            }
        } else if ("navbutton".equals(payloadType, ignoreCase = true)) {
            // Only the first payload row is read for the nav button.
            val navButton = payload.rows[0].payload as PayloadNavButtonModel
            rows.add(NavButtonRenderable(navButton.title, navButton.subtitle, navButton.buttonText))
        } else if ("collapsible".equals(group.type, ignoreCase = true)) {
            // This branch tests the group type rather than the row type, and matches
            // case-insensitively. Mixed-case "collapsible" groups, which addGroupModel passes on,
            // land here. The header is forced collapsed after construction.
            val row: EventCollapsibleHeaderRow = EventCollapsibleHeaderRow(
                id,
                payload.title,
                payload.isExpanded
            ).apply {
                isExpanded = false
            }
            rows.add(row)
            val children = buildRows(id, sportId, payload.rows, inPlay)

            row.childRows = children
            row.renderableChildren = children
            row.numberOfChildren = children.size

            // Children are always attached to the header but placed in rows only when the payload
            // says expanded.
            if (payload.isExpanded) rows.addAll(children)
        } else {
            // Case-sensitive check: only a group type of exactly "invisible" suppresses the
            // StatusInfoRow header with count -1.
            if (!"invisible".equals(group.type)) {
                rows.add(
                    StatusInfoRow().apply {
                        count = -1
                        title = payload.title
                        this.sportId = sportId
                    }
                )
            }
            val children = buildRows(id, sportId, payload.rows, inPlay)
            rows.addAll(children)
        }
    }

    /**
     * Null groups are skipped. Only a type of exactly "collapsible" is handled here; every other
     * type, including other casings, goes to addGroup with inPlay false.
     */
    private fun addGroupModel(
        it: GroupsModel?,
        id: Long,
        sportDescription: String,
        sportId: Long,
        meetingId: Long,
        currentUrlSelected: String
    ) {
        if (it == null) return
        if ("collapsible" == it.type) {
            val rowsParent = arrayListOf<Renderable>()
            var expanded = false

            val payload = it.payload

            if (payload.rows.isNotEmpty()) {
                val payloadList = payload.rows
                // Tracks the last child created so that only that child is marked once the loop
                // ends.
                var lastModifiedEntity: CollapsibleItem? = null
                val newPellaDex = payload.isNewPellaDex
                for (index in payloadList.indices) {
                    if (payloadList[index].payload is PayloadContainerModel) {
                        val rowOdds =
                            LoadablePayloadRow(
                                id,
                                payloadList[index].payload as PayloadContainerModel,
                                newPellaDex
                            )
                        rowOdds.note = sportDescription
                        // Each outcome becomes an OutcomeSelection sorted by its market column.
                        // Null outcomes leave events null.
                        rowOdds.events =
                            (payloadList[index].payload as PayloadContainerModel).outcomes?.mapTo(ArrayList()) {
                                OutcomeSelection(it.title).apply {
                                    sortOrder = it.marketColumn
                                    outcome = it
                                }
                            }
                        rowsParent.add(rowOdds)
                        lastModifiedEntity = rowOdds
                    } else if (payloadList[index].payload is PayloadInformationModel) {
                        val lastItem = payloadList.size - 1
                        val row =
                            HighlightableOutcomeRow().apply {
                                label =
                                    (payloadList[index].payload as PayloadInformationModel).title
                                subLabel =
                                    (payloadList[index].payload as PayloadInformationModel).subtitle
                                // Every information row is highlighted except when it sits at the
                                // last payload index.
                                highlighted = index != lastItem
                            }
                        // Any information or live-stream child opens the header; container-only
                        // groups start collapsed.
                        expanded = true
                        rowsParent.add(row)
                        lastModifiedEntity = row
                    } else if (payloadList[index].payload is LiveStreamInfoPayloadModel) {
                        val row =
                            PlainOutcomeRow().apply {
                                label =
                                    (payloadList[index].payload as LiveStreamInfoPayloadModel).title
                                subLabel =
                                    (payloadList[index].payload as LiveStreamInfoPayloadModel).subtitle
                                val id =
                                    (payloadList[index].payload as LiveStreamInfoPayloadModel).streamPayload.id
                                val provider =
                                    (payloadList[index].payload as LiveStreamInfoPayloadModel).streamPayload.provider
                                // Live-stream rows are highlighted only when the stream reports
                                // ready.
                                highlighted = (payloadList[index].payload as LiveStreamInfoPayloadModel).streamPayload.isReady
                                val streamId =
                                    (payloadList[index].payload as LiveStreamInfoPayloadModel).streamPayload.streamId
                            }
                        expanded = true
                        rowsParent.add(row)
                        lastModifiedEntity = row
                    } else {
                        // Rows with any other payload type are logged and produce no child.
                        Logger2.ref.d("Error, unknown payload model!")
                    }
                }
                lastModifiedEntity?.setMarked(true)
            }
            // The third argument is whether the payload has any rows. The header is followed by
            // all its children in rows, whatever the expanded state.
            val row =
                EventCollapsibleHeaderRow(
                    id,
                    it.payload.title, it.payload.rows.isNotEmpty()
                ).apply {
                    this.isExpanded = expanded
                    uri = it.payload.uri
                    renderableChildren = rowsParent
                    numberOfChildren = rowsParent.size
                }
            rows.add(row)
            rows.addAll(rowsParent)
        } else {
            addGroup(
                it,
                id,
                sportId,
                meetingId,
                currentUrlSelected,
                false
            )
        }
    }

    /**
     * Only "container" and "groupContainer" rows produce renderables; other types are ignored.
     * isPlayer is forwarded to every TimedPayloadRow.
     */
    private fun buildRows(
        groupsModelId: Long,
        sportId: Long,
        payloadRows: List<PayloadRowModel>,
        isPlayer: Boolean
    ): ArrayList<Renderable> {
        val renderables = ArrayList<Renderable>()
        var lastTimedRow: TimedPayloadRow? = null
        payloadRows.forEachIndexed { index, payloadRowModel ->
            when (payloadRowModel.type) {
                "container" -> {
                    // The third argument is true only for a container at index 0 of payloadRows.
                    val row =
                        TimedPayloadRow(
                            payloadRowModel.payload as PayloadContainerModel,
                            isPlayer, index == 0
                        ).apply { this.sportId = sportId }
                    lastTimedRow = row
                    renderables.add(row)
                }
                "groupContainer" -> {
                    val childrenRenderables = arrayListOf<Renderable>()
                    val containers = payloadRowModel.payload as PayloadGroupContainerRowModel
                    // Tabs are keyed by group title. A later group with a duplicate title replaces
                    // the earlier tab.
                    val tabs = linkedMapOf<String, ContentSection>()

                    containers.groups.forEach {
                        val tab = ContentSection(title = it.title)
                        var currentTimedRow: TimedPayloadRow? = null
                        it.elements.forEach { element: PayloadGroupElementModel ->
                            val row2 =
                                TimedPayloadRow(
                                    element.payload as PayloadContainerModel,
                                    isPlayer,
                                    false
                                ).apply { this.sportId = sportId }
                            currentTimedRow = row2
                            tab.renderables.add(row2)
                        }
                        // Disables the last element row of each tab.
                        currentTimedRow?.enabled = false
                        tabs[it.title] = tab
                    }
                    // The selector row starts on tab 0 and is followed by the rows of the first
                    // group's tab. With groups A (2 elements) and B (1), the output is
                    // MarketGroupRow, A1, A2, where A2 is disabled.
                    val row =
                        MarketGroupRow(
                            groupsModelId,
                            tabs,
                            selectedIndex = 0
                        )
                    childrenRenderables.add(row)
                    // Requires containers.groups to be non-empty. Under duplicate titles this
                    // lookup returns the later tab.
                    val nextRows = tabs[containers.groups[0].title]?.renderables
                    if (nextRows?.isNotEmpty() == true) {
                        childrenRenderables.addAll(nextRows.filterIsInstance<Renderable>())
                    }
                    renderables.addAll(childrenRenderables)
                }
            }
        }
        // Disables only the last top-level "container" row, even when a groupContainer follows it.
        lastTimedRow?.enabled = false
        return renderables
    }

}
