package app.di.factories


import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.domain.state.JalvedorState
import com.evdavio.commons.domain.state.CashierState
import com.evdavio.commons.domain.state.CasinoState
import com.evdavio.commons.domain.state.SplashState
import com.evdavio.commons.presentation.di.modules.AppStateModule
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import models.AmbassadorUiModel

// Builds one of several bindings, chosen by caseIndex.
class UseCaseFactory2 : Factory {

    /**
     * The app-state constructor always sets this to 2. The general constructor takes it from the
     * caller.
     */
    val caseIndex: Int
    val module: Any
    val firstProvider: Provider<*>
    val secondProvider: Provider2

    /**
     * Here both providers must be Provider2. The app-state constructor accepts any Provider for
     * firstProvider.
     */
    constructor(module: Any, firstProvider: Provider2, secondProvider: Provider2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.module = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    override fun get(): Any {
        return when (caseIndex) {
            else -> {  // kind 2
                // For index 2 the module slot holds a Provider, not a module. It yields the
                // application id, firstProvider yields the version name and secondProvider yields
                // the version code. A wrong value type throws ClassCastException.
                val applicationId: String = (module as Provider<*>).get() as String
                val versionName: String = firstProvider.get() as String
                val versionCode: Int = secondProvider.get() as Int
                // Only id, version name and version code come from providers. The two flags are
                // false and the nested states use their no-argument constructors. A new AppState
                // is built on every get().
                AppState(
                    applicationId,
                    versionName,
                    versionCode,
                    false,
                    false,
                    ambassador = AmbassadorUiModel("", ""),
                    pushyToken = "",
                    splashState = SplashState(),
                    cashierState = CashierState(),
                    jalvedorState = JalvedorState(),
                    casinoState = CasinoState(),
                )
            }
        }
    }

    // App state binding; the state module itself is not kept.
    constructor(
        stateModule: AppStateModule,
        module: Provider<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider2,
    ) {
        // Type mismatches are not caught here. They fail in get() when module does not yield a
        // String or secondProvider does not yield an Int.
        this.caseIndex = 2
        this.module = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }
}
