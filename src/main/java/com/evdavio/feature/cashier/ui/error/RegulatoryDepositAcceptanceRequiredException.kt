/*
 * Unchecked exception that signals a required regulatory deposit acceptance; it carries no
 * message.
 */
package com.evdavio.feature.cashier.ui.error

internal class RegulatoryDepositAcceptanceRequiredException : RuntimeException()
