package app.layout.padding;

import dimension.DimensionFormatter;

import text.TextBuilders;

import app.net3.LayoutHelpers;

/**
 * Immutable holder of three padding values; all fields are final and set only in the constructor.
 */
public final class AppPadding {
   public final float layoutHorPadding;
   public final float layoutVerPadding;
   public final float defaultPadding;

   public AppPadding(float layoutHorPadding, float layoutVerPadding, float defaultPadding) {
      this.layoutHorPadding = layoutHorPadding;
      this.layoutVerPadding = layoutVerPadding;
      this.defaultPadding = defaultPadding;
   }

   @Override
   public final int hashCode() {
      // Hashing uses raw float bits; keep it matching the three fields compared in equals, since
      // equal paddings must produce equal hashes.
      int result = Float.floatToIntBits(this.layoutHorPadding) * 31;
      int mixed = LayoutHelpers.hashStep(this.layoutVerPadding, result, 31);
      return Float.floatToIntBits(this.defaultPadding) + mixed;
   }

   @Override
   public final String toString() {
      String horizontal = DimensionFormatter.format(this.layoutHorPadding);
      String vertical = DimensionFormatter.format(this.layoutVerPadding);
      String defaultValue = DimensionFormatter.format(this.defaultPadding);
      return TextBuilders.appendTail(
         LayoutHelpers.startBuilder("AppPadding(layoutHorPadding=", horizontal, ", layoutVerPadding=", vertical, ", defaultPadding="),
         defaultValue,
         ")"
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppPadding)) {
         return false;
      } else {
         AppPadding padding = (AppPadding) other;
         // Fields are compared in order, and the first difference returns false.
         if (!DimensionFormatter.areEqual(this.layoutHorPadding, padding.layoutHorPadding)) {
            return false;
         } else if (!DimensionFormatter.areEqual(this.layoutVerPadding, padding.layoutVerPadding)) {
            return false;
         } else {
            return DimensionFormatter.areEqual(this.defaultPadding, padding.defaultPadding);
         }
      }
   }
}
