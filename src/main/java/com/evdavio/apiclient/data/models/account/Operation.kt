/*
 * Holds the string constants that name the deposit and withdrawal operations.
 */
package com.evdavio.apiclient.data.models.account

object Operation {
    const val DEPOSIT = "deposit"
    const val WITHDRAWAL = "withdraw"
}
