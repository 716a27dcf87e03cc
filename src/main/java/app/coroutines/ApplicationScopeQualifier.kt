package app.coroutines

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** Koin qualifier of the application-wide coroutine scope (the one that outlives every screen). */
fun applicationScopeQualifier(): Qualifier = named("applicationScope")
