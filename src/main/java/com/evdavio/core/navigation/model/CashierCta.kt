/*
 * Parcelable call-to-action types grouped under CashierCta, each passing 0 to CallToAction. Most
 * fixed destinations extend NavigateToAccountSection with a constant section key and a null extra.
 * NavigateToCashierSection carries a cashier section instead. Account sections and UnspecifiedCta
 * implement AccountRequiredCta, which marks them as needing an account.
 */
package com.evdavio.core.navigation.model

import app.parcel2.AccountRequiredCta
import app.parcel2.CallToAction
import kotlinx.parcelize.Parcelize

abstract class CashierCta : CallToAction(0) {

    @Parcelize
    class UpdateAddressCta : NavigateToAccountSection("ACCOUNT_UPDATE_ADDRESS", null)

    @Parcelize
    class AccountVerificationCta : NavigateToAccountSection("ACCOUNT_VERIFICATION", null)

    @Parcelize
    class ChangePasswordCta : NavigateToAccountSection("CHANGE_PASSWORD", null)

    @Parcelize
    class LotteryCta : NavigateToAccountSection("LOTTERY", null)

    @Parcelize
    class ManagePaymentsCta : NavigateToAccountSection("MANAGE_PAYMENTS", null)

    /**
     * An object, so every use shares a single instance.
     */
    @Parcelize
    object MyAccountCta : NavigateToAccountSection("ACCOUNT_MY_ACCOUNT_SECTION", null)

    /**
     * Open so that fixed destinations can subclass it with a constant key, while callers can also
     * build one directly with any section and extra.
     */
    @Parcelize
    open class NavigateToAccountSection(
        @JvmField val accountSection: String,
        @JvmField val extra: String?
    ) : CashierCta(), AccountRequiredCta {
        companion object
    }

    @Parcelize
    class NavigateToCashierSection(
        @JvmField val cashierSection: String,
        @JvmField val extra: String?
    ) : CashierCta()

    @Parcelize
    class UnspecifiedCta : CashierCta(), AccountRequiredCta

    @Parcelize
    class PersonalDetailsCta : NavigateToAccountSection("PERSONAL_DETAILS", null)

    @Parcelize
    class SecuritySettingsCta : NavigateToAccountSection("ACCOUNT_SECURITY_SETTINGS", null)

    /**
     * As a data class, equality and copy cover only userName and nextStep; the section is always
     * LOGIN, and nextStep is parceled along with it.
     */
    @Parcelize
    data class SignInCta(
        @JvmField val userName: String? = null,
        @JvmField val nextStep: CallToAction? = null
    ) : NavigateToAccountSection("LOGIN", null)

    @Parcelize
    data class SignUpCta(
        @JvmField val productSource: String? = null
    ) : NavigateToAccountSection("CREATEACCOUNT", null)

    @Parcelize
    class WithdrawalsCta : NavigateToAccountSection("ACCOUNT_WITHDRAWALS", null)
}
