package app.jalvedor.events

/**
 * The bet slip's error content was acted on; it carries no data, so one shared instance is enough.
 */
object ErrorContent : JalvedorAction
