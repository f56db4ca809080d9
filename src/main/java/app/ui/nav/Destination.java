/*
 * Each subclass is an immutable value. Its constructor passes its row id and a fixed route
 * ("home", "search", "detail" or "recordings") to the base, keeps the row id in its own field, and
 * getId returns that field. equals requires the same subclass and compares only that subclass's
 * own fields. So Home(5) and Recordings(5) are not equal, even though both hash to 5. Every long
 * is folded as (v ^ v >>> 32), the same value Long.hashCode gives.
 */
package app.ui.nav;

import app.model.ContentType;

import kotlin.jvm.internal.Intrinsics;

// Navigation destinations, each identified by a row id and a route name.
public abstract class Destination {
   /**
    * Set by every subclass constructor from the same value as its rowId. Neither equals nor
    * hashCode reads this field or route.
    */
   public final long id;
   public final String route;

   public Destination(long id, String route) {
      this.id = id;
      this.route = route;
   }

   /**
    * Each nested subclass overrides this to return its own rowId, which equals id because both
    * come from one constructor argument.
    */
   public long getId() {
      return id;
   }

   public static final class Home extends Destination {
      public final long rowId;

      public Home(long rowId) {
         super(rowId, "home");
         this.rowId = rowId;
      }

      @Override
      public final long getId() {
         return rowId;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Destination.Home)) {
            return false;
         }
         Destination.Home other = (Destination.Home) o;
         return rowId == other.rowId;
      }

      @Override
      public final int hashCode() {
         // Example: rowId 5 hashes to 5, and rowId 1L << 32 hashes to 1 because the upper half is
         // folded into the lower one.
         long rowId = this.rowId;
         return (int) (rowId ^ rowId >>> 32);
      }

      @Override
      public final String toString() {
         return new StringBuilder("Home(rowId=").append(rowId).append(")").toString();
      }
   }

   public static final class Search extends Destination {
      public final long rowId;
      public final String searchTerm;

      public Search(long rowId, String searchTerm) {
         super(rowId, "search");
         this.rowId = rowId;
         this.searchTerm = searchTerm;
      }

      @Override
      public final long getId() {
         return rowId;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Destination.Search)) {
            return false;
         }
         Destination.Search other = (Destination.Search) o;
         if (rowId != other.rowId) {
            return false;
         }
         // areEqual treats two null search terms as equal. hashCode below, however, calls
         // searchTerm.hashCode(), so searchTerm must not be null there.
         if (!Intrinsics.areEqual(searchTerm, other.searchTerm)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         long rowId = this.rowId;
         // Example: rowId 2 with searchTerm "a", whose hash is 97, gives 97 + 2 * 31 = 159.
         return searchTerm.hashCode() + (int) (rowId ^ rowId >>> 32) * 31;
      }

      @Override
      public final String toString() {
         return "Search(rowId=" + rowId + ", searchTerm=" + searchTerm + ")";
      }
   }

   public static final class Detail extends Destination {
      public final long itemId;
      public final ContentType itemType;
      public final long rowId;

      /**
       * Arguments come as itemId, itemType, rowId; only rowId becomes the base id.
       */
      public Detail(long itemId, ContentType itemType, long rowId) {
         super(rowId, "detail");
         this.itemId = itemId;
         this.itemType = itemType;
         this.rowId = rowId;
      }

      @Override
      public final long getId() {
         return rowId;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Destination.Detail)) {
            return false;
         }
         Destination.Detail other = (Destination.Detail) o;
         if (itemId != other.itemId) {
            return false;
         }
         // itemType is compared with !=, so by reference, not through its equals method.
         if (itemType != other.itemType) {
            return false;
         }
         return rowId == other.rowId;
      }

      @Override
      public final int hashCode() {
         long itemId = this.itemId;
         // Example: itemId 1 and rowId 2 with an itemType hash of h give (h + 31) * 31 + 2.
         int result = (itemType.hashCode() + (int) (itemId ^ itemId >>> 32) * 31) * 31;
         long rowId = this.rowId;
         return result + (int) (rowId ^ rowId >>> 32);
      }

      @Override
      public final String toString() {
         return "Detail(itemId=" + itemId + ", itemType=" + itemType + ", rowId=" + rowId + ")";
      }
   }

   public static final class Recordings extends Destination {
      public final long rowId;

      public Recordings(long rowId) {
         super(rowId, "recordings");
         this.rowId = rowId;
      }

      @Override
      public final long getId() {
         return rowId;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Destination.Recordings)) {
            return false;
         }
         Destination.Recordings other = (Destination.Recordings) o;
         return rowId == other.rowId;
      }

      @Override
      public final int hashCode() {
         long rowId = this.rowId;
         return (int) (rowId ^ rowId >>> 32);
      }

      @Override
      public final String toString() {
         return new StringBuilder("Recordings(rowId=").append(rowId).append(")").toString();
      }
   }
}
