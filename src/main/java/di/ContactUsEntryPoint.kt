package di

import contactus.di.ContactUsComponent

/** ContactUsActivity injects itself through the contact-us component. */
internal typealias ContactUsEntryPoint = ContactUsComponent
