/*
 * Carries an API error code and message. The secondary constructor takes both from a StatusModel.
 */
package com.evdavio.core.api

import com.evdavio.core.api.models.StatusModel

class ApiStatusException(val errorCode: Int, override val message: String) : IllegalStateException() {
    constructor(status: StatusModel): this(status.errorCode, status.extractedStatusErrorMessage)
}
