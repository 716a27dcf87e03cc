/*
 * Passes the token and version code to the repository and returns whatever fetchHandshake yields.
 */
package splash.usecases

import com.evdavio.feature.splash.domain.repository.DoHandshakeRepository
import javax.inject.Inject

class DoHandshakeUseCase @Inject constructor(
    private val repository: DoHandshakeRepository
) {
    suspend operator fun invoke(token: String, versionCode: Int) = repository.fetchHandshake(token, versionCode)
}
