/*
 * setTag is the only operation; no getter is declared.
 */
package app.tree;

/** A node of the tree, tagged once attached. */
public interface Node {
    void setTag(String tag);
}
