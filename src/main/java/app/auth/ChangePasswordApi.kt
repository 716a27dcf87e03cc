/*
 * Declares a suspending call that sends a change-password request and returns its response.
 */
package app.auth

import com.evdavio.apiclient.data.models.account.ChangePasswordRequestModel
import com.evdavio.feature.auth.domain.models.ChangePasswordResponse

interface ChangePasswordApi {
    suspend fun changePassword(
        request: ChangePasswordRequestModel
    ): ChangePasswordResponse
}
