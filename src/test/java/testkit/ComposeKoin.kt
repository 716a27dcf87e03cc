package testkit

import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * Koin's Compose scope (LocalKoinScope) takes Koin's root scope the first time a screen reads it and
 * keeps it for the JVM, while each test starts and stops its own Koin: after startKoin, a Compose
 * screen test points the cached scope back at the running Koin.
 */
@OptIn(KoinInternalApi::class)
fun followRunningKoin() {
    val field = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
    val holder = Class.forName("androidx.compose.runtime.LazyValueHolder")
        .getConstructor(Function0::class.java)
        .newInstance({ GlobalContext.get().scopeRegistry.rootScope })
    field.set(LocalKoinScope, holder)
}
