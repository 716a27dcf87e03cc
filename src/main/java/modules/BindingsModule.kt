package modules

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di18.SplashView
import app.di19.AppComponent

class BindingsModule(dependencies: AppComponent) : ComponentModule<AppComponent>(dependencies) {

    /**
     * Registers one factory: asking for a SplashView component builds the splash component on the app
     * component.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(SplashView::class.java) {
            app.di18.AppComponent(dependencies)
        }
    )
}
