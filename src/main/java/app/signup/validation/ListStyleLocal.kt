/*
 * An abstract rule base that stores the error message and leaves check to its subclasses.
 */
package app.signup.validation

abstract class ListStyleLocal<T : Number>(
    override val errorMessage: String? = null
) : SignUpFieldValidation()
