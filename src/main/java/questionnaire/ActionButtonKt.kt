package questionnaire

/**
 * Module of the safer gambling questionnaire's component (questionnaire.SgQuestionnaireComponent),
 * built by app.di6.DependencyProvider; it holds no state, the component only keeps it.
 */
class ActionButtonKt
