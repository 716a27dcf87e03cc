package J

/** True when the whole input matches the regular expression (PushGatewayBetUpdates' topic check). */
fun regexMatches(regex: String, input: String): Boolean = Regex(regex).matches(input)
