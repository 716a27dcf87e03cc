/*
 * Status response model that adds a RegistrationDataModel result to the StatusBaseModel fields;
 * callers outside can only read it.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.evdavio.core.api.models.StatusBaseModel

class RegistrationDataStatusModel : StatusBaseModel() {
    var result: RegistrationDataModel? = null
        private set
}
