package app.player3;

/**
 * The base that app.player.ProviderDataSource extends and takes all its behaviour from. Nothing in
 * the tree calls a member of either, so it holds none.
 */
public class BaseDataSource {
}
