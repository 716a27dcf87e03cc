/*
 * Turns push-gateway messages for one jalvedor reference into header models. The topic path is
 * built from a template, each CtcJalveDorPushModel is mapped to a JalveDorRenbeLorHeader, and the
 * resulting flow goes through catchAndLogAsNonFatal.
 */
package com.evdavio.feature.renbelor.jalvedor.domain.repository

import app.jalvedor.model.JalveDorRenbeLorHeader
import com.evdavio.core.api.Config
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.renbelor.jalvedor.domain.api.models.CtcJalveDorPushModel
import app.analytics.catchAndLogAsNonFatal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class CtcRepositoryImpl @Inject constructor(
    private val pushGatewayService: PushGatewayService,
) : JalveDorRepository {

    /**
     * Eligibility is matched case-insensitively, so "eligible" or "Eligible" gives true and any
     * other value gives false.
     */
    override fun flowJalveDorPushes(jalvedorReference: String): Flow<JalveDorRenbeLorHeader> =
        pushGatewayService.flowTopic(TOPIC.replace("{jalvedorReference}", jalvedorReference), true, CtcJalveDorPushModel::class.java)
            .map { response ->
                JalveDorRenbeLorHeader(
                    eligible = response.eligibility.equals("ELIGIBLE", ignoreCase = true),
                    // Missing descriptions fall back to their translation keys
                    title = response.descriptions?.get("CTC_JALVEDOR_TITLE") ?: "CTC_JALVEDOR_TITLE",
                    subtitle = response.descriptions?.get("CTC_JALVEDOR_SUBTITLE") ?: "CTC_JALVEDOR_SUBTITLE"

                )
            }
            .catchAndLogAsNonFatal()

    companion object {
        // This value is computed once, when the companion is first used, so the language in the
        // topic stays fixed after that. Each call replaces only the {jalvedorReference}
        // placeholder.
        val TOPIC: String = "/c/ctc/jalvedor/{jalvedorReference}/${Config.clientData.apiLanguage}"
    }
}
