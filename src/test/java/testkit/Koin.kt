package testkit

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * One Koin for the whole test JVM, as the app has: koin-compose computes the root scope that a screen reads
 * (LocalKoinScope's default) once, so a stopped Koin would leave every later screen on a closed scope.
 * Each test loads its modules and unloads them afterwards instead of starting and stopping Koin.
 */
private val loaded = mutableListOf<Module>()

fun startTestKoin(vararg modules: Module): Koin {
    val koin = GlobalContext.getOrNull() ?: startKoin { }.koin
    koin.loadModules(modules.toList(), allowOverride = true)
    loaded += modules
    return koin
}

fun stopTestKoin() {
    GlobalContext.getOrNull()?.unloadModules(loaded.toList())
    loaded.clear()
}
