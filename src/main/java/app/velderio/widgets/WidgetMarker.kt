/*
 * An empty interface that declares no members for implementers to provide.
 */
package app.velderio.widgets

interface WidgetMarker
