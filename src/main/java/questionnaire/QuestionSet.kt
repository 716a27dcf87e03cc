package questionnaire

import app.responsibility.QuestionnaireWithTranslations

/* Holds a questionnaire source together with its questions.
 */
class QuestionSet(val source: QuestionnaireWithTranslations, val questions: ArrayList<Any>)
