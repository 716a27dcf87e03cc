package core

import inject.Factory
import time.Clock
import time.TimeSource
import javax.inject.Provider

/** Builds the app's [Clock] from the clock source that [sourceProvider] hands out. */
class ClockFactory(
    val module: Any,
    val sourceProvider: Provider<*>,
    val caseIndex: Int,
) : Factory {
    override fun get(): Any = Clock(sourceProvider.get() as TimeSource)
}
