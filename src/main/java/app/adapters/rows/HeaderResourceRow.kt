/*
 * A ResourceRow whose renderableId is the resourceId passed in; nothing else is added.
 */
package app.adapters.rows

class HeaderResourceRow(resourceId: Int) : ResourceRow(resourceId) {
}
