package inject

/** javax.inject.Provider for the hand-written providers that hand out untyped instances. */
typealias Provider2 = javax.inject.Provider<Any?>
