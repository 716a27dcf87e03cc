/*
 * Status response to posting a mobile number, with a nullable boolean result.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

class PostAccountMobileNumberModel : StatusBaseModel() {
    var result: Boolean? = null
}
