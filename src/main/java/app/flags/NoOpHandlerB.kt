/*
 * DialogResultListener implementation with an empty body and no state.
 */
package app.flags

class NoOpHandlerB : DialogResultListener
