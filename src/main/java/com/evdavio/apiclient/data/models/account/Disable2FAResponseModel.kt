/*
 * Declares a response type with no members beyond those of StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class Disable2FAResponseModel : StatusBaseModel()
