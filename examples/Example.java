/*
 * Builds a small decision problem by hand and prints it. One expert rates three alternatives on
 * two criteria, and the ratings go into a map keyed by expert, alternative and criterion. That map
 * is loaded into a DecisionMatrix. The matrix is then cloned, one cell of the copy is changed, and
 * both are printed, so the output shows whether the edit stayed in the copy.
 */
import dradelia.entity.ahp.decisionmatrix.DecisionMatrix;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.valuation.Valuation;
import dradelia.valuation.numeric.NumericValuation;

import java.util.HashMap;

public class Example {

    public static void main(String[] args) {
        Expert expert = new Expert("ana");
        Criterion price = new Criterion("price");
        Criterion quality = new Criterion("quality");
        Alternative[] cars = {new Alternative("car1"), new Alternative("car2"), new Alternative("car3")};
        HashMap<ProblemElementKey, Valuation> valuations = new HashMap<>();
        // Each pass adds two cells, so the map ends with six: price i + 1 gives 1, 2, 3 and
        // quality 0.5 * i gives 0.0, 0.5, 1.0 for car1 to car3.
        for (int i = 0; i < cars.length; i++) {
            valuations.put(new ProblemElementKey(expert, cars[i], price), new NumericValuation(i + 1));
            valuations.put(new ProblemElementKey(expert, cars[i], quality), new NumericValuation(0.5 * i));
        }
        DecisionMatrix matrix = new DecisionMatrix();
        matrix.addContent(valuations);
        System.out.println("criteria: " + matrix.getCriterionHeader());
        System.out.println("alternatives: " + matrix.getAlternativeHeader());
        System.out.println("matrix (one line per alternative):\n" + matrix);

        DecisionMatrix copy = (DecisionMatrix) matrix.clone();
        // Uses the same cars[0] object that was loaded, so car1's price in the copy goes from 1 to
        // 9.
        copy.set(price, cars[0], new NumericValuation(9));
        System.out.println("copy after set(price, car1, 9):\n" + copy);
        System.out.println("original:\n" + matrix);
    }

}
