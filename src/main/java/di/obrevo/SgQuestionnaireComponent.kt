package di.obrevo

/**
 * The safer gambling questionnaire's component as ComponentRegistry knows it (looked up by
 * app.questionnaire.DialogActionSupplier); questionnaire.SgQuestionnaireComponent builds it.
 */
interface SgQuestionnaireComponent
