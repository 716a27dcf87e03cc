/*
 * Fetches contact-us links and submits contact-us requests through the injected service, using
 * makeRequest from the delegated NetworkRepository. Each call wraps one service call in
 * makeRequest, folds API errors into exceptions, maps the typed response to the value callers
 * want, logs any failure, and then turns a failure into null with getOrNull.
 */
package com.evdavio.feature.contactus.domain.data.repository

import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.apiclient.data.models.contactus.ContactUsRequestModel
import com.evdavio.apiclient.data.models.contactus.ContactUsStatusModel
import com.evdavio.apiclient.data.models.contactus.FetchContactUsModel
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import contactus.api.ContactUsApi
import javax.inject.Inject
import app.analytics.logFailureAsNonFatal

class ContactUsRepositoryImpl @Inject constructor(
    private val contactUsService: ContactUsService,
) : ContactUsApi, NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * The result is the fetched model's payload, so null can mean either a failed request or an
     * empty payload field.
     */
    override suspend fun getContactUsPages(): List<ContactUsLinksModel>? {
        return makeRequest {
            contactUsService.getContactUsLinks()
        }.foldApiErrorToApiException<FetchContactUsModel>()
            .map { fetchContactUsModel ->
                fetchContactUsModel.payload
            }
            .logFailureAsNonFatal()
            .getOrNull()
    }

    override suspend fun postContactUs(contactUsRequestModel: ContactUsRequestModel): Boolean? {
        return makeRequest {
            contactUsService.postContactUs(contactUsRequestModel)
        }.foldApiErrorToApiException<ContactUsStatusModel>()
            .map { contactUsStatusModel ->
                contactUsStatusModel.status?.isSuccess
            }
            .logFailureAsNonFatal()
            .getOrNull()

    }

}
