package app.limits3

import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveResponse
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag

class ObbeVikRepository(
    private val apiFeature: String,
    private val featureFlag: FeatureFlag,
    private val apiService: SaferGamblingPortalApiService.StakeLossLimit,
    private val accountManager: AccountManagerProxy
) : LossLimitModels {

    /**
     * True only for the "stake_limit" and "loss_limit" features; every other apiFeature value
     * gives false.
     */
    val isLimitType
        get() = when (apiFeature) {
            "stake_limit", "loss_limit" -> true
            else -> false
        }

    /**
     * A missing status counts as unsuccessful, and a missing result leaves coolOffText null.
     */
    fun mapSaveResponse(response: StakeObbeVikSaveResponse): LossLimitModels.SaveResponse =
        LossLimitModels.SaveResponse(
            success = response.status?.isSuccess ?: false,
            coolOffText = response.result?.coolOffText
        )
}
