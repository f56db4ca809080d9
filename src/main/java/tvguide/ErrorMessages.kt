/*
 * Maps a Throwable to user-facing text by its type, trying the app's own error types before
 * falling back on IOException.
 */
package tvguide

import android.content.Context
import com.claudy.backend.R
import errors.DescribableError
import errors.LocalizedException
import eu.obvano.core.common.exceptions.AppException
import java.io.IOException

/**
 * The text shown for a failure: an error that localizes itself supplies its own text, any other
 * IOException gets a generic message chosen by [forStreams], and every other error gives null.
 */
fun Throwable.getErrorMessage(context: Context, forStreams: Boolean): String? = when (this) {
    is LocalizedException -> localizeMessage(context)
    is AppException -> localizeMessage(context)
    is DescribableError -> describe(context)
    // Branches are tried in order, so a LocalizedException that is also an IOException keeps its
    // own text, while a plain SocketTimeoutException reaches the generic message.
    !is IOException -> null
    else -> context.getString(
        if (forStreams) R.string.generic_streams_offline_error else R.string.generic_player_no_internet_connection
    )
}
