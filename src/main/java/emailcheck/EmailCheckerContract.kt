package emailcheck

/**
 * The server check behind the sign-up form's email row (RegistrationPresenter is the presenter).
 */
interface EmailCheckerContract {

    interface Presenter {
        /** The email whose check is still running; the row clears it when it validates again. */
        var pendingEmail: String?

        fun verifyEmail(email: String, callback: Callback)
    }

    interface Callback {
        fun onEmailChecked(email: String, isValid: Boolean, message: String?)
    }
}
