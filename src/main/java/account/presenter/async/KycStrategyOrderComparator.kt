package account.presenter.async

import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2

// Orders KYC strategies by their order value.
class KycStrategyOrderComparator<T> : Comparator<Any> {
    /**
     * Both arguments must be PushGatewayKYCStrategyV2, or the cast throws ClassCastException.
     */
    override fun compare(a: Any, b: Any): Int = compareValues(
        (a as PushGatewayKYCStrategyV2).order,
        (b as PushGatewayKYCStrategyV2).order
    )
}
