/*
 * Declares sameAs, the identity test that each implementation supplies in its own terms.
 */
package items;

/** An entry that tells whether another stands for the same item (RequestPreparer's matcher asks it). */
public interface Entry {
    boolean sameAs(Entry other);
}
