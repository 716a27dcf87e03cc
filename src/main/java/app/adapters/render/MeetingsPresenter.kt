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

    var sportName: String? = ""
    var searchQuery = ""

    var categoryId: Long = 0
    var groupId: Long = 0
    var marketTypeId: Long = 0
    var outcomeId: Long = 0

    var selectedMeeting: MeetingsModel? = null

    val rows = ArrayList<Renderable>()
    @JvmField
    var groups: List<GroupsModel> = ArrayList()
    @JvmField
    var breadcrumbs: List<String> = emptyList()

    val outcomesAdapter = OutcomesRenderableAdapter()
    val meetingsAdapter: MeetingsRenderableAdapter
    val outcomesPresenter: OutcomesPresenter
    val marketsAdapter: MarketsRenderableAdapter

    init {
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
        if (rows.isNotEmpty()) {
            rows.add(EmptyItemRow())
        }
    }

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

        selectedMeeting?.let {
            rows.clear()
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
        return selectedMeeting?.breadcrumbs ?: breadcrumbs
    }

    fun setBreadcrumbs(newBreadcrumbs: List<String>?) {
        breadcrumbs = newBreadcrumbs ?: emptyList()
        if (!newBreadcrumbs.isNullOrEmpty()) {
            sportName = newBreadcrumbs[0]
        }

        val sb = StringBuilder()
        val breadcrumbs = getBreadcrumbs()
        for (crumb in breadcrumbs) {
            sb.append(crumb).append('/')
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        val tmpBreadcrumb = sb.toString()
        outcomesAdapter.breadcrumb = tmpBreadcrumb
        outcomesPresenter.breadcrumb = tmpBreadcrumb
    }

    fun setGroups(groups: List<GroupsModel>) {
        this.groups = groups
        marketsAdapter.groups = groups
    }
}
