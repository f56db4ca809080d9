/*
 * Fills a new module once at class load by running PlayerModule with 2, then exposes it.
 */
package app.workers;

import app.player.PlayerModule;

import org.koin.core.module.Module;

public final class SecondaryModuleHolder {

    public static final Module module;

    static {
        Module moduleBuilder = new Module(false);
        new PlayerModule(2).invoke(moduleBuilder);
        module = moduleBuilder;
    }

}
