/*
 * Names the person giving ratings; all behavior is inherited from ProblemElement.
 */
package dradelia.entity.problemelement.entities;

public class Expert extends ProblemElement {

    public Expert(String name) {
        super(name);
    }

}
