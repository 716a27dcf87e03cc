package usecase

/** A [BaseSingleMapper] whose subclasses always give the request and its mapper. */
abstract class ApiRequester<P, R> : BaseSingleMapper<P, R>(2)
