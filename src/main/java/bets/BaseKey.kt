package bets

/**
 * value is the string key; subclasses supply it through the constructor.
 */
abstract class BaseKey(val value: String)
