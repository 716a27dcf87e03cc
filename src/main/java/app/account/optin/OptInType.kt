package app.account.optin

/** What the customer opts in to from the two-factor settings: codes by SMS. */
enum class OptInType {
    OPTIN_SMS,
}
