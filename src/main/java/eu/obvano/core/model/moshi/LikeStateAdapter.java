package eu.obvano.core.model.moshi;

import java.util.Objects;

import likestates.LikeStateCodes;

import moshi.FromJson;
import moshi.ToJson;

import tvmodel.LikeState;

public final class LikeStateAdapter {

    public LikeStateAdapter() {
        super();
    }

    // Codes other than those of Dislike and Like map to Unknown.
    @FromJson
    public final LikeState fromJson(Integer reader) {
        // Dislike is checked before Like, so the first matching code wins. A null code maps to
        // Unknown unless codeOf returns null.
        LikeState state = LikeState.Dislike;
        if (!Objects.equals(reader, LikeStateCodes.codeOf(state))) {
            state = LikeState.Like;
            if (!Objects.equals(reader, LikeStateCodes.codeOf(state))) {
                state = LikeState.Unknown;
            }
        }
        return state;
    }

    @ToJson
    public final Integer toJson(LikeState value) {
        // A null state is written as null.
        return value != null ? LikeStateCodes.codeOf(value) : null;
    }
}
