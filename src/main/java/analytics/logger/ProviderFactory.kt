/*
 * A Dagger Factory that holds one delegate and turns it into a result chosen by caseIndex. Indices
 * 0, 1 and 3 check the delegate's type and then build a fresh object with no arguments. Index 2
 * returns the delegate itself. Indices 4 and 5 build from the delegate's Resources or application
 * context, and 6 unwraps a ValueHolder. Any other index reads cashierState from a provided
 * AppState.
 */
package analytics.logger

import android.content.res.Resources
import app.di.providers.ProtoChecks
import app.factory.PlaceHolderParser
import app.adapters.render.BraraTroMapper
import app.di.factories2.OpusPacketProcessor
import casino.mapping.GameUrlRequestMapper
import app.factory2.KoinHolder
import app.staticpages.navigation.StaticPagesNavigatorImpl as StaticPagesNavigator
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.domain.state.CashierState
import dagger.internal.Factory
import values.ValueHolder
import provided.ProvidedValue
import resources.ResourcesProvider
import banners.ResourceBannerFlows
import javax.inject.Provider

class ProviderFactory (
    val delegate: Any?,
    val caseIndex: Int
) : Factory<Any?> {
    /**
     * Only provider is kept. Index 7 sends get() to the else branch, which returns the AppState's
     * CashierState.
     */
    constructor(rules: ProductRules, provider: Provider<*>): this(provider,7)
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                delegate as ProductRules
                PlaceHolderParser()}
            1 -> {
                delegate as ProductRules
                BraraTroMapper()}
            2 -> {
                delegate
            }
            3 -> {
                delegate as OpusPacketProcessor
                GameUrlRequestMapper()}
            4 -> {
                delegate as ResourcesProvider
                val resource = delegate.get() as Resources
                ResourceBannerFlows(resource)}
            5 -> {
                delegate as KoinHolder
                val context = delegate.applicationContext
                StaticPagesNavigator(context)}
            6 -> {
                delegate as ValueHolder
                val value: ProvidedValue = delegate.value
                // A null value fails here instead of being returned from the factory.
                ProtoChecks.checkNotNullArgument(value, "Cannot return null from a non-@Nullable @Provides method")
                value
            }
            else -> {
                delegate as Provider<*>
                val value = delegate.get() as AppState
                val cashierState: CashierState = value.cashierState
                ProtoChecks.checkProvidesNotNull(cashierState)
                cashierState}
        }
    }

    companion object {
        @JvmStatic
        fun of(instance: Any?): ProviderFactory {
            ProtoChecks.checkNotNullArgument(instance, "instance cannot be null")
            return ProviderFactory(instance,2)
        }
    }
}
