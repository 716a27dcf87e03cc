/*
 * Supplies the current wall-clock time in milliseconds as a function value.
 */
package imageloading

internal val clock: () -> Long = System::currentTimeMillis
