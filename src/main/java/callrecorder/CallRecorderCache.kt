/*
 * Holds a private mutable map from Int keys to nullable values.
 */
package callrecorder

class CallRecorderCache {

    private val clearedObjects = mutableMapOf<Int, Any?>()

}
