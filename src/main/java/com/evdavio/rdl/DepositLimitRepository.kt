/*
 * Adapts the safer-gambling limits API and the deposit-limit API into the rdl types used to read,
 * save and confirm a deposit limit. Every request runs through makeRequest from the delegated
 * NetworkRepository and yields a Result. The RdlDataSource overrides collapse a failure or an
 * absent result into null. fetchStatus instead returns the Result itself.
 */
package com.evdavio.rdl

import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationRequest
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitSelection
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.pgate.data.services.PushGatewayDepositLimitService
import javax.inject.Inject
import rdl.RDLOption
import rdl.RDLRow
import rdl.RDLSelection
import rdl.RDLSettings
import rdl.RDLStatus
import rdl.RDLTranslations
import rdl.RdlDataSource

/**
 * The NetworkRepository members, including makeRequest, are forwarded to a
 * NetworkRepositoryDelegate created for each instance.
 */
class DepositLimitRepository @Inject constructor(
    private val accountManagerProxy: AccountManagerProxy,
    internal val limitsApi: SaferGamblingPortalApiService.Limits,
    internal val depositLimitApi: DepositLimitApiService,
    internal val pushGateway: PushGatewayDepositLimitService,
    internal val pushGatewayService: PushGatewayService
) : RdlDataSource, NetworkRepository by NetworkRepositoryDelegate() {
    /**
     * Returns null when the request fails or has no result; otherwise copies the settings field by
     * field into RDLSettings.
     */
    override suspend fun getDepositLimit(): RDLSettings? = makeRequest {
        limitsApi.getDepositLimitSettings()
    }.getOrNull()?.result?.let { depositLimitSettings ->
        val currency = accountManagerProxy.getCurrentState().account.currencyIsoCode
        RDLSettings(
            options = depositLimitSettings.options.map { option ->
                RDLOption(
                    option.id,
                    option.name,
                    option.limitRequired
                )
            },
            limitValues = depositLimitSettings.limitValues,
            current = depositLimitSettings.current?.let {
                RDLSelection(
                    it.optionId,
                    it.limitValue
                )
            },
            status = depositLimitSettings.status.let {
                RDLStatus(
                    it.currentLimit,
                    it.remaining,
                    it.resets,
                    it.pending
                )
            },
            forceLimit = depositLimitSettings.forceLimit,
            translations = depositLimitSettings.translations.let {
                RDLTranslations(
                    it.title,
                    it.current,
                    it.longDescription,
                    it.setLimit,
                    it.subtitle
                )
            },
            currencyISOCode = currency
        )
    }

    override suspend fun getRDLRow(): RDLRow? =
        makeRequest { limitsApi.getLimits() }.getOrNull()?.result?.let {
            // Both translations must be present, so a missing one makes the whole row null even
            // when the request succeeded.
            val setYourDepositLimit = it.limitsTranslations?.setYourDepositLimit
            val depositLimit = it.limitsTranslations?.depositLimit
            // The title template carries a placeholder for the limit type
            if (setYourDepositLimit != null && depositLimit != null)
                // For example, the template "Set your %{limit_type}" with depositLimit "deposit
                // limit" becomes "Set your deposit limit"; every occurrence of the placeholder is
                // replaced.
                RDLRow(
                    setYourDepositLimit = setYourDepositLimit.replace("%{limit_type}", depositLimit),
                    depositLimit = depositLimit
                )
            else null
        }

    /**
     * Saves the chosen option and value, then returns the updated status from the response, or
     * null on failure or an absent result.
     */
    override suspend fun handleConfirmation(selection: RDLSelection): RDLStatus? {
        return makeRequest {
            val selected = DepositLimitSelection(selection.optionId, selection.limitValue)
            limitsApi.saveDepositLimit(
                selected
            )
        }.getOrNull()?.result?.let { statusUpdate ->
            RDLStatus(
                statusUpdate.status.currentLimit,
                statusUpdate.status.remaining,
                statusUpdate.status.resets,
                statusUpdate.status.pending,
            )
        }
    }

    /**
     * Acknowledges the net deposit limit's calculation change. Unlike the nullable getters, this
     * keeps a failure inside the Result so callers can inspect it.
     */
    suspend fun fetchStatus() = makeRequest {
        // On success only the response's status is kept; a failure passes through map unchanged.
        depositLimitApi.sendNetDepositLimitMigrationAcknowledgement()
    }.map { it.status }

    /**
     * The response body is ignored: on success the requested flag is returned as-is, otherwise
     * null.
     */
    suspend fun setForceLimit(forceLimit: Boolean): Boolean? =
        if (makeRequest { limitsApi.postDepositLimitConfirmation(DepositLimitConfirmationRequest(forceLimit)) }.isSuccess) forceLimit else null
}
