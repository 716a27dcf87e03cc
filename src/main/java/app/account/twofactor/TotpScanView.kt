/*
 * Receives TOTP setup data; TotpScanFragment draws the uri as a QR code.
 */
package app.account.twofactor

interface TotpScanView {

    fun showQrCode(authOperationToken: String,
                   uri: String,
                   secret: String,
                   account: String)
}
