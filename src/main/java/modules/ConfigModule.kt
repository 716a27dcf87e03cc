package modules

/**
 * Module of the limits history component (components.DaggerInjectorComponent) that app.callbacks3.SwitchFunction0
 * kind 3 builds: it holds no bindings of its own, and the component only keeps it. kind is the value it is created with.
 */
class ConfigModule(val kind: Int)
