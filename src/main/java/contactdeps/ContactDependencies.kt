package contactdeps

import contact.ContactUsRepository

/** What the contact features ask of the application component (app.di.AppComponent serves it). */
interface ContactDependencies {
    fun contactUsRepository(): ContactUsRepository
}
