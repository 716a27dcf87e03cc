package contactus

import contactus.api.ContactUsApi

/**
 * Holds a ContactUsApi and declares no members of its own.
 */
class ContactUsRepositoryRef(private val contactUsRepository: ContactUsApi)
