package app.signup.model

internal interface Validatable {

    /**
     * True once the field has been checked, so its error may be shown (FormField's kinds set it).
     */
    val isValidated: Boolean
}
