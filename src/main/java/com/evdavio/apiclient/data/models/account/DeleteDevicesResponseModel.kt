/*
 * Declares a response type that adds no members to StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class DeleteDevicesResponseModel : StatusBaseModel()
