package mappers

/** The same Rx wrapper as app.transform.StakeMapper. */
typealias StakeMapper<R> = app.transform.StakeMapper<R>
