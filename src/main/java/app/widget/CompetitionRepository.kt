/*
 * Turns CompetitionApi responses into UI models: collapsible content groups for a URL, and a
 * meeting with tabs for a sport id. Each call runs inside makeRequest from the delegated
 * NetworkRepository, and its result is folded so that a failure becomes an empty list or null
 * instead of an error reaching the caller.
 */
package app.widget

import app.collapsible.CollapsibleGroup
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.velderio.competition.domain.api.CompetitionApi
import com.evdavio.feature.velderio.core.domain.api.models.Group
import com.evdavio.feature.velderio.core.domain.api.models.group.Collapsible
import com.evdavio.feature.velderio.core.domain.api.models.group.Container
import app.meetings.Meeting
import app.meetings.MeetingTab

class CompetitionRepository(
    private val competitionApi: CompetitionApi,
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Each kept group becomes its own CollapsibleGroup holding exactly one collapsible; a null
     * response or null content gives an empty list.
     */
    suspend fun getContent(
        url: String,
    ): List<CollapsibleGroup> = makeRequest {
        competitionApi.getContentForUrl(url)
    }.fold(
        { response ->
            // Only collapsible groups are kept; their container rows become links
            response?.content.orEmpty().mapNotNull { type ->
                val collapsible = (type as? Group)?.payload as? Collapsible ?: return@mapNotNull null
                CollapsibleGroup(
                    collapsibles = listOf(
                        CollapsibleGroup.Collapsible(
                            title = collapsible.payload.title,
                            rows = ArrayList(collapsible.payload.rows.mapNotNull { row ->
                                (row as? Container)?.let {
                                    CollapsibleGroup.Collapsible.Row(it.payload.title, it.payload.uri)
                                }
                            }),
                            collapsedByDefault = !collapsible.payload.expanded,
                        ),
                    ),
                )
            }
        },
        { emptyList() },
    )

    suspend fun getMeetings(
        sportId: Long,
    ): Meeting? = makeRequest {
        competitionApi.getMeetingsBySportId(sportId)
    }.fold(
        { response ->
            response?.let {
                // Tabs keep the API's order; a null response or a failed request yields null.
                Meeting(
                    it.topBar.title,
                    ArrayList(it.tabs.map { tab -> MeetingTab(tab.title, tab.key, tab.default, tab.url) }),
                )
            }
        },
        { null },
    )
}
