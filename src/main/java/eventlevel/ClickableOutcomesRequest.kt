package eventlevel

/** One selected leg of a bet builder outcome request: the leg's selection keys and values. */
typealias ClickableOutcomesRequest = Map<String, String>
