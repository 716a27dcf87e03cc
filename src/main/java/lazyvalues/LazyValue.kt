package lazyvalues

/** A lazily created value, as the activities hold their view models (`by viewModels`). */
typealias LazyValue = Lazy<Any?>
