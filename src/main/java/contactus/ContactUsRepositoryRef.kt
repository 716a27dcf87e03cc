package contactus

import contactus.api.ContactUsApi

/**
 * Holds the ContactUsApi that the contact-us view model reads as `repository`.
 */
class ContactUsRepositoryRef(val repository: ContactUsApi)
