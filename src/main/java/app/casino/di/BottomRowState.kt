package app.casino.di

/**
 * Holds the data for the bottom row that displays the number of games matching the selected
 * filters along with the reset button.
 */
data class BottomRowState(
    val numberOfGames: Int = 0,
    val resetText: String = "Reset All",
    val showText: String = "Show",
    val resultText: String = "result",
    val resultsText: String = "results",
    val showResultsButtonText: String = "",
    val isResetEnabled: Boolean = false
)
