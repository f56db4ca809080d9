/*
 * Value holder pairing a list of card models with a required space model, giving equality, hashing
 * and a readable string over both fields.
 */
package app.saved;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadScreenState {

    public final ArrayList cardModels;

    public final DownloadSpaceModel spaceModel;

    /**
     * Only spaceModel is null-checked; a null cardModels passes here but makes equals and hashCode
     * throw.
     */
    public DownloadScreenState(ArrayList cardModels, DownloadSpaceModel spaceModel) {
        Intrinsics.checkNotNullParameter(spaceModel, "spaceModel");
        this.cardModels = cardModels;
        this.spaceModel = spaceModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadScreenState)) {
            return false;
        }
        DownloadScreenState downloadScreenState = (DownloadScreenState) obj;
        ArrayList otherCardModels = downloadScreenState.cardModels;
        ArrayList ownCardModels = this.cardModels;
        // Lists are compared element by element first; the space models are compared only when the
        // lists match.
        if (ownCardModels.equals(otherCardModels)) {
            return Intrinsics.areEqual(this.spaceModel, downloadScreenState.spaceModel);
        }
        return false;
    }

    public final int hashCode() {
        // The hash is cardModels.hashCode() * 31 + spaceModel.hashCode(); for example, list hash 1
        // and model hash 5 give 36. Overflow wraps as normal int arithmetic.
        return this.spaceModel.hashCode() + (this.cardModels.hashCode() * 31);
    }

    public final String toString() {
        return "DownloadScreenState(cardModels=" + this.cardModels + ", spaceModel=" + this.spaceModel + ")";
    }
}
