package rdl

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService

// Bound reference to the deposit limit settings call of the given limits service
fun DepositLimitSettingsReference(limits: SaferGamblingPortalApiService.Limits) =
    limits::getDepositLimitSettings
