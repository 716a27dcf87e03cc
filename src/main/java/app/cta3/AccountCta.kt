package app.cta3

import app.parcel2.AccountRequiredCta
import app.parcel2.CallToAction
import kotlinx.parcelize.Parcelize
import parcel.EventType2

/**
 * Calls to action of the account area, handled by AccountCtaProcessor.
 */
sealed class AccountCta : CallToAction() {

    @Parcelize
    object ForgotPassword : AccountCta()

    /** Opens the two-factor settings; with [pinSection] the PIN step for [mobileNumber] or [username]. No session
     *  needed: the password reset, signed out, opens the PIN step with it. */
    @Parcelize
    class TwoFactorCta(
        val method: EventType2,
        val pinSection: Boolean = false,
        val mobileNumber: String? = null,
        val username: String? = null,
    ) : AccountCta()

    /** Opens refer a friend. */
    @Parcelize
    object Pause : AccountCta(), AccountRequiredCta

    @Parcelize
    class Error(val payload: String?) : AccountCta()

    @Parcelize
    object Start : AccountCta()

    @Parcelize
    object Complete : AccountCta()

    @Parcelize
    object Dismiss : AccountCta()

    @Parcelize
    object OccupationAndSalary : AccountCta(), AccountRequiredCta

    /** Asks to log in first; [newCta] is followed after the login. */
    @Parcelize
    class JalveDorRemovedNotice(val newCta: CallToAction?) : AccountCta()

    /** PIN calls to action. */
    sealed class Cta : AccountCta()

    @Parcelize
    class CtaOptin : Cta()

    @Parcelize
    object Resume : Cta()

    @Parcelize
    class CtaBlocked : Cta()
}
