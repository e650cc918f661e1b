/*
 * Stores one expert's valuations as a grid keyed first by criterion and then by alternative, both
 * in TreeMap key order. addContent and set fill the grid, and updateHeaders copies its current
 * keys into the header lists that the header and array getters read. getValues builds a numeric
 * grid from the valuations and caches it until set or updateHeaders clears it. clone rebuilds a
 * new matrix cell by cell through set, and toString prints the cached grid after passing it
 * through MatrixHelper.transpose.
 */
package dradelia.entity.ahp.decisionmatrix;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.valuation.Valuation;
import dradelia.entity.wvaluation.WValuation;
import dradelia.helper.MatrixHelper;
import dradelia.valuation.numeric.NumericValuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class DecisionMatrix implements Cloneable {

    ArrayList<ProblemElement> criterionHeaders;
    ArrayList<ProblemElement> alternativeHeaders;
    // criterion -> (alternative -> valuation)
    TreeMap<ProblemElement, TreeMap<ProblemElement, WValuation>> content = new TreeMap<>();
    /**
     * Lazily built numeric copy of content; null means it must be rebuilt on the next getValues
     * call.
     */
    ArrayList<ArrayList<Double>> cachedValues = null;

    /**
     * Owner of every valuation; set reuses it when wrapping new cells, so it is null if set runs
     * before addContent or clone.
     */
    Expert expert;

    public void addContent(HashMap<ProblemElementKey, Valuation> entries) {
        // The expert comes from whichever key the HashMap yields first, and an empty map throws
        // NoSuchElementException here.
        expert = entries.keySet().iterator().next().getExpert();
        for (Map.Entry<ProblemElementKey, Valuation> entry : entries.entrySet()) {
            ProblemElementKey pek = entry.getKey();
            Criterion c = pek.getCriterion();
            Alternative a = pek.getAlternative();
            WValuation w = new WValuation(entry);
            TreeMap<ProblemElement, WValuation> col = content.get(c);
            // A new column is created only the first time a criterion appears; later entries for
            // it reuse the same TreeMap.
            if (col == null) {
                col = new TreeMap<>();
            }
            col.put(a, w);
            content.put(c, col);
        }
        // Refreshing headers here also clears the cached values that the new entries made stale.
        updateHeaders();
    }

    public void updateHeaders() {
        cachedValues = null;
        criterionHeaders = new ArrayList<>(content.keySet());
        // Alternative headers come only from the first criterion's column, so alternatives that
        // appear only in other columns are not listed; empty content throws
        // NoSuchElementException.
        alternativeHeaders = new ArrayList<>(content.values().iterator().next().keySet());
    }

    public TreeMap<ProblemElement, TreeMap<ProblemElement, WValuation>> getContent() {
        return content;
    }

    public ArrayList<String> getCriterionHeader() {
        return (ArrayList<String>) criterionHeaders.stream()
                .map(k -> k.getCanonicalName())
                .collect(Collectors.toList());
    }

    public ArrayList<String> getAlternativeHeader() {
        return (ArrayList<String>) alternativeHeaders.stream()
                .map(k -> k.getCanonicalName())
                .collect(Collectors.toList());
    }

    public ArrayList<ArrayList<Double>> getValues() {
        if (cachedValues != null) {
            return cachedValues;
        }
        // Built on the first call and kept until set() or updateHeaders() drops it. The outer list
        // holds one list per criterion and the inner list one value per alternative, both in
        // TreeMap key order.
        cachedValues = new ArrayList<>();
        for (Map.Entry<ProblemElement, TreeMap<ProblemElement, WValuation>> critEntry
                : content.entrySet()) {
            ArrayList<Double> columnValues = new ArrayList<>();
            for (Map.Entry<ProblemElement, WValuation> altEntry
                    : critEntry.getValue().entrySet()) {
                // Each valuation must be a NumericValuation, otherwise the cast throws
                // ClassCastException.
                NumericValuation value = (NumericValuation) altEntry.getValue().getValuation();
                columnValues.add(value.getValue());
            }
            cachedValues.add(columnValues);
        }
        return cachedValues;
    }

    @Override
    public Object clone() {
        DecisionMatrix dm = new DecisionMatrix();
        // Copied before the loop because set wraps each cloned valuation with this expert.
        dm.expert = expert;
        for (Map.Entry<ProblemElement, TreeMap<ProblemElement, WValuation>> critEntry : this.getContent().entrySet()) {
            ProblemElement criterion = critEntry.getKey();
            for (Map.Entry<ProblemElement, WValuation> altEntry : critEntry.getValue().entrySet()) {
                ProblemElement alternative = altEntry.getKey();
                // Valuations are cloned, while the criterion and alternative keys are shared with
                // this matrix.
                Valuation v = (Valuation)altEntry.getValue().getValuation().clone();
                dm.set(criterion, alternative, v);
            }
        }
        // set never rebuilds the headers, so without this call the clone's header lists would stay
        // null.
        dm.updateHeaders();
        return dm;
    }

    /**
     * Every criterion header must be a Criterion instance, or the cast throws ClassCastException.
     */
    public Criterion[] getCriterions() {
        return criterionHeaders.stream()
                .map(k -> (Criterion) k)
                .toArray(Criterion[]::new);
    }

    public Alternative[] getAlternatives() {
        return alternativeHeaders.stream()
                .map(k -> (Alternative) k)
                .toArray(Alternative[]::new);
    }

    public TreeMap<ProblemElement, WValuation> getColumn(ProblemElement crit) {
        return content.get(crit);
    }

    public ArrayList<WValuation> getRow(Alternative alternative) {
        // Yields one entry per criterion in key order, with null wherever that criterion's column
        // lacks the alternative.
        return (ArrayList<WValuation>) content.values().stream().map(k -> k.get(alternative)).collect(Collectors.toList());
    }

    public void setContent(TreeMap<ProblemElement, TreeMap<ProblemElement, WValuation>> content) {
        // The given map is kept by reference, so later changes to it also change this matrix.
        this.content = content;
        updateHeaders();
    }

    public void set(ProblemElement crit, ProblemElement alt, Valuation value) {
        // The casts require crit to be a Criterion and alt an Alternative.
        WValuation wValuation = new WValuation(expert, (Alternative) alt, (Criterion) crit, value);
        TreeMap<ProblemElement, WValuation> col = content.get(crit);
        if (col == null) {
            col = new TreeMap<>();
        }
        col.put(alt, wValuation);
        content.put(crit, col);
        // Only the cache is cleared; a new criterion or alternative stays out of the header lists
        // until updateHeaders runs.
        cachedValues = null;
    }

    @Override
    public String toString() {
        // For a matrix of 2 criteria and 3 alternatives, getValues returns 2 lists of 3 values
        // before the transpose; each resulting list prints on its own line, with a space after
        // every value.
        List<List<Double>> values = MatrixHelper.transpose(getValues());
        StringBuilder sb = new StringBuilder();
        for (List<Double> arr : values) {
            for (Double val : arr) {
                sb.append(val);
                sb.append(" ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }

}
