/*
 * A compiled statement that binds parameters, then executes as an insert or an update/delete.
 */
package app.sqlite

interface SqlStatement : SqlBinder {
    fun executeInsert(): Long

    fun executeUpdateDelete(): Int
}
