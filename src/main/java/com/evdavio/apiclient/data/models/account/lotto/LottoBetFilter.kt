/*
 * Lotto bet states; toString gives the lowercase value, not the constant name.
 */
package com.evdavio.apiclient.data.models.account.lotto

enum class LottoBetFilter(val value: String) {
    OPEN("open"),
    SETTLED("settled");

    override fun toString(): String = value
}
