/*
 * Sends the self-close request through the delegated network helper and reduces the outcome to a
 * boolean.
 */
package valnevan.domain

import app.analytics.logFailureAsNonFatal
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.valnevan.domain.ValneVanApi

class ValneVanRepository(private val valneVanApi: ValneVanApi) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun postSelfClose(): Boolean {
        // A failed request, a missing status, or a status that isn't success all yield false.
        return makeRequest { valneVanApi.selfClose() }
            .map { it.status?.isSuccess }
            .also { it.logFailureAsNonFatal() }
            .getOrNull() ?: false
    }
}
