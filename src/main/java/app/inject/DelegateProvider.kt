package app.inject

/** javax.inject.Provider under the name the hand-written factories give a provider they delegate to. */
typealias DelegateProvider = javax.inject.Provider<*>
