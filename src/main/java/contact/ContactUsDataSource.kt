package contact

import com.evdavio.apiclient.data.services.contactus.ContactUsService

/** The contact-us data source: reads the operator's contact-us endpoints through [service]. */
class ContactUsDataSource(val service: ContactUsService)
