package inject

/** javax.inject.Provider under the name the hand-written factories give their typed providers. */
typealias InternalProvider<T> = javax.inject.Provider<T>
