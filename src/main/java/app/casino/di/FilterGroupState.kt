package app.casino.di

/**
 * Holds all the data needed to display one collapsible filter group on the screen:
 * the group title, its chips, whether it is expanded, and which localized labels to
 * use for See all / See less.
 */
data class FilterGroupState(
    val id: Long,
    val title: String,
    val tags: List<TagState>,
    val isExpandable: Boolean,
    val isExpanded: Boolean,
    val seeAllText: String,
    val seeLessText: String,
    val mayExpand: Boolean
)
