package app.velderio.selection

import com.evdavio.feature.velderio.R

/**
 * Maps icon ids from the data to drawable resources.
 */
object PellaDexIcons {

    /**
     * Matching is exact and case-sensitive. Any id not listed, including an empty string, falls
     * back to the whistle icon, so a drawable is always returned. Several ids share a drawable:
     * the handicap, moneyline, player, team and total points icons serve both the
     * american_football and basketball keys. Some keys differ from their drawable names, such as
     * "flag" for nationality and "shirt" for squad number. "ic_pelladex_method_of_goal" is
     * matched under its full resource name.
     */
    fun getIconResId(iconId: String) = when (iconId) {
        "american_football_handicap" -> R.drawable.ic_pelladex_handicap
        "american_football_moneyline" -> R.drawable.ic_pelladex_moneyline
        "american_football_player" -> R.drawable.ic_pelladex_player
        "american_football_receptions" -> R.drawable.ic_pelladex_receptions
        "american_football_receiving_touchdowns" -> R.drawable.ic_pelladex_receiving_touchdowns
        "american_football_rushing_yards" -> R.drawable.ic_pelladex_rushing_yards
        "american_football_rushing_touchdowns" -> R.drawable.ic_pelladex_rushing_touchdowns
        "american_football_rushing_attempts" -> R.drawable.ic_pelladex_rushing_attempts
        "american_football_interceptions" -> R.drawable.ic_pelladex_interceptions
        "american_football_passing_touchdowns" -> R.drawable.ic_pelladex_passing_touchdowns
        "american_football_receiving_yards" -> R.drawable.ic_pelladex_receiving_yards
        "american_football_passing_yards" -> R.drawable.ic_pelladex_passing_yards
        "american_football_total_points" -> R.drawable.ic_pelladex_total_points
        "american_football_team" -> R.drawable.ic_pelladex_team
        "american_football_passing_attempts" -> R.drawable.ic_pelladex_passing_attempts

        "stats" -> R.drawable.ic_pelladex_stats

        "goals" -> R.drawable.ic_pelladex_goals
        "ic_pelladex_method_of_goal" -> R.drawable.ic_pelladex_method_of_goal
        "card" -> R.drawable.ic_pelladex_card
        "whistle" -> R.drawable.ic_pelladex_whistle

        "flag" -> R.drawable.ic_pelladex_nationality

        "shirt" -> R.drawable.ic_pelladex_squad_number

        "basketball_assists" -> R.drawable.ic_pelladex_assists
        "basketball_blocks" -> R.drawable.ic_pelladex_blocks
        "basketball_handicap" -> R.drawable.ic_pelladex_handicap
        "basketball_moneyline" -> R.drawable.ic_pelladex_moneyline
        "basketball_odd_even" -> R.drawable.ic_pelladex_odd_even
        "basketball_player" -> R.drawable.ic_pelladex_player
        "basketball_points" -> R.drawable.ic_pelladex_points
        "basketball_rebounds" -> R.drawable.ic_pelladex_rebounds
        "basketball_steals" -> R.drawable.ic_pelladex_steals
        "basketball_team" -> R.drawable.ic_pelladex_team
        "basketball_threes" -> R.drawable.ic_pelladex_three
        "basketball_total_points" -> R.drawable.ic_pelladex_total_points
        "basketball_turnovers" -> R.drawable.ic_pelladex_turnover

        else -> R.drawable.ic_pelladex_whistle
    }
}
