package app.jalvedor.di

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di6.ProviderSwitch
import app.injection.AppDependencies
import com.evdavio.feature.jalvedor.ui.di.components.JalvedorComponent

/**
 * The jalvedor feature's module. The switches read the application's dependencies back through
 * dependentsComponent; ProviderSwitch(this, 1) builds the jalvedor component from them.
 */
class JalvedorFeatureBindings(dependencies: Any?) : ComponentModule<AppDependencies>(dependencies) {
    val dependentsComponent: AppDependencies get() = dependencies

    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(ComponentFactory(JalvedorComponent::class.java, ProviderSwitch(this, 1)))
}
