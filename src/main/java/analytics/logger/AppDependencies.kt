/*
 * A contract that gives dependents a KeyValueStore and an Android Context.
 */
package analytics.logger

import android.content.Context
import app.storage2.KeyValueStore

interface AppDependencies {

    fun getLocalStorage(): KeyValueStore

    fun getContext():Context
}
