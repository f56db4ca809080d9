/*
 * Holds one Media3 track as an immutable value: its format details, its group and index, whether
 * it is selected, an ordering number and a track type. It serves TrackInfo through its getters.
 * equals, hashCode and toString all cover the same twelve fields, so two tracks are equal only
 * when every field matches. copy$default builds a variant that can differ only in label and order.
 */
package app.player3;

import app.model.TrackType;

public final class ExoPlayerTrack implements TrackInfo {

   /**
    * Nullable, like the other boxed and String fields; group and trackType are the only object
    * fields hashCode uses without a null check.
    */
   public final Integer bitrate;

   public final Integer channelCount;

   public final androidx.media3.common.TrackGroup group;

   public final int trackIndex;

   public final String id;

   public final boolean selected;

   public final String label;

   public final String language;

   public final int order;

   public final String pid;

   public final String sampleMimeType;

   public final TrackType trackType;

   public ExoPlayerTrack(Integer bitrate, Integer channelCount, androidx.media3.common.TrackGroup group, String id, boolean selected, String label, String language, int order, String pid, String sampleMimeType, int trackIndex, TrackType trackType) {
      this.bitrate = bitrate;
      this.channelCount = channelCount;
      this.group = group;
      this.id = id;
      this.selected = selected;
      this.label = label;
      this.language = language;
      this.order = order;
      this.pid = pid;
      this.sampleMimeType = sampleMimeType;
      this.trackIndex = trackIndex;
      this.trackType = trackType;
   }

   @Override
   public final Integer getChannelCount() {
      return this.channelCount;
   }

   @Override
   public final boolean getSelected() {
      return this.selected;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final String getLanguage() {
      return this.language;
   }

   // Copies the track; set mask bits keep the current label (32) and order (128)
   public static ExoPlayerTrack copy$default(ExoPlayerTrack track, String label, int order, int mask) {
      Integer bitrate = track.bitrate;
      Integer channelCount = track.channelCount;
      androidx.media3.common.TrackGroup group = track.group;
      String id = track.id;
      boolean selected = track.selected;
      // Example: mask 32 keeps the old label and takes the given order; mask 160 (32 + 128) keeps
      // both, giving a copy equal to the original; mask 0 takes both arguments.
      String newLabel = (mask & 32) != 0 ? track.label : label;
      String language = track.language;
      int newOrder = (mask & 128) != 0 ? track.order : order;
      String pid = track.pid;
      String sampleMimeType = track.sampleMimeType;
      int trackIndex = track.trackIndex;
      TrackType trackType = track.trackType;
      // The copy refers to the same TrackGroup instance as the original.
      return new ExoPlayerTrack(bitrate, channelCount, group, id, selected, newLabel, language, newOrder, pid, sampleMimeType, trackIndex, trackType);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExoPlayerTrack)) {
         return false;
      } else {
         // Fields are compared in declaration order. Object fields use null-tolerant equality,
         // while selected, order, trackIndex and trackType are compared with ==.
         ExoPlayerTrack track = (ExoPlayerTrack)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bitrate, track.bitrate)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channelCount, track.channelCount)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.group, track.group)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, track.id)) {
            return false;
         } else if (this.selected != track.selected) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, track.label)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, track.language)) {
            return false;
         } else if (this.order != track.order) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pid, track.pid)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sampleMimeType, track.sampleMimeType)) {
            return false;
         } else if (this.trackIndex != track.trackIndex) {
            return false;
         } else {
            return this.trackType == track.trackType;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds each field into a running hash that multiplies by 31, counting nulls as 0, so equal
      // tracks hash equally. selected adds 1231 or 1237, the same values Boolean.hashCode uses.
      int result = this.bitrate == null ? 0 : this.bitrate.hashCode();
      result = result * 31 + (this.channelCount == null ? 0 : this.channelCount.hashCode());
      // group and trackType are hashed without a null check, so both must be non-null for hashCode
      // to return.
      result = result * 31 + this.group.hashCode();
      result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
      result = result * 31 + (this.selected ? 1231 : 1237);
      result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
      result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
      result = result * 31 + this.order;
      result = result * 31 + (this.pid == null ? 0 : this.pid.hashCode());
      result = result * 31 + (this.sampleMimeType == null ? 0 : this.sampleMimeType.hashCode());
      result = result * 31 + this.trackIndex;
      return result * 31 + this.trackType.hashCode();
   }

   @Override
   public String toString() {
      // The selected flag is printed as isSelected, and every other field appears under its own
      // name.
      return "ExoPlayerTrack(bitrate=" + this.bitrate + ", channelCount=" + this.channelCount + ", group=" + this.group + ", id=" + this.id + ", isSelected=" + this.selected + ", label=" + this.label + ", language=" + this.language + ", order=" + this.order + ", pid=" + this.pid + ", sampleMimeType=" + this.sampleMimeType + ", trackIndex=" + this.trackIndex + ", trackType=" + this.trackType + ")";
   }
}
