/*
 * Contract for converting a self-exclusion model into its UI model.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.sgp.SelfExclusionModel

interface SelfExclusionMapper {
    fun map(model: SelfExclusionModel): SelfExclusionUI
}
