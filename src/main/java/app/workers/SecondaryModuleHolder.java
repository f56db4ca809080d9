package app.workers;

import app.player.PlayerModule;

public final class SecondaryModuleHolder {

    public static final yd.a_2 module;

    static {
        // The module is built once, at class load, and every reader of module shares it.
        yd.a_2 moduleBuilder = new yd.a_2(0);
        new PlayerModule(2).a(moduleBuilder);
        module = moduleBuilder;
    }

}
