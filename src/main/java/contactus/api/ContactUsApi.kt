/*
 * Declares suspending calls that fetch the contact pages and send a contact request; both results
 * are nullable.
 */
package contactus.api

import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.apiclient.data.models.contactus.ContactUsRequestModel

interface ContactUsApi {

    suspend fun getContactUsPages(): List<ContactUsLinksModel>?

    suspend fun postContactUs(
        contactUsModel: ContactUsRequestModel,
    ): Boolean?
}
