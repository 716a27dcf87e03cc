/*
 * Pairs a questionnaire response with its translations; as a plain class, equality is by identity.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.apiclient.data.models.account.kyc.QuestionnaireResponseModel

class QuestionnaireWithTranslations(
    val data: QuestionnaireResponseModel,
    val translations: List<Translation>
)
