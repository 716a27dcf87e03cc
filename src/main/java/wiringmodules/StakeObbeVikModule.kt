package wiringmodules

/** Module of the loss-limit page's injector (app.obrevo.di.StakeObbeVikInjector); its bindings are inlined there. */
class StakeObbeVikModule
