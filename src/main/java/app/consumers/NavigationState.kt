/*
 * Sealed root shared by navigation states and the reducer's actions.
 */
package app.consumers

sealed class NavigationState
