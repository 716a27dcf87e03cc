package app.pricing

/** A price boost's value and the ISO code of its currency, formatted by app.di8.FunctionDispatcher. */
data class PriceBoost(val value: Double, val currencyIso: String?)
