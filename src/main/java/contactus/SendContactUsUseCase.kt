/*
 * Sends a contact-us request through ContactUsService and returns the service's Single as this
 * mapper's built Single.
 */
package contactus

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.contactus.ContactUsRequestModel
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import io.reactivex.Single
import usecase.BaseSingleMapper

@PresenterScope
class SendContactUsUseCase(private val contactUsService: ContactUsService) :
    BaseSingleMapper<ContactUsRequestModel, Any>(1) {

    override fun buildSingle(params: ContactUsRequestModel): Single<*> {
        // The service gets a new model built from just these seven fields of params, rather than
        // params itself.
        val contactUsModel = ContactUsRequestModel(
            detailsOfQuery = params.detailsOfQuery,
            mobile = params.mobile,
            name = params.name,
            fromHour = params.fromHour,
            fromMinute = params.fromMinute,
            toHour = params.toHour,
            toMinute = params.toMinute
        )
        return contactUsService.sendContactUs(contactUsModel)
    }
}
