/*
 * Holds one titled row of home cards, fixed at construction, with an optional RowSource giving the
 * kind of row.
 */
package app.ui3;

import eu.obvano.core.model.RowSource;

import java.util.List;

/**
 * One row of cards as a screen shows it: the row's id, its title, its cards and the kind of row
 * (search results; null on the home page).
 */
public final class MediaItemList {
	public final long id;
	public final String title;
	public final List<HomeCardModel> items;
	public final RowSource source;

	/**
	 * The short form leaves source null, as home-page rows have it.
	 */
	public MediaItemList(long id, String title, List<HomeCardModel> items) {
		this(id, title, items, null);
	}

	public MediaItemList(long id, String title, List<HomeCardModel> items, RowSource source) {
		this.id = id;
		this.title = title;
		this.items = items;
		this.source = source;
	}
}
