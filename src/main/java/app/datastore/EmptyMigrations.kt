/*
 * A shared singleton function that returns an empty list for any Context.
 */
package app.datastore

import android.content.Context

class EmptyMigrations private constructor() : (Context) -> List<Any> {

    override fun invoke(context: Context) = emptyList<Any>()

    companion object {
        val instance = EmptyMigrations()
    }
}
