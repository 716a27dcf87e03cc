/*
 * Holds the page's selection state (ids, search query, sport name, chosen meeting) and fills one
 * rows list by passing that state to renderable adapters. The init block builds every adapter
 * around the same rows list, so each load method clears the list and lets an adapter append to it.
 * loadMarkets and reloadMarkets differ only in the trailing EmptyItemRow, and loadMeetingDetails
 * does nothing until a meeting is selected. Because a selected meeting's breadcrumbs win over the
 * stored ones, setBreadcrumbs should run after the meeting is set for the joined breadcrumb to
 * match it.
 */
package app.adapters.render

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.commons.presentation.views.recyclerview.rows.EmptyItemRow
import com.evdavio.feature.velderio.ui.views.adapters.FiltersRenderableAdapter
import com.evdavio.feature.velderio.ui.views.adapters.MarketsRenderableAdapter
import com.evdavio.feature.velderio.ui.views.adapters.MeetingsRenderableAdapter
import com.evdavio.feature.velderio.ui.views.adapters.OutcomesRenderableAdapter

class MeetingsPresenter {

    /**
     * Nullable and starts empty; setBreadcrumbs overwrites it with the first crumb, and
     * loadMeetingDetails passes it through orEmpty.
     */
    var sportName: String? = ""
    var searchQuery = ""

    /**
     * All ids stay zero until set, directly or through the page aliases declared below.
     */
    var categoryId: Long = 0
    var groupId: Long = 0
    var marketTypeId: Long = 0
    var outcomeId: Long = 0

    var selectedMeeting: MeetingsModel? = null

    /**
     * The single list every adapter appends to; each load method clears it first.
     */
    val rows = ArrayList<Renderable>()
    @JvmField
    var groups: List<GroupsModel> = ArrayList()
    @JvmField
    var breadcrumbs: List<String> = emptyList()

    /**
     * VelderioPresenter reads and writes the ids under the names of its page: the view (fragment)
     * id, sport, meeting, event and uri are the values that the builders below pass on as
     * categoryId, groupId, marketTypeId, outcomeId and searchQuery.
     */
    var viewId: Long
        get() = categoryId
        set(value) { categoryId = value }
    var sportId: Long
        get() = groupId
        set(value) { groupId = value }
    var meetingId: Long
        get() = marketTypeId
        set(value) { marketTypeId = value }
    var eventId: Long
        get() = outcomeId
        set(value) { outcomeId = value }
    var uri: String
        get() = searchQuery
        set(value) { searchQuery = value }
    var meetings: MeetingsModel?
        get() = selectedMeeting
        set(value) { selectedMeeting = value }

    /** Ids of the outcomes in the bet slip, shared with the page presenter. */
    var betsInJalvedor: Set<Long> = emptySet()

    /**
     * One outcomes adapter is shared by the meetings adapter, the markets adapter and the outcomes
     * presenter, and setBreadcrumbs writes the breadcrumb into it.
     */
    val outcomesAdapter = OutcomesRenderableAdapter()
    val meetingsAdapter: MeetingsRenderableAdapter
    val outcomesPresenter: OutcomesPresenter
    val marketsAdapter: MarketsRenderableAdapter

    init {
        // Kept local, but the same instance goes to both the meetings and the markets adapter.
        val filtersAdapter = FiltersRenderableAdapter(rows)

        meetingsAdapter =
            MeetingsRenderableAdapter(rows, filtersAdapter, outcomesAdapter)
        outcomesPresenter = OutcomesPresenter(
            outcomesAdapter
        )
        marketsAdapter = MarketsRenderableAdapter(rows,
            OutcomeRows(
                rows,
                outcomesAdapter
            ),
            outcomesAdapter, filtersAdapter)
    }


    fun loadMarkets() {
        rows.clear()
        marketsAdapter.addGroupRows(
            categoryId,
            groupId,
            sportName,
            marketTypeId,
            outcomeId,
            searchQuery
        )
        // The spacer row is added only when the adapter produced rows, so an empty result stays
        // empty.
        if (rows.isNotEmpty()) {
            rows.add(EmptyItemRow())
        }
    }

    /**
     * Routes to loadMarkets, which appends the trailing spacer row.
     */
    fun buildEventRows() = loadMarkets()

    /**
     * Routes to reloadMarkets, which builds the same rows without the spacer.
     */
    fun buildOutcomeRows() = reloadMarkets()

    fun buildMeetingRows() = loadMeetingDetails()

    fun reloadMarkets() {
        rows.clear()
        marketsAdapter.addGroupRows(
            categoryId,
            groupId,
            sportName,
            marketTypeId,
            outcomeId,
            searchQuery
        )
    }

    fun loadMeetingDetails() {

        // With no meeting selected the rows are left as they were, not cleared.
        selectedMeeting?.let {
            rows.clear()
            // The sport id comes from the meeting itself rather than from groupId.
            meetingsAdapter.addMeetings(
                categoryId,
                sportName.orEmpty(),
                it.sportId,
                marketTypeId,
                searchQuery,
                it
            )
        }
    }

    fun getBreadcrumbs(): List<String> {
        // The selected meeting's crumbs take precedence, even over ones passed to setBreadcrumbs.
        return selectedMeeting?.breadcrumbs ?: breadcrumbs
    }

    fun setBreadcrumbs(newBreadcrumbs: List<String>?) {
        breadcrumbs = newBreadcrumbs ?: emptyList()
        // A null or empty list keeps the previous sportName.
        if (!newBreadcrumbs.isNullOrEmpty()) {
            sportName = newBreadcrumbs[0]
        }

        val sb = StringBuilder()
        // Shadows the field and reads through getBreadcrumbs, so a selected meeting's crumbs are
        // joined instead of the ones just passed in.
        val breadcrumbs = getBreadcrumbs()
        for (crumb in breadcrumbs) {
            sb.append(crumb).append('/')
        }
        // Drops the trailing slash: ["Football", "England"] gives "Football/England", and no
        // crumbs give "".
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        val tmpBreadcrumb = sb.toString()
        outcomesAdapter.breadcrumb = tmpBreadcrumb
        outcomesPresenter.breadcrumb = tmpBreadcrumb
    }

    fun setGroups(groups: List<GroupsModel>) {
        // The field and the markets adapter are kept pointing at the same list.
        this.groups = groups
        marketsAdapter.groups = groups
    }
}
