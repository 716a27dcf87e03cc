package questionnaire

import app.di22.AppComponent
import di.obrevo.SgQuestionnaireComponent as RegisteredSgQuestionnaireComponent

/**
 * The safer gambling questionnaire's component, built by app.di6.DependencyProvider (case 3) from
 * di.obrevo.SgQuestionnaireComponentBindings' application component; the module is only kept.
 */
class SgQuestionnaireComponent(
    val module: ActionButtonKt,
    val dependencies: AppComponent,
) : RegisteredSgQuestionnaireComponent
