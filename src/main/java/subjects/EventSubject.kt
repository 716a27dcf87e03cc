package subjects

/** The hot subject that its callers create and push items into (create, onNext). */
typealias EventSubject<T> = relay.ActionRelay<T>
