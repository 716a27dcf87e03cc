package app.navigation.repository

import com.evdavio.apiclient.data.services.common.HandshakeService
import inject.Factory
import javax.inject.Provider
import splash.handshake.DnsRepository

/**
 * Builds the repository that [kind] names from what [provider] gives (the splash screen, kind 0: the DNS repository over
 * the handshake service). A new repository on each get.
 */
class ValueHolder(private val provider: Provider<*>, private val kind: Int) : Factory {

    override fun get(): Any = DnsRepository(provider.get() as HandshakeService)
}
