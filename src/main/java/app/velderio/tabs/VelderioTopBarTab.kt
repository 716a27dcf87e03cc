package app.velderio.tabs

/**
 * Equality and copy() cover all five fields, including selected.
 */
data class VelderioTopBarTab(
    val title: String,
    val key: Int,
    val featured: Boolean,
    val selected: Boolean,
    val url: String
)
