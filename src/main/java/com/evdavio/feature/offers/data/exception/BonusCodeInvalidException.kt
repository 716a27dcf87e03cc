/*
 * Unchecked exception whose description is also passed on as its message.
 */
package com.evdavio.feature.offers.data.exception

class BonusCodeInvalidException(
    val description: String,
) : RuntimeException(description)
