/*
 * Wraps one text value that may be null; equality is identity.
 */
package messages

class OptionalText(val text: String?)
