/*
 * Defines the sport group id constant ESPORTS with the value 1.
 */
package com.evdavio.apiclient.data.constants

object SportGroupConstants {
    const val ESPORTS = 1L
}
