package app.models

/**
 * One column group of a code: its title, the numbers of its columns (a number may be missing) and
 * the award type whose icon it shows.
 */
data class ColumnGroup(
    val title: String,
    val items: List<Int?>,
    val type: AwardType?,
) {
    enum class AwardType { Corners, Cards, ShotsOnTargets, SportsTrophy }
}
