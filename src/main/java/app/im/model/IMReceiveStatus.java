/*
 * Holds a single mutable read flag, with equality and hashing based only on that flag.
 */
package app.im.model;

public final class IMReceiveStatus {
   public boolean isRead;

   public IMReceiveStatus(boolean isRead) {
      this.isRead = isRead;
   }

   /**
    * With no argument, the status starts as unread (false).
    */
   public IMReceiveStatus() {
      this(false);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof IMReceiveStatus)) {
         return false;
      }
      IMReceiveStatus status = (IMReceiveStatus) o;
      return this.isRead == status.isRead;
   }

   @Override
   public final int hashCode() {
      // Maps true to 1 and false to 0, which keeps it consistent with equals.
      int value = this.isRead ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      return "IMReceiveStatus(isRead=" + this.isRead + ")";
   }
}
