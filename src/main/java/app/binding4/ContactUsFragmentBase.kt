package app.binding4

/** The safer-gambling contact-us section, under the name that the card screens extend it by. */
typealias ContactUsFragmentBase = ContactUsFragment
