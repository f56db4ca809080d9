/*
 * Column content that emits every list element through the item lambda, each followed by a replace
 * group holding a divider. SectionList hands it to SectionRow as the inner column's content.
 */
package app.ui3;

import compose.bridge.ComposeBridge;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ItemListSectionContent implements Function3 {
	public final ComposableLambda itemContent;
	public final List<Object> items;

	public ItemListSectionContent(ComposableLambda itemContent, List items) {
		this.items = items;
		this.itemContent = itemContent;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		Composer composerValue = (Composer) composer;
		int flags = ((Number) changed).intValue();
		// Example: SectionList marks content static, and SectionRow turns that into 0x36 here;
		// 0x36 & 17 is 16, so the body may skip. Flags of 0x26 give 0, so every item runs.
		if ((flags & 17) == 16 && composerValue.getSkipping()) {
			composerValue.skipToGroupEnd();
		} else {
			List<Object> items = this.items;
			int index = 0;

			for (Object item : items) {
				int nextIndex = index + 1;
				// index goes negative only if the list has more than Integer.MAX_VALUE elements,
				// and the overflow then throws.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}

				// Zero flags mean every argument is uncertain, so the item lambda compares its own
				// inputs.
				Integer itemFlags = 0;
				itemContent.invoke(item, composerValue, itemFlags);
				composerValue.startReplaceGroup(894572852);
				// a divider between items, none after the last one
				if (index < CollectionsKt.getLastIndex(items)) {
					ComposeBridge.Divider(composerValue, 0);
				}

				composerValue.endReplaceGroup();
				index = nextIndex;
			}
		}

		return Unit.INSTANCE;
	}
}
