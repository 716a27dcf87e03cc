package app.elrevia

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

/** Sticky bus message: the bet builder outcome [outcome] was tapped on the screen [fragmentId]. */
data class PellaDexOutcomeMessage(
    val fragmentId: Long,
    val outcome: OutcomeBaseModel,
    val breadcrumbs: String?,
)
