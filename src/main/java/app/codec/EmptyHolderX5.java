/*
 * Declares a final class with no declared members, only the implicit constructor.
 */
package app.codec;

public final class EmptyHolderX5 {}
