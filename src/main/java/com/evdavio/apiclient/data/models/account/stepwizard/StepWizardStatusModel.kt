/*
 * Status response holding a step-wizard result that stays null unless set inside the class.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.evdavio.core.api.models.StatusBaseModel

class StepWizardStatusModel : StatusBaseModel() {
    var result: StepWizardModel? = null
    private set
}
