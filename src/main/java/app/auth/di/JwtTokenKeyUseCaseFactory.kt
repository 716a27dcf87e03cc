package app.auth.di

import com.evdavio.core.api.Config
import com.evdavio.feature.auth.domain.interactors.GetJwtTokenKeyUseCase
import inject.Factory

class JwtTokenKeyUseCaseFactory : Factory {

    override fun get(): GetJwtTokenKeyUseCase {
        // Provider inputs; the use case itself is built without them
        val apiUri = Config.apiBaseUri.build().toString()
        val releaseSecret = "RELEASE_SECRET_PLACEHOLDER"
        val uatSecret = "UAT_SECRET_PLACEHOLDER"

        // Each get() returns a new instance, and nothing read from Config is passed into it.
        return GetJwtTokenKeyUseCase()
    }
}
