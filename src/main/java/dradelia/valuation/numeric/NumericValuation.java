/*
 * A valuation holding one double; the inherited clone copies that number into a separate object.
 */
package dradelia.valuation.numeric;

import dradelia.entity.valuation.Valuation;

public class NumericValuation extends Valuation {

    double value;

    public NumericValuation(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

}
