/*
 * Filter choices whose toString gives the lowercase string, e.g. OPEN gives "open".
 */
package com.evdavio.apiclient.data.models.account

enum class BetsStatusFilter(val value: String) {
    NONE("none"), OPEN("open"), SETTLED("settled");

    override fun toString(): String = value
}
