/*
 * Names one option being rated; everything else comes from ProblemElement.
 */
package dradelia.entity.problemelement.entities;

public class Alternative extends ProblemElement {

    public Alternative(String name) {
        super(name);
    }

}
