/*
 * Holds the injected AuthRepository in a public read-only field.
 */
package account.registration.api

import com.evdavio.feature.auth.domain.data.repository.AuthRepository
import javax.inject.Inject

class AuthRepositoryHolder @Inject constructor(
    val repository: AuthRepository
)
