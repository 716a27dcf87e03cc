/*
 * Builds either a DefaultRenderableProvider or a DefaultOfferListUseCase on each get() call,
 * depending on a mode fixed by which public constructor was used. The private constructor stores
 * that mode with the arguments, and get() casts source and dependency back to the types the
 * matching constructor accepted, so mode and argument types agree.
 */
package app.jalvedor.di2

import inject.Factory
import inject.Provider2 as d_2
import app.jalvedor.renderables.DefaultRenderableProvider
import app.jalvedor.renderables.RenderableFactory
import app.quatalio.BetFilter
import app.factory2.ModuleProvider
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.feature.offers.data.OffersRepository
import modules.RenderablesModule
import offers.DefaultOfferListUseCase
import offers.FlowBannersHolder
import javax.inject.Provider

class OffersFactory private constructor(
    val mode: Int,
    val sourceProvider: d_2,
    val source: Any,
    val dependency: Factory,
) : Factory {

    constructor(source: Provider<*>, dependency: ModuleProvider, sourceProvider: d_2) :
        this(1, sourceProvider, source, dependency)

    constructor(source: RenderablesModule, sourceProvider: d_2, dependency: ServiceFactory2) :
        this(0, sourceProvider, source, dependency)

    override fun get(): Any {
        return when (mode) {
            0 -> {
                DefaultRenderableProvider(
                    rowRenderableFactory = sourceProvider.get() as RenderableFactory,
                    collectionDataTransformer = (dependency as ServiceFactory2).get() as BetFilter
                )
            }
            else -> {
                // The account manager is resolved again from the module's KoinProvider on every
                // get(), while the repository and flow banners come from their providers.
                DefaultOfferListUseCase(
                    repository = (source as Provider<*>).get() as OffersRepository,
                    accountManager = ModuleProvider.resolveAccountManager(
                        (dependency as ModuleProvider).module as KoinProvider
                    ),
                    flowBanners = sourceProvider.get() as FlowBannersHolder
                )
            }
        }
    }
}
