package horserace.modules

/**
 * Module of the horse-racing timeform component (velderio.di.HorseRaceComponent). It holds no
 * bindings of its own: the component's factories are handed it and build their objects from the
 * parent component's providers. kind is the value the component is created with.
 */
class HorseRaceModule(val kind: Int) : app.common.RestrictedApiModule, velderio.SportsModule
