/*
 * Joins title, first and last name with single spaces, skipping blank parts, so ("", "Ann", "Lee")
 * gives "Ann Lee".
 */
package com.evdavio.raf.v2.data.mapper

object DefaultRafGreetingMapper : RafGreetingMapper {
    override fun invoke(
        title: String,
        firstName: String,
        lastName: String,
    ): String = listOf(title, firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
