package parcel;

import android.os.Parcel;

public final class ParcelWriter {
  /**
   * Values are written in a fixed order, so they must be read back in the same order.
   */
  public static void writeValues(Parcel dest, int getPrice, Integer quantity) {
    dest.writeInt(getPrice);
    // Unboxing a null quantity throws NullPointerException.
    dest.writeInt(quantity);
  }
}
