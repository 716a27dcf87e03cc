/*
 * Builds one display greeting from title and name parts; lambdas can implement it.
 */
package com.evdavio.raf.v2.data.mapper

fun interface RafGreetingMapper {
    operator fun invoke(
        title: String,
        firstName: String,
        lastName: String,
    ): String
}
