/*
 * A ResourceRow whose renderableId is the resourceId passed in; it adds nothing of its own.
 */
package app.adapters.rows

class DividerResourceRow(resourceId: Int) : ResourceRow(resourceId) {
}
