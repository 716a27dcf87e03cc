package mapping

/** A merged one-argument lambda that gives the stream (or result) for a value. */
typealias SourceFunction = (Any) -> Any?
