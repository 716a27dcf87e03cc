/*
 * Wraps one nullable string; as a plain class, equality is by reference, not by text.
 */
package app.obbevik.model

class TextHolder(val text: String?)
