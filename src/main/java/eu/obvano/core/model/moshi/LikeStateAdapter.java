package eu.obvano.core.model.moshi;

import app.model.LikeValue;

import java.util.Objects;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class LikeStateAdapter {

    public LikeStateAdapter() {
        super();
    }

    // Codes other than those of Dislike and Like map to Unknown.
    @FromJson
    public final LikeValue fromJson(Integer reader) {
        // Dislike is checked before Like, so the first matching code wins. A null code maps to
        // Unknown, since neither Dislike nor Like has a null code.
        LikeValue state = LikeValue.Dislike;
        if (!Objects.equals(reader, state.code)) {
            state = LikeValue.Like;
            if (!Objects.equals(reader, state.code)) {
                state = LikeValue.Unknown;
            }
        }
        return state;
    }

    @ToJson
    public final Integer toJson(LikeValue value) {
        // A null state is written as null.
        return value != null ? value.code : null;
    }
}
