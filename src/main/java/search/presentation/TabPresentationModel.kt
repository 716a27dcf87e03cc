/*
 * One search tab: its title and the results listed under it.
 */
package search.presentation

data class TabPresentationModel(
    val tabTitle: String,
    val tabResults: List<TabResultPresentationModel>
)
