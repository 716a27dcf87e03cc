/*
 * Pairs one component with the list of games shown with it.
 */
package app.catalog

data class ComponentWithGames(
    val component: Component,
    val games: List<GameWithData>
)
