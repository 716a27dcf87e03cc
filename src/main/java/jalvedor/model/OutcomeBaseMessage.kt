/*
 * Bundles an outcome with its sport id and optional details; when omitted, betType is "General"
 * and isBuildMultiple is false.
 */
package jalvedor.model

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

class OutcomeBaseMessage(
    val outcome: OutcomeBaseModel,
    val sportId: Long,
    val betType: String = "General",
    val breadcrumbs: String? = null,
    val extraInfo: String? = null,
    val isBuildMultiple: Boolean = false,
)
