package app.evdavio.di

import app.analytics2.MeasurementValueProvider
import app.codec.TypeEqualityCheckerV7
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di15.ComponentRegistry
import app.di2.SharedUtils
import app.modules.AppModule
import app.text2.DisplayUtils
import app.ui.util.LayoutImageUtils
import com.evdavio.core.api.PushGatewayServiceModule
import dependencies.AppDependencies
import flagsdata.FlagsDataModule
import limitsmodule.LimitsModule

/**
 * Registers the MainActivityComponent that MainActivity takes from ComponentStore, built on the
 * AppDependencies that HomeBindings registers. The modules hold nothing the component reads (its
 * factories check only their types); the numbers pick their merged variants.
 */
class MainActivityModule(dependencies: Any?) : ComponentModule<Any?>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(MainActivityComponent::class.java) {
            MainActivityComponent(
                TypeEqualityCheckerV7(), DisplayUtils, LayoutImageUtils(14), FlagsDataModule(4), SharedUtils(0),
                SharedUtils(1), MeasurementValueProvider(5), LimitsModule(6), AppModule(), LayoutImageUtils(14),
                PushGatewayServiceModule(), LayoutImageUtils(14), ComponentRegistry.getComponent(AppDependencies::class.java),
            )
        },
    )
}
