package app.signup.model

internal interface Validatable {

    /**
     * Returns true when the implementer's current state passes its own checks.
     */
    fun isValid() : Boolean
}
