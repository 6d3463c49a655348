/*
 * Immutable value holding horizontal, vertical, and default padding as floats. It compares by
 * value, and its toString shows each value with a dp suffix.
 */
package app.layout.padding;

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
      // Combines the bit patterns of the three floats as (h*31 + v)*31 + d, so equal values hash
      // alike; for example, all-zero paddings give 0.
      int result = Float.floatToIntBits(this.layoutHorPadding) * 31;
      int mixed = (result + Float.floatToIntBits(this.layoutVerPadding)) * 31;
      return Float.floatToIntBits(this.defaultPadding) + mixed;
   }

   @Override
   public final String toString() {
      // Appends unit text to the float's string, so 16f becomes "16.0.dp".
      String horizontal = this.layoutHorPadding + ".dp";
      String vertical = this.layoutVerPadding + ".dp";
      String defaultValue = this.defaultPadding + ".dp";
      return "AppPadding(layoutHorPadding=" + horizontal + ", layoutVerPadding=" + vertical + ", defaultPadding="
         + defaultValue
         + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppPadding)) {
         return false;
      } else {
         AppPadding padding = (AppPadding) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // the floatToIntBits values used in hashCode.
         if (Float.compare(this.layoutHorPadding, padding.layoutHorPadding) != 0) {
            return false;
         } else if (Float.compare(this.layoutVerPadding, padding.layoutVerPadding) != 0) {
            return false;
         } else {
            return Float.compare(this.defaultPadding, padding.defaultPadding) == 0;
         }
      }
   }
}
