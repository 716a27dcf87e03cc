package snackbar

import toast.SnackbarType

/** The snackbar look a caller asks for; each maps to the shared [SnackbarType] colours. */
object SnackbarStyle {
    enum class Type(val snackbarType: SnackbarType) {
        ERROR(SnackbarType.ErrorType)
    }
}
