package modules

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di18.SplashView
import app.di19.AppComponent

class BindingsModule(dependencies: AppComponent) : ComponentModule<AppComponent>(dependencies) {

    /**
     * Registers one factory: asking for a SplashView component builds it from the app component's
     * modules.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(SplashView::class.java) {
            dependencies.modules.splashComponent()
        }
    )
}
