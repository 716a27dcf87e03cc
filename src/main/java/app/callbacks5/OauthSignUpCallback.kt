/*
 * Turns an OAuth sign-up result into a session update, or sets three Compose boolean states,
 * depending on kind. For kind 0, the identity fields of the result are combined with the two
 * captured strings into an OauthDataModel. That model is published on the view model's session
 * with the status SIGN_UP_OAUTH_CALLBACK_SUCCESS. Any other kind ignores the argument and treats
 * the three captured values as states.
 */
package app.callbacks5

import androidx.compose.runtime.MutableState
import app.account.signup.AuthStatus
import app.account.signup.OauthDataModel
import app.account.signup.SignUpModel
import app.format.IsoDateFormat
import com.evdavio.apiclient.data.models.account.authweb.ResultSignUpOauthModel
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel

/*
 * Single-argument callback holding three captured values; [kind] selects which action runs.
 */
class OauthSignUpCallback(val viewModel: Any?, val firstValue: Any?, val secondValue: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> run {
                val resultSignUpOauth = p1 as ResultSignUpOauthModel?
                val authenticationViewModel = viewModel as AuthenticationViewModel?
                val email = resultSignUpOauth!!.identity.email
                val firstName = resultSignUpOauth.identity.firstName
                val lastName = resultSignUpOauth.identity.lastName
                // When parse2 returns null, the birth date is stored as 0 millis.
                val dateOfBirth = IsoDateFormat.instance.parse2(resultSignUpOauth.identity.dateOfBirth)
                val millis = dateOfBirth?.time ?: 0L
                val sex = resultSignUpOauth.identity.sex
                val countryIsoCode = resultSignUpOauth.identity.countryIsoCode
                // Both captured strings must be non-null; if either is null, the call throws
                // before the session is updated.
                val email3 = firstValue as String?
                val email2 = secondValue as String?
                val dataModel = OauthDataModel(email,
                    firstName,
                    lastName,
                    millis, sex,
                    countryIsoCode, email3!!,
                    email2!!)

                authenticationViewModel!!.mutableAuthSession.value = SignUpModel(
                    status = AuthStatus.SIGN_UP_OAUTH_CALLBACK_SUCCESS,
                    signUpOauthCallback = dataModel)

                Unit
            }
            else -> run {
                // All three casts run before any write, so a captured value that is not a
                // MutableState throws with no state changed; the states then become false, true
                // and false.
                val firstState = viewModel as MutableState<Boolean>
                val secondState = firstValue as MutableState<Boolean>
                val thirdState = secondValue as MutableState<Boolean>

                firstState.value = false
                secondState.value = true
                thirdState.value = false

                Unit
            }
        }
    }
}
