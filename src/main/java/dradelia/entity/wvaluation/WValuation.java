/*
 * Carries one rated cell: who rated it, which alternative on which criterion, and the value. The
 * second constructor unpacks an entry of a map keyed by ProblemElementKey into those four parts,
 * so a valuation map can be turned into cells one entry at a time. Only the valuation has a
 * getter.
 */
package dradelia.entity.wvaluation;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.valuation.Valuation;

import java.util.Map;

public class WValuation {

    Expert expert;
    Alternative alternative;
    Criterion criterion;
    Valuation valuation;

    public WValuation(Expert expert, Alternative alternative, Criterion criterion, Valuation valuation) {
        this.expert = expert;
        this.alternative = alternative;
        this.criterion = criterion;
        this.valuation = valuation;
    }

    public WValuation(Map.Entry<ProblemElementKey, Valuation> entry) {
        // A null key throws NullPointerException here, while a null value is simply stored.
        this(entry.getKey().getExpert(), entry.getKey().getAlternative(), entry.getKey().getCriterion(),
                entry.getValue());
    }

    public Valuation getValuation() {
        return valuation;
    }

}
