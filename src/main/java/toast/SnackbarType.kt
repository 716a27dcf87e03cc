/*
 * Lists the three snackbar styles, each carrying the background and text colour resources that
 * showSnackbar applies, with toString giving a short label.
 */
package toast

import androidx.annotation.ColorRes

public sealed class SnackbarType(@ColorRes val backgroundRes: Int, @ColorRes val textColorRes: Int) {
    public data object MessageType : SnackbarType(
        backgroundRes = R.color.background_snackbar_message,
        textColorRes = R.color.color_snackbar_message_text,
    ) {
        override fun toString(): String = "Message"
    }

    public data object WarningType : SnackbarType(
        backgroundRes = R.color.background_snackbar_warning,
        textColorRes = R.color.color_snackbar_warning_text,
    ) {
        override fun toString(): String = "Warning"
    }

    public data object ErrorType : SnackbarType(
        backgroundRes = R.color.background_snackbar_error,
        textColorRes = R.color.color_snackbar_error_text,
    ) {
        override fun toString(): String = "Error"

        /**
         * Returns the object itself, for callers that need it typed as ErrorType.
         */
        val instance: ErrorType get() = this
    }

    /**
     * Error is typed as the base class, so it cannot be passed where ErrorType is required, such
     * as showErrorSnackbarRes.
     */
    companion object {
        /** The error type, as some callers name it. */
        val Error: SnackbarType get() = ErrorType
    }
}
