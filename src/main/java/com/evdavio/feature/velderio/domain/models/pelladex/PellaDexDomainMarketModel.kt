/*
 * Describes one market: its components, display fields and child markets of the same type, so
 * markets can nest to any depth. Both active and forbidAddMore default to true.
 */
package com.evdavio.feature.velderio.domain.models.pelladex

data class PellaDexDomainMarketModel(
    val id: String = "",
    val components: List<ComponentDomainModel> = emptyList(),
    val title: String = "",
    val active: Boolean = true,
    val icon: String = "",
    val sons: List<PellaDexDomainMarketModel> = emptyList(),
    val forbidAddMore: Boolean = true,
) {
    /**
     * Returns true when the type of any component matches no SupportedComponentTypes entry; an
     * empty components list gives false.
     */
    fun hasUndefinedComponents(): Boolean =
        components.any { componentDomainModel ->
            ComponentDomainModel.SupportedComponentTypes.values()
                .none { it.type == componentDomainModel.type }
        }
}
