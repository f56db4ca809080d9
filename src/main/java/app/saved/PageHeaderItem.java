/*
 * Lazy-list item content that shows PageHeader for the captured page at full item width, with 16
 * of horizontal padding on each side.
 */
package app.saved;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import compose.bridge.ComposeBridge;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PageHeaderItem implements Function3 {
    public final PageModel $page;

    public PageHeaderItem(PageModel $page) {
        this.$page = $page;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope $this$item = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skipped only when the 0x11 bits of $changed equal 16 and the composer is skipping. The
        // page is fixed for each instance, so new page data needs a new PageHeaderItem, which
        // ListContentBuilder creates on every run.
        if (($changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ComposeBridge.padding(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16, 0.0F, 16, 0.0F);
            PageHeaderKt.PageHeader(this.$page, modifier, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
