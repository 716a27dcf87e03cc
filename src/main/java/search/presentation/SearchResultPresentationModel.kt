/*
 * Holds the search result tabs; it is tabbed by default and starts with no tabs.
 */
package search.presentation

data class SearchResultPresentationModel(
    val tabbed: Boolean = true,
    val tabs: List<TabPresentationModel> = emptyList(),
)
