/*
 * Function3 lambda whose behaviour is chosen by kind. Kind 0 is column content that calls the
 * stored item lambda for indices 0 and 1 with one divider between them, as used by TitledSection.
 * Any other kind is box content that reads BoxDimensions from its scope and shows an
 * ImageMessageScreen with an action button wrapping the stored action.
 */
package app.ui3;

import actions.ActionButtonContent;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.bridge.ComposeBridge;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionSlotContent implements Function3 {
	public final int kind;
	public final Function action;

	public SectionSlotContent(Function action, int kind) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		switch (this.kind) {
			case 0: {
				Composer composerValue = (Composer) composer;
				int flags = ((Number) changed).intValue();
				// Skipping follows the same test as ItemListSectionContent: it is allowed only
				// when the masked flags equal 16 and the composer is skipping.
				if ((flags & 17) == 16 && composerValue.getSkipping()) {
					composerValue.skipToGroupEnd();
				} else {
					// Each index gets its own replace group, so the divider's presence can vary
					// with i without shifting later slots.
					for (int i = 0; i < 2; i++) {
						Integer index = i;
						Integer itemFlags = 0;
						((ComposableLambda) action).invoke(index, composerValue, itemFlags);
						composerValue.startReplaceGroup(894587666);
						if (i < 1) {
							ComposeBridge.Divider(composerValue, 0);
						}

						composerValue.endReplaceGroup();
					}
				}

				return Unit.INSTANCE;
			}
			default: {
				BoxDimensions dimensions = (BoxDimensions) scope;
				Composer composerValue = (Composer) composer;
				int flags = ((Number) changed).intValue();
				// If the caller left the scope slot uncertain, the dimensions are compared here,
				// by instance when bit 8 is set and by equals otherwise. The body then skips only
				// when they are unchanged and nothing is forced.
				if ((((flags & 6) == 0 ? flags | (((flags & 8) == 0 ? composerValue.changed(dimensions) : composerValue.changedInstance(dimensions)) ? 4 : 2)
						: flags) & 0x13) == 18 && composerValue.getSkipping()) {
					composerValue.skipToGroupEnd();
				} else {
					Painter image = PainterResources_androidKt.painterResource(2131230812, composerValue, 0);
					// The shape from the dimensions is combined with 16 of top padding to form the
					// screen padding.
					PaddingValues padding = ComposeBridge.combinePadding(dimensions.getShape(),
							ComposeBridge.paddingValues(0.0f, 16, 0.0f, 0.0f), composerValue, 0);
					float width = dimensions.getWidth();
					String message = StringResources_androidKt.stringResource(2131821490, composerValue, 0);
					ScreenScaffoldKt.ImageMessageScreen(image, padding, width, null, StringResources_androidKt.stringResource(2131821331, composerValue, 0), null, message,
							(Function2) ComposableLambdaKt.rememberComposableLambda(-1456960139, true, new ActionButtonContent((Function0) action), composerValue, 54), composerValue, 12585984, 32);
				}

				return Unit.INSTANCE;
			}
		}
	}
}
