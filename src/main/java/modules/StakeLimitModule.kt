package modules

/** Module of the stake-limit page's injector (app.obrevo.di.StakeLimitInjector); its bindings are inlined there. */
class StakeLimitModule
