package app.tortavex.impl

import com.evdavio.core.accountmanager.AccountManagerProxy

/** The id of the logged-in user, empty when nobody is logged in. */
class GetUserIdUseCase {
    operator fun invoke(): String = AccountManagerProxy.getInstance().getCurrentState().user.id
}
