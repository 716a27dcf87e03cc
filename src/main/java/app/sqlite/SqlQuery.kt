/*
 * Describes SQL text with its argument count, binding arguments through a SqlBinder.
 */
package app.sqlite

interface SqlQuery {
    val sql: String
    val argCount: Int

    fun bindTo(binder: SqlBinder)
}
