/*
 * Bundles the expert, alternative and criterion that identify one rating, used as a map key paired
 * with a Valuation. It has no equals or hashCode of its own, so keys built from the same three
 * elements stay separate HashMap entries.
 */
package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;

public class ProblemElementKey {

    Expert expert;
    Alternative alternative;
    Criterion criterion;

    public ProblemElementKey(Expert expert, Alternative alternative, Criterion criterion) {
        this.expert = expert;
        this.alternative = alternative;
        this.criterion = criterion;
    }

    public Expert getExpert() {
        return expert;
    }

    public Alternative getAlternative() {
        return alternative;
    }

    public Criterion getCriterion() {
        return criterion;
    }

}
