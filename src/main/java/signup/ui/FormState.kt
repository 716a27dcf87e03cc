/*
 * Sealed form state whose only case is the singleton Form.
 */
package signup.ui

sealed class FormState {
    data object Form : FormState()
}
