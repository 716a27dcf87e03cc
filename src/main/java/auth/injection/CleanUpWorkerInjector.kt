package auth.injection

import com.evdavio.feature.auth.ui.util.CleanUpRegistrationDataWorker

/**
 * Injects CleanUpRegistrationDataWorker; CleanUpRegistrationDataInjector implements it. Like
 * PinInjector, it does not extend ComponentProvider.
 */
interface CleanUpWorkerInjector {
    fun injectCleanUpWorker(target: CleanUpRegistrationDataWorker)
}
