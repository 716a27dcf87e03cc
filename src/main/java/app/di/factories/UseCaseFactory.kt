package app.di.factories

import casino.mapping.FtpGameLinkMapper
import app.casino.lobby.FtpGameLinkLauncher
import app.di.factories2.OpusPacketProcessor
import app.inject.DelegateProvider
import inject.Factory
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import javax.inject.Provider

/**
 * type picks which use case is built. The two constructors take provider and component in swapped
 * parameter positions, and each branch's casts rely on that layout.
 */
class UseCaseFactory : Factory {
    val type: Int
    val module: Any
    val provider: Provider<*>
    val component: Provider<*>

    constructor(
        module: Any,
        component: Provider<*>,
        provider: DelegateProvider,
        type: Int
    ) {
        this.type = type
        this.module = module
        this.component = component
        this.provider = provider
    }

    /**
     * Fixes type to 1. That branch reads the launcher service from provider and the mapper from
     * component.
     */
    constructor(
        module: OpusPacketProcessor,
        provider: Provider<*>,
        component: DelegateProvider
    ) {
        this.type = 1
        this.module = module
        this.provider = provider
        this.component = component
    }

    override fun get(): Any {
        return when (type) {
            else -> {  // kind 1
                val service = provider.get() as CasinoGameLauncherApiService
                val mapper = (component as DelegateProvider).get() as FtpGameLinkMapper
                module as OpusPacketProcessor
                FtpGameLinkLauncher(service, mapper)
            }
        }
    }
}
