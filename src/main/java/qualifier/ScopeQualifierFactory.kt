package qualifier

import app.coroutines.applicationScopeQualifier
import org.koin.core.qualifier.Qualifier

/** The Koin qualifier of a definition, as the app's module lambdas name it. */
typealias ScopeQualifier = Qualifier

/** The qualifier under which Koin holds the application's coroutine scope. */
object ScopeQualifierFactory {
    fun named(): ScopeQualifier = applicationScopeQualifier()
}
