package app.flags

/**
 * Marks a dialog's result event (NoOpHandlerA / NoOpHandlerB) that a presenter tells apart by type.
 */
interface DialogResultListener
