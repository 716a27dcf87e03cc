package conversion

import com.evdavio.apiclient.data.models.inplay.overview.PeriodResultModelWithStatus
import io.reactivex.functions.Function

/** An Rx mapping step: a sport's periods-description response to its list of period descriptions (empty when unset). */
class PeriodsConverter(val kind: Int) : Function<Any, Any> {
    override fun apply(status: Any): Any = (status as PeriodResultModelWithStatus).result
}
