/*
 * Generic one-way conversion: transform turns an INPUT into an OUTPUT.
 */
package com.evdavio.commons.presentation.views.custom

interface Mapper<INPUT, OUTPUT> {
    fun transform(source: INPUT) : OUTPUT
}
