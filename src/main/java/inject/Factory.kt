package inject

/** dagger's Factory for the hand-written factories that hand out untyped instances (get(): Any). */
typealias Factory = dagger.internal.Factory<Any?>
