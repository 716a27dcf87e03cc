/*
 * Lets a presenter toggle the SMS and TOTP groups and the progress indicator.
 */
package app.account.twofactor

interface MethodChoiceView {

    fun hideSmsGroup()
    fun showSmsGroup()
    fun hideTotpGroup()
    fun showTotpGroup()
    fun hideProgress()
    fun showProgress()

}
