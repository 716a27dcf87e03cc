/*
 * Registers Bus as a Koin factory, so each lookup invokes BusFactory again.
 */
package bus.di

import com.evdavio.core.bus.Bus
import org.koin.dsl.module

val BusModule = module {
    factory<Bus>(definition = BusFactory())
}
