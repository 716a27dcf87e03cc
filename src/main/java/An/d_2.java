/*
 * Abstract base for turning a float into display text; subclasses supply format.
 */
package An;

public abstract class d_2 {

    abstract public String format(float value);
}
