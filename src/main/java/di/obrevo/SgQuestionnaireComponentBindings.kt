package di.obrevo

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di22.AppComponent
import app.di6.DependencyProvider

/**
 * Module of the safer gambling questionnaire's component: DependencyProvider(this, 3) builds it on
 * lookup from the application component, seen as [AppComponent].
 */
class SgQuestionnaireComponentBindings(dependencies: Any?) : ComponentModule<AppComponent>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(SgQuestionnaireComponent::class.java, DependencyProvider(this, 3)),
    )
}
