package requests

/** A merged one-argument lambda that gives the request (or its stream) for a value. */
typealias RequestFunction = (Any) -> Any?
