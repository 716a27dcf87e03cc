/*
 * Turns a web-view configuration API response into a DepositState. mapToEntity handles a failed
 * Result first, then reads the status and configuration and picks one state by error code.
 * toWebConfig flattens the nested parameters and additional info into a QuickDepositWebViewConfig
 * for the success case.
 */
package cashier.mapper

import app.cashier.model.DepositState
import app.cashier.model.QuickDepositWebViewConfig
import com.evdavio.core.api.models.StatusModel
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewModel
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewPreModel

/**
 * A missing url or Google field becomes an empty string. ahvRequired is false when parameters or
 * ahvRequired is null.
 */
internal fun ConfigurationWebviewModel.toWebConfig() = QuickDepositWebViewConfig(
    url = url ?: "",
    language = parameters?.language,
    customerId = parameters?.customerId,
    token = parameters?.token,
    doDeposit = parameters?.doDeposit,
    doWithdraw = parameters?.doWithdraw,
    merchantId = parameters?.merchantId,
    view = parameters?.view,
    paysolName = parameters?.paysolName,
    flowType = parameters?.flowType,
    sessionToken = parameters?.sessionToken,
    forceBackwardsCompatible = parameters?.forceBackwardsCompatible,
    formEntryPoint = parameters?.formEntryPoint,
    clientIpAddress = parameters?.clientIpAddress,
    ahvRequired = parameters?.ahvRequired == true,
    googleProtocolVersion = integrationAdditionalInfo?.googleProtocolVersion ?: "",
    googlePublicKey = integrationAdditionalInfo?.googlePublicKey ?: "",
)

/**
 * onRetryCall is invoked with the error code, and the state it returns becomes the result; it is
 * the only suspending step here.
 */
internal suspend fun Result<ConfigurationWebviewBaseModel>.mapToEntity(onRetryCall: suspend (Int) -> DepositState): DepositState {
    // Returning early on a failed Result means the getOrThrow below never throws; the failure's
    // message may be null.
    exceptionOrNull()?.let { return DepositState.Failure(it.message) }
    val resultWrapper = getOrThrow()
    val statusWrapper: StatusModel? = resultWrapper.status
    val result: ConfigurationWebviewPreModel? = resultWrapper.result
    val config: ConfigurationWebviewModel? = result?.configuration
    return when {
        statusWrapper?.errorCode == -5 -> onRetryCall(-5)
        // Error code -4 with an empty or missing display message does not match here and falls
        // through to the later branches.
        statusWrapper?.errorCode == -4 && statusWrapper.extraInfo?.displayMessage.isNullOrEmpty().not() ->
            DepositState.TermsConditionsRequired(statusWrapper.extraInfo?.displayMessage.orEmpty())
        statusWrapper?.errorCode == -6 -> DepositState.Restricted
        // A success status without a configuration still falls to the else branch and becomes a
        // Failure.
        statusWrapper?.isSuccess == true && config != null -> DepositState.Config(config.toWebConfig())
        else -> DepositState.Failure(statusWrapper?.extractedStatusErrorMessage)
    }
}
