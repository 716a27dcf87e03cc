package app.obrevo.di2

/**
 * Module of the self-exclusion screen's injectors (app.obrevo.di.SupportInjector,
 * mirelix.SelfExclusionComponentImpl): it holds no state; the injectors only keep it.
 */
class SelfExclusionModule
