package app.compose.state

/** The change-password form's fields, in the order they are shown. */
enum class ChangePasswordField { CURRENT, NEW, CONFIRM }
