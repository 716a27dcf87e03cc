/*
 * Open base type holding only a read-only name, set at construction.
 */
package app.ui.widgets

open class NamedValue(val name: String)
