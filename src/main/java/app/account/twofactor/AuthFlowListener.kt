/*
 * Navigation requests between steps: back, TOTP, SMS, or completion.
 */
package app.account.twofactor

interface AuthFlowListener {

    fun navigateBack()

    fun navigateToTotp()

    fun navigateToSms()

    fun navigateToComplete()

}
