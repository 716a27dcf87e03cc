package di.obrevo

/**
 * The safer gambling questionnaire's component as ComponentRegistry knows it (registered through
 * SgQuestionnaireComponentBindings; only another version's dialog action, in
 * app.questionnaire.DialogActionSupplierOtherVersionCases, looks it up); questionnaire.SgQuestionnaireComponent builds it.
 */
interface SgQuestionnaireComponent
