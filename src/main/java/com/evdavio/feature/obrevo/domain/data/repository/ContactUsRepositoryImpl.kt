/*
 * Fetches the contact-us links from the portal service and turns them into ContactButton models.
 * getLinks runs the call through requestAsResult, which gives an ApiResult with DomainError on its
 * error side. mapSuccess then hands the response to mapLinks for conversion.
 */
package com.evdavio.feature.obrevo.domain.data.repository

import account.sgp.api.LinksApi
import app.content.model.ContactButton
import app.content.model.ContactData
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.contactus.FetchContactUsModel
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject

internal class ContactUsRepositoryImpl @Inject constructor(
    private val api: SaferGamblingPortalApiService.ContactUs
) : LinksApi {

    override suspend fun getLinks(): ApiResult<List<ContactButton>, DomainError> {
        return requestAsResult { api.fetchContactUsLinks() }
            .mapSuccess { response -> response.mapLinks() }
    }

    companion object {
        /**
         * Builds one button per payload entry, in payload order. Position is stored as order, and
         * the other display fields pass through unchanged. Null URL, app, email and SMS fields
         * become empty strings through orEmpty, so those ContactData fields never hold null.
         */
        internal fun FetchContactUsModel.mapLinks(): List<ContactButton> {
            return payload.map {
                ContactButton(
                    label = it.label,
                    image = it.image,
                    order = it.position,
                    whenToShow = it.whenToShow,
                    contact = ContactData(
                        action = it.action,
                        urlAddress = it.urlAddress.orEmpty(),
                        appAddress = it.appAddress.orEmpty(),
                        emailAddress = it.emailAddress.orEmpty(),
                        emailSubject = it.emailSubject.orEmpty(),
                        emailBody = it.emailBody.orEmpty(),
                        smsNumber = it.smsNumber.orEmpty()
                    )
                )
            }
        }
    }
}
