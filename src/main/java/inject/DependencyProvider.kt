package inject

/** javax.inject.Provider under the name that the hand-written switching providers take. */
typealias DependencyProvider<T> = javax.inject.Provider<T>
