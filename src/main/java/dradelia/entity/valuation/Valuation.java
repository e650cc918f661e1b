/*
 * Base for rating values, giving subclasses a field-by-field shallow copy through Object.clone.
 */
package dradelia.entity.valuation;

public abstract class Valuation implements Cloneable {

    @Override
    public Object clone() {
        try {
            // Cannot fail because the class implements Cloneable, so the checked exception is
            // turned into an AssertionError.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

}
