/*
 * Unchecked exception that signals a server error; it carries no message or cause.
 */
package com.evdavio.feature.cashier.ui.error

internal class ServerErrorException : RuntimeException()
