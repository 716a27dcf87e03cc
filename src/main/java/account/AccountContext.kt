/*
 * Bundles an account manager proxy with an Android context so both can be passed around together.
 */
package account

import android.content.Context
import com.evdavio.core.accountmanager.AccountManagerProxy

internal class AccountContext(
    val accountManager: AccountManagerProxy,
    val context: Context
)
