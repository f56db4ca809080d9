/*
 * Renders one lazy-list item holding the detail header. It passes the backdrop, edge, backdrop2
 * and title from DetailState to DetailHeader, leaves the first and sixth arguments null, and skips
 * when the change flags and the composer allow.
 */
package app.detail;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailContentContainerContent implements Function3 {
	public final DetailState detail;

	public DetailContentContainerContent(DetailState detail) {
		this.detail = detail;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		LazyItemScope DetailContentContainer = (LazyItemScope) obj;
		Composer composer = (Composer) obj2;
		int changed = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(DetailContentContainer, "$this$DetailContentContainer");
		// Skipped only when the flags under mask 17 equal 16 and the composer allows skipping.
		if ((changed & 17) != 16 || !composer.getSkipping()) {
			DetailState detail = this.detail;
			String title = detail.title;
			DetailHeaderKt.DetailHeader(null, detail.backdrop, detail.edge, detail.backdrop2, title, null, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
