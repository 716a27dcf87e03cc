package plugins

import io.reactivex.plugins.RxJavaPlugins

/** Hands an error that no subscriber can receive to the Rx error hook. */
object ErrorHooks {
    @JvmStatic
    fun onError(error: Throwable) {
        RxJavaPlugins.onError(error)
    }
}
