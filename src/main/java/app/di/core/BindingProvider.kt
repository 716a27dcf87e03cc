package app.di.core

/** javax.inject.Provider under the name the hand-written factories give a provider of a binding. */
typealias BindingProvider = javax.inject.Provider<*>
