/*
 * Builds a Koin module once, at class initialisation, by running the index-0 ModuleDeclarations
 * block on a fresh Module.
 */
package app.di;

import org.koin.core.module.Module;

public final class KoinModules {
    public static final Module module;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(0);
        Module appModule = new Module(false);
        declarations.invoke(appModule);
        module = appModule;
    }
}
