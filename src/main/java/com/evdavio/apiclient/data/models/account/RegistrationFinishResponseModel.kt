/*
 * Response to finishing registration that adds nothing beyond the inherited status fields.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class RegistrationFinishResponseModel : StatusBaseModel()
