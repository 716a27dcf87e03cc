/*
 * Holds the form fields of one sign-up row, empty by default.
 */
package app.signup.model

data class SignUpUiRow(val fields : List<FormField> = emptyList())
