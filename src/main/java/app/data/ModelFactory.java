package app.data;

import app.component.Component;
import kc.a_2;

public final class ModelFactory implements a_2 {
    @Override
    public final Object c() {
        // Every call builds a fresh Component; nothing is cached between calls.
        return new Component();
    }
}
