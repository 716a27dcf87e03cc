/*
 * Pairs a transaction id with its amount, both held as strings.
 */
package com.evdavio.feature.account.domain.events

class TransactionAmountEvent(val transactionId: String, val amount: String)
