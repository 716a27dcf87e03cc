package com.evdavio.feature.auth.domain.interactors

import account.registration.api.FetchPersonalStakesUseCase
import account.registration.api.LicenceRepositoryHolder
import account.registration.api.PushyRegistrationUseCase
import account.registration.api.StringTransformer
import account.registration.api.TrackingService
import account.registration.api.doLoginExecuteContinuation
import app.auth.usecases.GetAccountUseCase
import app.auth.usecases.PostLoginStartUseCase
import app.auth.usecases.Resend2FACodeUseCase
import app.customerchat.CustomerChat
import app.factory.PushDataHandler
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.feature.auth.domain.data.models.UserDataModel
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase
import com.evdavio.feature.flags.FeatureFlag
import enhanced.outcomes.OutcomeEnhancer
import features.flags.GetFeaturesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The native login chain: login start (or two-factor), login finish, account, feature flags and
 * licence, personal stakes. Its steps are the continuations in account.registration.api; the chain
 * ends by posting [loginEvent] (signed in) or a [LoginEvent] with the server's message.
 */
class DoLogin @Inject constructor(
    val localStorage: KeyValueStore,
    val secureLocalStorage: SecureStorage,
    val accountManager: AccountManagerProxy,
    val eventBus: Bus,
    val postLoginStartUseCase: PostLoginStartUseCase,
    val postLoginFinishUseCase: PostLoginFinishUseCase,
    val getAccountUseCase: GetAccountUseCase,
    val getFeaturesUseCase: GetFeaturesUseCase,
    val resend2FACodeUseCase: Resend2FACodeUseCase,
    val fetchPersonalStakes: FetchPersonalStakesUseCase,
    val getLicenceUseCase: LicenceRepositoryHolder,
    val featureFlag: FeatureFlag,
    val getTokenKeyUseCase: StringTransformer,
    val trackingModelBuilder: TrackingService,
    val pushDataStorage: PushDataHandler,
    val customerChat: CustomerChat,
    val sendPushyToken: PushyRegistrationUseCase,
    val enhancedOutcomeProxy: OutcomeEnhancer,
) {
    /** The username and password of the login under way. */
    lateinit var credential: UserDataModel

    /** The fraud check's device token, sent as the login's authorisation code. */
    var blackBox: String = ""

    /** The scope of the screen that started the login; the chain's steps run in it. */
    lateinit var coroutineScope: CoroutineScope

    /** Posted when the login has gone through. */
    val loginEvent = LoginEvent(null)

    fun setSession(scope: CoroutineScope) {
        coroutineScope = scope
    }

    fun execute(model: UserDataModel, blackBox: String, scope: CoroutineScope) {
        credential = model
        this.blackBox = blackBox
        coroutineScope = scope
        scope.launch { doLoginExecuteContinuation() }
    }

    /** Ends the chain with the server's message (null when it gave none). */
    fun postLoginEvent(message: String?) {
        eventBus.post(LoginEvent(message))
    }

    /** The end of a login: [message] is null when it went through. */
    class LoginEvent(val message: String?) {
        var handled: Boolean = false
    }
}
