package vod

import H.C_2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import eu.obvano.core.model.OAuthLoginOption
import eu.obvano.mobile.R
import app.login.LoginScreenState
import navigation.ItemKeySelector
import app.navigation.SearchStringAction
import navlink.ContentTypeSelector
import rows.RowItemContent
import app.ui2.ChannelMapper
import app.ui2.ItemAccessor

/**
 * One class serves four callbacks. kind picks the branch, and target and handler must have the
 * types that branch casts them to, or the call throws ClassCastException.
 */
class VodPageLambda(
    val target: Any?,
    val handler: Function<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val `$this$this_render` = p as C_2
                val c = target as VodViewModel.ViewState.Loaded
                val items = c.items
                `$this$this_render`.h(
                    items.size,
                    ChannelMapper(ItemKeySelector(1), items, 1),
                    ItemAccessor(2, items),
                    h0.a_2(-632812321, VodRowContent(items, handler as Function3<*, *, *, *>), true)
                )
                // Extra trailing item while more rows can still be loaded
                if (c.nextOffset != null) {
                    `$this$this_render`.b(VodPageComposables.loadingMoreItem)
                    return
                }
                return
            }
            1 -> {
                val `$this$this_render` = p as C_2
                val row = target as List<*>
                `$this$this_render`.h(
                    row.size,
                    null,
                    ContentTypeSelector(row, 2),
                    h0.a_2(-632812321, RowItemContent(row, handler as Function1<*, *>), true)
                )
                return
            }
            2 -> {
                val it = p as OAuthLoginOption
                val portalUrl = (target as LoginScreenState).portalUrl
                // Without a portal URL the selected OAuth option is dropped and handler is never
                // called.
                if (portalUrl == null) return
                (handler as Function2<Any?, Any?, Any?>).invoke(it, portalUrl)
                return
            }
            else -> {
                // Any kind other than 0 to 2 copies the text to the clipboard, labelled with the
                // app name, then passes the confirmation message to handler.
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
