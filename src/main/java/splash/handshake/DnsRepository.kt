/*
 * Requests DNS data for a label from the handshake service, logs a failed result as non-fatal,
 * then maps the model to an entity.
 */
package splash.handshake

import app.analytics.logFailureAsNonFatal
import com.evdavio.apiclient.data.models.common.DnsModel
import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.splash.domain.models.toEntity
import javax.inject.Inject

class DnsRepository @Inject constructor(
    private val service: HandshakeService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * A null service response throws a NullPointerException through the !! operator.
     */
    suspend fun getDns(label: String) = makeRequest { service.getNewDns(label)!! }
        .also { it.logFailureAsNonFatal() }
        .map(DnsModel::toEntity)
}
