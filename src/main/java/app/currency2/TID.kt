package app.currency2

/** Translation keys of the registration password row (looked up in RegistrationTranslationsModel). */
object TID {
    const val PASSWORD_CREATION_OBSERVE = "account_form.password"
    const val PASSWORD_CREATION_ERROR = "javascript.account_form.errors.password"
}
