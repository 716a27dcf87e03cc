/*
 * Builds filter rows and appends each one to the caller-supplied rows list. Each add method first
 * removes DefaultTitleFilter entries from the incoming filter list in place. It then picks the
 * selected title and uri through resolveFilterTitleAndUri and appends a single row. Selection
 * falls back to the first remaining filter when nothing matches.
 */
package com.evdavio.feature.velderio.ui.views.adapters

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.FilterModel
import com.evdavio.apiclient.data.models.sports.PayloadMultipleFilterModel
import app.adapters.render.DefaultTitleFilter
import app.adapters.rows.FilterRow
import app.adapters.rows.FilterSelectionRow
import java.util.Locale

class FiltersRenderableAdapter(val rows: ArrayList<Renderable>) {
    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Returns a map with the keys "title" and "uri". With an empty list both stay empty
         * strings. Otherwise the first filter is the default, and it is replaced by the first
         * filter whose uri matches the pattern or equals currentUrlSelected exactly
         * (case-sensitive).
         */
        fun resolveFilterTitleAndUri(
            currentUrlSelected: String,
            filtersList: List<FilterModel>,
            sportId: Long,
            meetingId: Long
        ): HashMap<String, String> {
            val response = HashMap<String, String>()

            var selectedTitle = ""
            var selectedUri = ""

            if (filtersList.isNotEmpty()) {
                selectedTitle = filtersList[DEFAULT_POSITION].title
                selectedUri = filtersList[DEFAULT_POSITION].uri

                // With no current URL, the pattern selects any uri ending in
                // /sport/{sportId}/meeting/{meetingId}/events. For example, sportId 4 and
                // meetingId 17 match ".../sport/4/meeting/17/events". Locale.ROOT keeps the digits
                // locale-independent. A non-empty URL is escaped, so it matches only when it
                // equals the whole uri literally.
                val regexTemplate = if (currentUrlSelected.isEmpty()) {
                    String.format(Locale.ROOT, ".*/sport/%d/meeting/%d/events", sportId, meetingId)
                } else {
                    Regex.escape(currentUrlSelected)
                }

                filtersList.find {
                    regexTemplate.toRegex().matches(it.uri) || currentUrlSelected.equals(it.uri, false)
                }?.let {
                    selectedTitle = it.title
                    selectedUri = it.uri
                }
            }

            response.put("title", selectedTitle)
            response.put("uri", selectedUri)

            return response
        }
    }

    //    FILTERS BUILD
    fun addFilter(
        filters: List<FilterModel>,
        id: Long,
        sportId: Long,
        meetingId: Long,
        uri: String
    ) {
        (filters as MutableList<FilterModel>).removeAll(DefaultTitleFilter)
        // Selection is resolved after the DefaultTitleFilter entries are removed, so a removed
        // entry can never be the default or the match.
        val filtersSelected =
            resolveFilterTitleAndUri(
                uri,
                filters,
                sportId,
                meetingId
            )
        val filterRowRenderable =
            FilterRow(id).apply {
                this.filters = filters
                title = filtersSelected["title"] ?: ""
                this.uri = filtersSelected["uri"]
            }
        rows.add(filterRowRenderable)
    }

    /**
     * Expects item.filters to hold at least two lists. The first is cleaned and used for title
     * resolution. The second is handed to the row unchanged alongside it.
     */
    fun addMultipleFilter(
        item: PayloadMultipleFilterModel,
        id: Long,
        sportId: Long,
        meetingId: Long,
        uri: String
    ) {
        (item.filters[0] as MutableList<FilterModel>).removeAll(DefaultTitleFilter)
        val filtersSelected =
            resolveFilterTitleAndUri(
                uri,
                item.filters[0],
                sportId,
                meetingId
            )
        val filterSelectionRow = FilterSelectionRow(
            id, filtersSelected["title"] ?: "",
            item.filters[0],
            item.filters[1]
        ).apply {
            // A non-empty uri is selected as given. Only an empty uri falls back to the resolved
            // one, which is the first filter's uri unless the meeting-events pattern matched.
            if (uri.isEmpty()) {
                updateSelectedIndex(filtersSelected["uri"] ?: "")
            } else {
                updateSelectedIndex(uri)
            }
        }
        rows.add(filterSelectionRow)
    }

}
