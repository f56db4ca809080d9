package app.ui3;

import java.util.List;

/** One row of cards as a screen shows it: the row's id, its title and its cards. */
public final class MediaItemList {
	public final long id;
	public final String title;
	public final List<HomeCardModel> items;

	public MediaItemList(long id, String title, List<HomeCardModel> items) {
		this.id = id;
		this.title = title;
		this.items = items;
	}
}
