/*
 * Declares an empty final class with no fields or methods.
 */
package app.codec;

public final class EmptyToken {}
