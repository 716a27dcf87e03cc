/*
 * Response that adds no fields beyond those StatusBaseModel declares.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class CheckPasswordResponseModel : StatusBaseModel()
