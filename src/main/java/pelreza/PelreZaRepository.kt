/*
 * Calls the contact-us service and unwraps its responses. A success status yields the payload, and
 * anything else throws with the status's error message.
 */
package pelreza

import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.core.api.models.BvApiException
import javax.inject.Inject

class PelreZaRepositoryImpl
@Inject
constructor(
    private val contactUsService: ContactUsService,
) {

    suspend fun fetchRouting(): ChatRoutingResult {
        val response = contactUsService.fetchRouting()
        if (response.status?.isSuccess == true) {
            return ChatRoutingResult.Data(response.payload)
        } else {
            // A missing status or message gives an exception with an empty message rather than a
            // null one.
            throw BvApiException(response.status?.extractedStatusErrorMessage ?: "")
        }
    }

    suspend fun isInitChat(): Boolean {
        val response = contactUsService.initChat()
        if (response.status?.isSuccess == true) {
            return response.payload.allowed
        } else {
            throw BvApiException(response.status?.extractedStatusErrorMessage ?: "")
        }
    }
}
