package navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the authentication screen opens (extra "ARG_OPENING_MODE"): on the login tab, or on sign-up.
 */
sealed class Auth : Parcelable {

    @Parcelize
    data class Login(
        val username: String?,
        val code: String?,
        val link: String?,
    ) : Auth()

    @Parcelize
    data object Signup : Auth()
}
