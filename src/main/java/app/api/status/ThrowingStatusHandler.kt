/*
 * Rejects a status model whose isSuccess is false by throwing BvApiException with it, while a null
 * model passes.
 */
package app.api.status

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusModel

class ThrowingStatusHandler : StatusHandler() {
    @Throws(BvApiException::class)
    override fun validate(statusModel: StatusModel?) {
        if (statusModel != null && !statusModel.isSuccess) {
            throw BvApiException(statusModel)
        }
    }
}
