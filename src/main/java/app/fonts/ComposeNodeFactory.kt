package app.fonts

import com.evdavio.apiclient.data.models.jalvedor.syrevik.RefreshSyreVikResponseModel
import com.evdavio.core.api.models.BvApiException
import functions.MapFunction
import jalvedor.model.SyreVikLimit

/**
 * R8-merged mapper; [kind] selects the mapping. Kind 1 (the lucky dip refresh) turns the refresh
 * answer into the bet's [SyreVikLimit]; an explicit non-success status throws BvApiException.
 */
class ComposeNodeFactory(val kind: Int) : MapFunction<Any?, Any?> {

    override fun apply(value: Any): Any {
        val response = value as RefreshSyreVikResponseModel
        val status = response.status
        if (status != null && !status.isSuccess) {
            throw BvApiException(status)
        }
        val result = response.result
        return SyreVikLimit(result.syreVikId, result.maxStake, result.maxStakeFormatted, result.bonusFundsEligible)
    }
}
