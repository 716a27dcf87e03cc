package auth.injection

import com.evdavio.feature.auth.ui.util.CleanUpRegistrationDataWorker

/**
 * Injects CleanUpRegistrationDataWorker. Like PinInjector, it does not extend ComponentProvider.
 */
interface CleanUpRegistrationDataInjector {
    fun injectCleanUpWorker(target: CleanUpRegistrationDataWorker)
}
