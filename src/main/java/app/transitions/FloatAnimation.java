package app.transitions;

/** The entering transition a SpecScope makes; its callers read nothing of it. */
public interface FloatAnimation {
}
