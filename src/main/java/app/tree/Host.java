/*
 * attach takes the node and a boolean named flags.
 */
package app.tree;

/** A tree's root that nodes attach to. */
public interface Host {
    void attach(Node node, boolean flags);
}
