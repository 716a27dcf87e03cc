package qualifier

import app.coroutines.AppCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The Koin qualifier of a definition, as the app's module lambdas name it. */
typealias ScopeQualifier = Qualifier

/** The qualifier under which Koin holds the application's coroutine scope. */
object ScopeQualifierFactory {
    fun named(): ScopeQualifier = named<AppCoroutineScope>()
}
