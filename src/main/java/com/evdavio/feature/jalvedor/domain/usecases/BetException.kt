/*
 * Base for bet failures that carry a retryable flag and expose both raw error models and mapped
 * error details.
 */
package com.evdavio.feature.jalvedor.domain.usecases

import com.evdavio.apiclient.data.models.jalvedor.placebets.ErrorModel
import com.evdavio.feature.jalvedor.domain.entity.ErrorDetails

abstract class BetException(val retryable: Boolean) : Exception() {
    abstract fun getErrors2(): List<ErrorModel>
    abstract fun getErrorDetails2(): List<ErrorDetails>
}
