/*
 * Converts webview configuration responses into entities: the configuration's fields are copied
 * into t_2, and a whole response becomes one of three u_2 outcomes chosen from its failure, status
 * and configuration.
 */
package com.evdavio.feature.account.domain.data.mapper

import com.evdavio.apiclient.data.models.account.ConfigurationWebviewBaseModel
import com.evdavio.apiclient.data.models.account.ConfigurationWebviewModel

import mf.t_2
import mf.u_2

import un0.i_2

/**
 * When parameters is null, every optional field is null; ahvRequired == true turns null into
 * false.
 */
fun ConfigurationWebviewModel.mapToEntity(): t_2 = t_2(
    url,
    parameters?.language,
    parameters?.customerId,
    parameters?.token,
    parameters?.doDeposit,
    parameters?.doWithdraw,
    parameters?.merchantId,
    parameters?.view,
    parameters?.paysolName,
    parameters?.flowType,
    parameters?.sessionToken,
    parameters?.forceBackwardsCompatible,
    parameters?.formEntryPoint,
    parameters?.clientIpAddress,
    parameters?.ahvRequired == true
)

/**
 * A receiver that is not a failure must be a ConfigurationWebviewBaseModel, or the cast throws
 * ClassCastException.
 */
fun Any?.mapToEntity(): u_2 {
    // The receiver is a boxed result; a failure maps straight to the error state
    i_2.a(this)?.let { throwable ->
        return u_2.b_2(
            throwable.message
        )
    } ?: run {
        (this as ConfigurationWebviewBaseModel).let { model ->
            val status = model.status
            val configuration = model.result?.configuration

            return when {
                // Error code -4 has its own dedicated state
                status?.errorCode == -4 -> u_2.c_2
                // Because -4 is tested first, it wins even when isSuccess is true; success without
                // a configuration falls through to b_2.
                status?.isSuccess == true && configuration != null -> u_2.a_2(configuration.mapToEntity())
                else -> u_2.b_2(status?.extractedStatusErrorMessage)
            }
        }
    }
}
