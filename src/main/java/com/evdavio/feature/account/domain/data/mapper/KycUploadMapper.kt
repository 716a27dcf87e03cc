package com.evdavio.feature.account.domain.data.mapper

import account2.OpenUploadParams
import com.evdavio.apiclient.data.models.account.kyc.OpenUploadRequestModel

/**
 * The body of the open-upload call (kyc/openupload): the card's params under the API's names, the
 * strategy id as text.
 */
fun mapToRequestModel(params: OpenUploadParams): OpenUploadRequestModel = OpenUploadRequestModel(
    internalScanRef = params.internalScanRef,
    integrationType = params.integrationType,
    status = params.status,
    sticky = params.sticky,
    url = params.url,
    kycStrategyId = params.kycStrategyId.toString(),
    errorCodes = params.errorCodes,
)
