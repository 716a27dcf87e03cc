package com.evdavio.feature.search.domain.repository

import app.cta.toCta
import com.evdavio.feature.search.domain.models.SearchResult
import com.evdavio.feature.search.domain.models.SearchResultWrapperModel
import com.evdavio.feature.search.domain.models.Tab
import com.evdavio.feature.search.domain.models.TabResult

/** The search answer as the screens show it: its tabs and their rows, missing texts empty, each row's CTA mapped. */
internal fun SearchResultWrapperModel.mapBetSearchResponse(): SearchResult? = result?.let { result ->
    SearchResult(
        type = result.type,
        tabbed = result.tabbed ?: true,
        tabs = result.tabs.orEmpty().map { tab ->
            Tab(
                tabTitle = tab.tabTitle.orEmpty(),
                results = tab.results.orEmpty().map { row ->
                    val cta = row.cta?.toCta(null)
                    TabResult(row.title.orEmpty(), row.subtitle.orEmpty(), row.icon.orEmpty(), row.data, cta ?: TabResult().cta)
                }
            )
        }
    )
}
