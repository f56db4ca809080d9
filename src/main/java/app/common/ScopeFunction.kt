package app.common

import org.koin.core.scope.Scope

/** A lazy lookup of the given [kind] in a Koin [scope], as app.di's MediaDefinitions makes one. */
class ScopeFunction(val scope: Scope, val kind: Int)
