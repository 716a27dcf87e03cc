/*
 * Logs an AccountRestrictions value through Logger2, using the value's toString form.
 */
package account.inbox

import app.account.AccountRestrictions
import app.core.factory.Logger2 as Logger

private class LogRestrictionsSuspendLambda : suspend (AccountRestrictions) -> Unit {
    override suspend fun invoke(restrictions: AccountRestrictions) {
        Logger.log(restrictions.toString())
    }
}
