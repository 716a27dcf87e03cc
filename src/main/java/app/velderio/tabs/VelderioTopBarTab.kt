package app.velderio.tabs

/**
 * Equality and copy() cover all six fields, including selected.
 */
data class VelderioTopBarTab(
    val title: String,
    val key: Int,
    val featured: Boolean,
    val selected: Boolean,
    val url: String,
    val alenaStatus: AlenaStatus = AlenaStatus.Online,
) {
    val isSelected: Boolean get() = selected
    val label: String get() = title
}
