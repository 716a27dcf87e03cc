/*
 * Acts as one function object whose integer type picks among five unrelated two-argument
 * definitions, so a single class can back several lambdas. arg1 is a Koin Scope for the branches
 * that build dependencies, and arg2 carries the input for the value branches.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import accountcache.AccountCache
import accountdata.AccountDataRepository
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.myaccount.domain.api.MyAccountApi
import app.limits3.LossLimitModels
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import app.coroutines.applicationScopeQualifier
import io.reactivex.Notification as ValueEvent
import retrofit2.Retrofit
import sessions.SessionStore

class ModuleDefinition(private val type: Int) : (Any?, Any?) -> Any? {

    // The type selects which of the definitions sharing this class runs.
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any type outside 0 to 3 falls to the last branch, which builds the API client from
        // Retrofit.
        return when (type) {
            0 -> {
                val request = arg2 as ValueEvent<*>
                // requireNotNull throws IllegalArgumentException when the notification carries no
                // value, as completion and error notifications do.
                requireNotNull(request.value) as LossLimitModels.SetLimitsRequest
            }
            // Adds one to the incoming count, so 4 becomes 5.
            1 -> (arg2 as Int) + 1
            2 -> {
                val scope = arg1 as Scope
                val proxy = scope.get<Any>(AccountManagerProxy::class, null, null) as AccountManagerProxy
                val accountCache = scope.get<Any>(AccountCache::class, null, null) as AccountCache
                val sessionStore = scope.get<Any>(SessionStore::class, null, null) as SessionStore
                // Only the coroutine scope is looked up with a qualifier, which selects the
                // application-wide scope.
                val coroutineScope = scope.get<Any>(CoroutineScope::class, applicationScopeQualifier(), null) as CoroutineScope
                AccountDataRepository(proxy, accountCache, sessionStore, coroutineScope)
            }
            3 -> arg1
            else -> {
                val scope = arg1 as Scope
                (scope.get<Any>(Retrofit::class, null, null) as Retrofit).create(MyAccountApi::class.java)
            }
        }
    }
}
