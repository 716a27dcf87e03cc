/*
 * Describes a transaction by type, amount and currency ISO code, all strings.
 */
package com.evdavio.feature.account.domain.events

class TransactionEvent(val type: String, val amount: String, val currencyIsoCode: String)
