/*
 * Declares a BaseDataSource subclass that adds no members, so all of its behaviour comes from
 * BaseDataSource.
 */
package app.player;

import app.player3.BaseDataSource;

public final class ProviderDataSource extends BaseDataSource {
}
