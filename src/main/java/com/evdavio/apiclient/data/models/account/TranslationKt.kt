/*
 * Infix lookup giving the text of the first translation whose keycode matches, or null if none
 * matches.
 */
package com.evdavio.apiclient.data.models.account

infix fun List<Translation>.byKeyCode(keycode: String): String? {
    val list = this.find { it.keycode == keycode }
    return list?.text
}
