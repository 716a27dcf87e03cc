/*
 * Holds the screen state: a game id, its fetched page link, and the load and error flags.
 */
package app.ui.actions

data class RenmerelUiState(
    val error: Boolean = false,
    val gameId: String = "",
    val loading: Boolean = true,
    val renmerelLink: String = ""
)
