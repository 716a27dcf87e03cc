package flags

import com.evdavio.core.api.Config
import com.evdavio.features.ComparableVersion
import inject.Factory

/** Builds the [ComparableVersion] of the running app from the version in the client data that the application sets. */
class ComparableVersionFactory : Factory {
    override fun get(): Any = ComparableVersion(Config.clientData.apiAppVersion)
}
