package app.transitions;

/** The exiting transition a SpecScope makes; its callers read nothing of it. */
public interface TweenAnimation {
}
