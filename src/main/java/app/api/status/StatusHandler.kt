/*
 * Base for checks that reject a status model by throwing BvApiException.
 */
package app.api.status

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusModel

abstract class StatusHandler {
    @Throws(BvApiException::class)
    abstract fun validate(statusModel: StatusModel?)
}
