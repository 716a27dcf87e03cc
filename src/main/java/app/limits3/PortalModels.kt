/*
 * Gives the safer gambling portal's Retrofit responses and card types the names the card sources
 * use. Each alias is the same type as its target and not a new one, so values move freely between
 * paired names.
 */
package app.limits3

import app.responsibility.ProblemCheckListCard
import app.responsibility.QuestionnaireWithTranslations
import app.responsibility.RealityCheckCard
import app.responsibility.SelfExclusionCard
import com.evdavio.apiclient.data.models.account.RealityCheckWithStatus
import com.evdavio.apiclient.data.models.account.kyc.QuestionnaireResponseModel
import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCards
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.apiclient.data.models.account.sgp.SelfExclusionResultModel
import retrofit2.Response

/* The responses and results of the portal card sources (SourceBase, ParamSourceBase). */

typealias ObreVoCardModel = Response<PortalResponseModel>
/**
 * Each response alias keeps Retrofit's Response wrapper, so callers can still read the status code
 * and error body.
 */
typealias TranslationsModel = Response<PortalTranslationsStatus>
typealias RealityCheckModel = Response<RealityCheckWithStatus>
typealias SelfExclusionModel = Response<SelfExclusionResultModel>
typealias SupportModel = Response<PortalSupportCards>
typealias AllowanceQuestionnaireModel = Response<QuestionnaireResponseModel>

typealias RealityCheckContents = RealityCheckCard
/**
 * RealityCheckContents and RealityCheckViewState are both RealityCheckCard, so the contents serve
 * directly as view state; the self-exclusion pair works the same way.
 */
typealias RealityCheckViewState = RealityCheckCard
typealias SelfExclusionContents = SelfExclusionCard
typealias SelfExclusionViewState = SelfExclusionCard
typealias AllowanceQuestionnaireContents = QuestionnaireWithTranslations
typealias ProblemCheckListContents = ProblemCheckListCard
