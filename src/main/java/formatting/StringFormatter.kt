package formatting

import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.functions.Function

/**
 * Maps a check's response body for its caller; kind 6 (the phone number check) hands on the
 * StatusBaseModel whose status the caller reads.
 */
class StringFormatter(val kind: Int) : Function<Any, Any> {
    override fun apply(body: Any): Any = body as StatusBaseModel
}
