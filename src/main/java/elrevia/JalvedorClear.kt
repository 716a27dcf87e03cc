/*
 * A stateless singleton Jalvedor event, so every use shares one instance.
 */
package elrevia

object JalvedorClear: JalveDorEvent
