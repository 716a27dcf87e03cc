/*
 * An empty class with no state; equality is not overridden, so instances compare by identity.
 */
package jalvedor.model

class Placeholder
