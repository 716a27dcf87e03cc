/*
 * A singleton BaseFormatter with no members or overrides of its own.
 */
package app.jalvedor.formatting

object DefaultFormatter : BaseFormatter()
