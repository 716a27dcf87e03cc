/*
 * Joins five strings in order; a null part prints as "null".
 */
package strings

object StringConcat {
    @JvmStatic
    fun concatFive(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"
}
