/*
 * Status response whose isFail reports whether submissionStatus equals the FAIL constant.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.core.api.models.StatusBaseModel

data class PostQuestionnaireStatusModel(
    val submissionStatus: String = "",
    val message: String = "",
    val buttonText: String = ""
): StatusBaseModel() {

    private companion object {
        const val FAIL = "FAIL"
    }

    /**
     * The comparison is case-sensitive, so a lower-case "fail" is not treated as a failure.
     */
    fun isFail(): Boolean {
        return submissionStatus == FAIL
    }
}
