/*
 * Wraps a single read-only Boolean enabled value.
 */
package app.velderio.model

class ToggleState(val enabled: Boolean)
