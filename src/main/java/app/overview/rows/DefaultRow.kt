/*
 * A PlainRow built from event data that adds nothing of its own.
 */
package app.overview.rows

class DefaultRow(
    eventData: EventDataTemplate,
) : PlainRow(eventData)
