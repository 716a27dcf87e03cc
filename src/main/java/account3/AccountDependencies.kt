/*
 * Supplies the bus and account API service to account code.
 */
package account3

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.bus.Bus

interface AccountDependencies {
    fun getBus(): Bus
    fun getAccountApiService(): AccountApiService
}
