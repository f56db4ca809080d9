/*
 * Reads shared properties off the Source variants checked here (recording, catch-up, TV and VOD)
 * by testing the concrete type. The numeric and string IDs exist only on some variants and come
 * back null on the rest. getStart and getKind cover all four and throw
 * NoWhenBranchMatchedException for any other Source.
 */
package app.player3;

import app.model.ContentType;

import kotlin.NoWhenBranchMatchedException;

public final class SourceKt {
   /**
    * Only recording and TV sources give a numeric ID; catch-up and VOD sources give null.
    */
   public static final Long getId(Source $this$id) {
      if ($this$id instanceof Source.RecordingSource) {
         return ((Source.RecordingSource)$this$id).id;
      } else if ($this$id instanceof Source.TvSource) {
         return ((Source.TvSource)$this$id).id;
      } else {
         return null;
      }
   }

   /**
    * Only TV and VOD sources give a string ID.
    */
   public static final String getStringId(Source $this$idString) {
      if ($this$idString instanceof Source.TvSource) {
         return ((Source.TvSource)$this$idString).stringId;
      } else if ($this$idString instanceof Source.VodSource) {
         return ((Source.VodSource)$this$idString).stringId;
      } else {
         return null;
      }
   }

   public static final Long getStart(Source $this$start) {
      if ($this$start instanceof Source.RecordingSource) {
         return ((Source.RecordingSource)$this$start).start;
      } else if ($this$start instanceof Source.CatchupSource) {
         return ((Source.CatchupSource)$this$start).start;
      } else if ($this$start instanceof Source.TvSource) {
         return ((Source.TvSource)$this$start).start;
      } else {
         if ($this$start instanceof Source.VodSource) {
            return ((Source.VodSource)$this$start).start;
         }

         // Reached only by a Source of none of the four checked types.
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Catch-up sources carry their own content type, while the other three map to fixed types.
    */
   public static final ContentType getKind(Source $this$kind) {
      if ($this$kind instanceof Source.RecordingSource) {
         return ContentType.Recording;
      } else if ($this$kind instanceof Source.CatchupSource) {
         return ((Source.CatchupSource)$this$kind).contentType;
      } else if ($this$kind instanceof Source.TvSource) {
         return ContentType.TV;
      } else {
         if ($this$kind instanceof Source.VodSource) {
            return ContentType.VOD;
         }

         throw new NoWhenBranchMatchedException();
      }
   }
}
