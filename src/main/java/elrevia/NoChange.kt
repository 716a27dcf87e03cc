/*
 * Singleton event with no data, used when nothing changed.
 */
package elrevia

object NoChange : JalveDorEvent
