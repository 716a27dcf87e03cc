/*
 * Holds one Koin module, built from a HistoryMapper when the object is first used.
 */
package support

import app.di.providers.GeneralUtils
import app.tortavex.impl.HistoryMapper
import org.koin.core.module.Module as ModuleDsl

object ServiceHolder {
    val service: ModuleDsl = GeneralUtils.buildModule(HistoryMapper(6))
}
