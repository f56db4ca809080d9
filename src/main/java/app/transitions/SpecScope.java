/*
 * One factory per direction: floatSpec returns a FloatAnimation and tweenSpec a TweenAnimation.
 */
package app.transitions;

/** Makes a transition of the given type from an animation spec (SpecFactory's enter and exit specs). */
public interface SpecScope {
    FloatAnimation floatSpec(int type, Object spec);

    TweenAnimation tweenSpec(int type, Object spec);
}
