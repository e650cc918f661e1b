/*
 * Names one aspect alternatives are rated on; behavior comes from ProblemElement.
 */
package dradelia.entity.problemelement.entities;

public class Criterion extends ProblemElement {

    public Criterion(String name) {
        super(name);
    }

}
