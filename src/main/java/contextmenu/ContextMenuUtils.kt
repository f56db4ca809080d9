/*
 * Collects static helpers in ContextMenuUtils' companion that share no mutable state. They map a
 * Profile to a ProfileItem, wait for a secondary-button press, and read theme or resource values
 * during composition. They also align an integer to a step, fill "%s" placeholders in a template,
 * and build a Graph API upload request for an image Uri. Each helper is called on its own, with no
 * required order.
 */
package contextmenu

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import callbacks.StreamPredicates
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import eu.obvano.core.model.Profile
import java.io.File
import java.io.FileNotFoundException
import java.util.logging.Level
import java.util.logging.Logger
import profiles.ProfileItem

/**
 * Implements StreamPredicates with empty onStart and onStop; the working code is in the companion.
 */
open class ContextMenuUtils : StreamPredicates {

    companion object {
        /**
         * The second ProfileItem argument is true only when a pin is set and isPinRequired also
         * holds.
         */
        @JvmStatic
        fun Profile.toProfileInfo(isCurrent: Boolean): ProfileItem = ProfileItem(
            isCurrent,
            pin != null && isPinRequired,
            id,
            name,
            image
        )

        // Waits for a secondary-button press in which every pointer has just gone down
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitSettledPointer(): PointerInputChange {
            var event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                val pointerCheck = event.buttons.isSecondaryPressed

                // A single change that is consumed, or whose pointer was already down in the
                // previous event, rejects the whole event, so presses that began earlier or were
                // handled elsewhere are skipped.
                if (pointerCheck &&
                    event.changes.all { pointerInputChange ->
                    pointerInputChange.isConsumed.not()
                            && pointerInputChange.previousPressed.not()
                            && pointerInputChange.pressed
                    }
                ) {
                    // Only the first change is returned, even when several pointers went down
                    // together.
                    return event.changes[0]
                } else {
                    event = awaitPointerEvent(PointerEventPass.Main)
                }
            }
        }

        /**
         * Reads through the composition's current Context, so it can only be called from a
         * composable.
         */
        @JvmStatic
        @Composable
        fun GetBooleanResourceProvider(
            resource: Int
        ): Boolean = LocalContext.current.resources.getBoolean(resource)

        @JvmStatic
        fun Int.intsEqual(i: Int): Boolean {
            return this == i
        }

        @JvmStatic
        @Composable
        fun getContractRatio(): Float {
            val contentColor = LocalContentColor.current
            // High contrast when the content color stands out against the theme
            val highContrast = if (MaterialTheme.colors.isLight) {
                // For example, on a light theme, content with luminance 0.2 counts as high
                // contrast and gives 0.74; a luminance of exactly 0.5 is never high contrast and
                // gives 0.6.
                contentColor.luminance() < 0.5
            } else {
                contentColor.luminance() > 0.5
            }
            return if (highContrast) 0.74f else 0.6f
        }

        // Last element of the progression from this to smallCount with the given step
        @JvmStatic
        fun Int.alignToStep(smallCount: Int, step: Int): Int = when {
            // Example: 0 to 10 with step 3 gives 10 - (1 - 0).mod(3) = 9, the last of 0, 3, 6, 9;
            // when this is not below smallCount, smallCount is returned unchanged.
            step > 0 ->
                if (this < smallCount) smallCount - (smallCount.mod(step) - this.mod(step)).mod(step)
                else smallCount
            // Example: 10 to 0 with step -3 gives 0 + (1 - 0).mod(3) = 1, the last of 10, 7, 4, 1.
            step < 0 ->
                if (this > smallCount) smallCount + (this.mod(-step) - smallCount.mod(-step)).mod(-step)
                else smallCount
            else -> throw IllegalArgumentException("Step is zero.")
        }

        /**
         * Identity factory, so wrapInitiation adds a composed element that returns the modifier
         * unchanged.
         */
        private val Initiation: @Composable Modifier.() -> Modifier = { this }

        @JvmStatic
        fun Modifier.wrapInitiation(): Modifier = composed(factory = Initiation)

        /**
         * Always throws; its Unit type lets it be used where a statement is expected.
         */
        @JvmStatic
        fun throwInvalidApplier(): Unit = throw IllegalStateException("Invalid applier")

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // the arguments are replaced by their string forms in place
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                // Null arguments become the text "null".
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // If toString throws, the argument is shown by its class name and identity
                        // hash, and a warning is logged instead of the exception propagating.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            // Each pass fills the next "%s" with the next argument; the loop ends early once no
            // placeholder is left.
            while (i < args.size) {
                val placeholderStart: Int = template.indexOf("%s", templateStart)

                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i++])
                // Skips the two characters of the placeholder just filled.
                templateStart = placeholderStart + 2
            }
            // Copies the rest of the template, including any "%s" left unfilled when there are
            // fewer arguments.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                // Example: lenientFormat("x=%s", 1, 2) gives "x=1 [2]"; with no arguments the
                // template is returned as it is.
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun Modifier.wrapWithSemantics(): Modifier = composed { semantics(mergeDescendants = true) { } }

        /**
         * Both accepted schemes POST a one-entry Bundle, keyed "file" and tagged image/png, to
         * "me/staging_resources". A file Uri opens the file read-only, which throws
         * FileNotFoundException if it is missing. A content Uri passes the Uri itself. A file Uri
         * with a null path, or any other scheme, ends in the FacebookException.
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun StagingResourceRequest(
            accessToken: AccessToken?,
            uri: Uri,
            callback: GraphRequest.Callback?
        ): GraphRequest {
            val path = uri.path
            val httpMethod = HttpMethod.POST
            if ("file".equals(uri.scheme, ignoreCase = true) && path != null) {
                val file = File(path)
                val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val attachment = GraphRequest.ParcelableResourceWithMimeType(pfd, "image/png")
                val extras = Bundle(1)
                extras.putParcelable("file", attachment)
                return GraphRequest(accessToken, "me/staging_resources", extras, httpMethod, callback)
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
                val attachment = GraphRequest.ParcelableResourceWithMimeType(uri, "image/png")
                val extras = Bundle(1)
                extras.putParcelable("file", attachment)
                return GraphRequest(accessToken, "me/staging_resources", extras, httpMethod, callback)
            } else {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
        }
    }

    /**
     * Empty implementations of the StreamPredicates callbacks.
     */
    override fun onStart() {}
    override fun onStop() {}
}
