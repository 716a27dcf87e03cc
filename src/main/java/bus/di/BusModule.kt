package bus.di

import com.evdavio.core.bus.Bus
import app.sow.module

val BusModule = module {
    // Registered as a factory, so every lookup calls BusFactory again.
    factory<Bus>(definition = BusFactory())
}
