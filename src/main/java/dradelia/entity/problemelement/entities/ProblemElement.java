/*
 * Base for named problem elements, ordered by their name.
 */
package dradelia.entity.problemelement.entities;

public abstract class ProblemElement implements Comparable<ProblemElement> {

    String name;

    public ProblemElement(String name) {
        this.name = name;
    }

    public String getCanonicalName() {
        return name;
    }

    @Override
    public int compareTo(ProblemElement other) {
        // Plain String order, so it is case-sensitive. Equal names compare as 0 even between an
        // Alternative and a Criterion, so a sorted map treats them as one key. A null name throws.
        return getCanonicalName().compareTo(other.getCanonicalName());
    }

}
