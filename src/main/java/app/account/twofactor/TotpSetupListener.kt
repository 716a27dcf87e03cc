/*
 * Callback receiving the operation token, uri and secret for TOTP setup.
 */
package app.account.twofactor

interface TotpSetupListener {

    fun onSetupDetails(authOperationToken: String, uri: String, secret: String)
}
