package app.observables

/** A merged one-argument lambda that gives the reactive source an item is flat-mapped into. */
typealias ObservableFunction = (Any?) -> Any?
