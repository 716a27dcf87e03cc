package com.evdavio.feature.account.domain.data.mapper

import account.domain.interactors.EmailSendResult
import com.evdavio.apiclient.data.models.account.details.EmailMessageResponseModel

/** The email-verification start: the server's message when it was sent, else the failure's message. */
fun Result<EmailMessageResponseModel>.mapToEntity(): EmailSendResult = fold(
    onSuccess = { EmailSendResult.EmailWasSent(it.message) },
    onFailure = { EmailSendResult.EmailWasNotSent(it.message) },
)
