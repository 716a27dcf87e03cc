/*
 * Binds typed values to indexed statement parameters and is closable when done.
 */
package app.sqlite

import java.io.Closeable

interface SqlBinder : Closeable {

    fun bindNull(i: Int)

    fun bindLong(i: Int, value: Long)

    fun bindBlob(i: Int, value: ByteArray)

    fun bindDouble(i: Int, value: Double)

    fun bindString(i: Int, value: String)
}
