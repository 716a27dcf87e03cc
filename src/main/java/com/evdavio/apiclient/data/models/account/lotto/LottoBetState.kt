/*
 * Lists the three outcomes a lotto bet's state string can map to.
 */
package com.evdavio.apiclient.data.models.account.lotto

enum class LottoBetState {
    WON, LOST, VOID
}
