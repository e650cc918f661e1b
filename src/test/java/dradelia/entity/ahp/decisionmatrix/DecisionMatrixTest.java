/*
 * Checks DecisionMatrix behavior on matrices built from short "criterion alternative value"
 * strings. The tests cover name ordering and replacement of repeated cells, and the different
 * orientation of getValues and toString. They also cover column and row lookup with missing cells,
 * clone independence, and that reads after set, addContent and setContent show the change.
 */
package dradelia.entity.ahp.decisionmatrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.valuation.Valuation;
import dradelia.entity.wvaluation.WValuation;
import dradelia.valuation.numeric.NumericValuation;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.junit.Test;

public class DecisionMatrixTest {

    /**
     * One shared expert for every key; the clone test checks that the copy refers to this same
     * instance.
     */
    static final Expert EXPERT = new Expert("expert");

    // Each cell reads "criterion alternative value".
    static HashMap<ProblemElementKey, Valuation> valuations(String... cells) {
        HashMap<ProblemElementKey, Valuation> map = new HashMap<>();
        for (String cell : cells) {
            // Split on single spaces, so a cell with fewer than three parts throws
            // ArrayIndexOutOfBoundsException. Each cell gets new Alternative and Criterion
            // objects, so equal names arrive as distinct objects.
            String[] p = cell.split(" ");
            map.put(new ProblemElementKey(EXPERT, new Alternative(p[1]), new Criterion(p[0])),
                    new NumericValuation(Double.parseDouble(p[2])));
        }
        return map;
    }

    static DecisionMatrix matrix(String... cells) {
        DecisionMatrix dm = new DecisionMatrix();
        dm.addContent(valuations(cells));
        return dm;
    }

    /**
     * Throws ClassCastException if the cell holds another Valuation type and NullPointerException
     * for a missing cell.
     */
    static double value(WValuation w) {
        return ((NumericValuation) w.getValuation()).getValue();
    }

    /**
     * Two criteria by three alternatives: c1 holds 1, 2, 3 and c2 holds 4, 5, 6 for a1 to a3.
     */
    static final String[] TWO_BY_THREE = {"c1 a1 1", "c1 a2 2", "c1 a3 3", "c2 a1 4", "c2 a2 5", "c2 a3 6"};

    @Test
    public void fillOrdersByNameAndLaterValuationReplaces() {
        // Inserted out of order to show sorting: comfort comes before price and y before z. The
        // later "price z 9" replaces 1, giving comfort [4, 2] and price [3, 9] in y, z order.
        DecisionMatrix dm = matrix("price z 1", "comfort z 2", "price y 3", "comfort y 4");
        dm.addContent(valuations("price z 9"));

        assertEquals(List.of("comfort", "price"), dm.getCriterionHeader());
        assertEquals(List.of("y", "z"), dm.getAlternativeHeader());
        assertArrayEquals(new String[] {"comfort", "price"},
                Stream.of(dm.getCriterions()).map(Criterion::getCanonicalName).toArray());
        assertArrayEquals(new String[] {"y", "z"},
                Stream.of(dm.getAlternatives()).map(Alternative::getCanonicalName).toArray());
        assertEquals(List.of(List.of(4.0, 2.0), List.of(3.0, 9.0)), dm.getValues());
    }

    @Test
    public void valuesAreByCriterionAndPrintIsByAlternative() {
        DecisionMatrix dm = matrix(TWO_BY_THREE);

        // getValues gives one list per criterion. toString gives one line per alternative, each
        // value followed by a space, so a1 prints "1.0 4.0 ".
        assertEquals(List.of(List.of(1.0, 2.0, 3.0), List.of(4.0, 5.0, 6.0)), dm.getValues());
        assertEquals("1.0 4.0 \n2.0 5.0 \n3.0 6.0 \n", dm.toString());
    }

    @Test
    public void columnMapsAlternativesAndRowHasNullWhereColumnLacksIt() {
        // c2 has no a2 cell, so column c1 holds a1 and a2, while row a2 gets 2.0 for c1 and null
        // for c2.
        DecisionMatrix dm = matrix("c1 a1 1", "c1 a2 2", "c2 a1 3");

        // Lookup with a new Alternative("a2") works because the TreeMap compares by name.
        TreeMap<ProblemElement, WValuation> column = dm.getColumn(new Criterion("c1"));
        assertEquals(2, column.size());
        assertEquals(2.0, value(column.get(new Alternative("a2"))), 0);
        List<WValuation> row = dm.getRow(new Alternative("a2"));
        assertEquals(2, row.size());
        assertEquals(2.0, value(row.get(0)), 0);
        assertNull(row.get(1));
    }

    @Test
    public void cloneIsIndependentOfOriginal() {
        DecisionMatrix original = matrix(TWO_BY_THREE);
        DecisionMatrix copy = (DecisionMatrix) original.clone();
        Criterion c1 = new Criterion("c1");
        Alternative a1 = new Alternative("a1");

        assertEquals(original.getCriterionHeader(), copy.getCriterionHeader());
        assertEquals(original.getAlternativeHeader(), copy.getAlternativeHeader());
        // The copy shares the expert but not the valuation objects. Setting c1 a1 to 7 changes
        // only the copy's c1 list to [7, 2, 3], and the original still prints its old values.
        assertSame(EXPERT, copy.expert);
        assertNotSame(original.getColumn(c1).get(a1).getValuation(), copy.getColumn(c1).get(a1).getValuation());
        copy.set(c1, a1, new NumericValuation(7));

        assertEquals(List.of(7.0, 2.0, 3.0), copy.getValues().get(0));
        assertEquals("1.0 4.0 \n2.0 5.0 \n3.0 6.0 \n", original.toString());
    }

    @Test
    public void valuesReadAfterAnEditShowTheEdit() {
        // Each step is checked right after it runs. set changes 1 to 0.5, and addContent replaces
        // c2's 2 with 3. setContent with another matrix's content leaves only c3, giving [[4.0]].
        DecisionMatrix dm = matrix("c1 a1 1", "c2 a1 2");
        assertEquals(List.of(List.of(1.0), List.of(2.0)), dm.getValues());

        dm.set(new Criterion("c1"), new Alternative("a1"), new NumericValuation(0.5));
        assertEquals(List.of(List.of(0.5), List.of(2.0)), dm.getValues());

        dm.addContent(valuations("c2 a1 3"));
        assertEquals("0.5 3.0 \n", dm.toString());

        dm.setContent(matrix("c3 a1 4").getContent());
        assertEquals(List.of(List.of(4.0)), dm.getValues());
    }

}
