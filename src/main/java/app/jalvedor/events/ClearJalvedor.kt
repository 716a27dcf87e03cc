/*
 * A JalvedorAction with no data; as an object, every use is one shared instance.
 */
package app.jalvedor.events

object ClearJalvedor : JalvedorAction
