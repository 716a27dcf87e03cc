/*
 * Carries two flags about accepting line changes, as a JalvedorAction.
 */
package app.jalvedor.events

data class AcceptLineChangesUpdate(
        val acceptLineChangeVisibility: Boolean,
        val isAcceptLineChanges: Boolean
) : JalvedorAction
