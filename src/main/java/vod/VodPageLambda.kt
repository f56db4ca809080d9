/*
 * Bundles four unrelated callbacks in one class, choosing the branch by kind and casting target,
 * handler and the argument to what that branch expects. Kind 0 lays out Loaded rows in a lazy
 * list, adding a trailing loading item while nextOffset is set. Kind 1 lays out a list of cards.
 * Kind 2 passes a login option and the portal URL to a two-argument handler. Any other kind copies
 * text to the clipboard and reports a confirmation string. A kind paired with the wrong target or
 * argument throws ClassCastException.
 */
package vod

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import eu.obvano.core.model.OAuthLoginOption
import eu.obvano.mobile.R
import app.login.LoginScreenState
import androidx.compose.foundation.lazy.LazyListScope
import app.ui3.MediaItemList
import navigation.ItemKeySelector
import app.navigation.SearchStringAction
import rows.RowItemContent
import app.ui2.ChannelMapper
import app.ui2.ItemAccessor
import app.ui3.HomeCardModel

/**
 * The casts of handler and key lambdas to function types are unchecked, since generic parameters
 * are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
class VodPageLambda(
    val target: Any?,
    val handler: Function<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val `$this$this_render` = p as LazyListScope
                val c = target as VodViewModel.ViewState.Loaded
                val items = c.items
                // Arguments are, in order, count, key, content type and item content for each row.
                `$this$this_render`.items(
                    items.size,
                    ChannelMapper(ItemKeySelector(1), items, 1) as (Int) -> Any,
                    ItemAccessor(2, items) as (Int) -> Any?,
                    VodRowContent(items, handler as (MediaItemList, Int, HomeCardModel) -> Unit)
                )
                // Extra trailing item while more rows can still be loaded
                if (c.nextOffset != null) {
                    `$this$this_render`.item(content = VodPageComposables.loadingMoreItem)
                    return
                }
                return
            }
            1 -> {
                val `$this$this_render` = p as LazyListScope
                val row = target as List<HomeCardModel>
                // A null key makes the lazy list key cards by position.
                `$this$this_render`.items(
                    row.size,
                    null,
                    ItemAccessor(2, row) as (Int) -> Any?,
                    RowItemContent(row, handler as (HomeCardModel) -> Unit)
                )
                return
            }
            2 -> {
                val it = p as OAuthLoginOption
                val portalUrl = (target as LoginScreenState).portalUrl
                // Without a portal URL the option is dropped and the handler is not called.
                if (portalUrl == null) return
                (handler as Function2<Any?, Any?, Any?>).invoke(it, portalUrl)
                return
            }
            else -> {
                // Any kind other than 0, 1 or 2 is treated as a clipboard copy.
                val text = p as String
                val context = target as Context
                (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(context.getString(R.string.app_name), text)
                )
                (handler as SearchStringAction).invoke(
                    context.getString(R.string.copied_to_clipboard)
                )
                return
            }
        }
    }
}
