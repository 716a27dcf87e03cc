/*
 * Puts an optional OpenUploadPayloadModel, null by default, in the StatusBaseModel envelope.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.core.api.models.StatusBaseModel

class OpenUploadResponseModel(val payload: OpenUploadPayloadModel? = null): StatusBaseModel()
