package app.callbacks9

/** Opens the safer gambling questionnaire (questionnaire2.QuestionnaireNavigation). */
interface Navigation {
    fun navigateToQuestionnaire()
}
