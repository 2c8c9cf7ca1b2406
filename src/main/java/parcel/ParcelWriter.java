/*
 * Writes a price, then a quantity, as two ints into a Parcel.
 */
package parcel;

import android.os.Parcel;

public final class ParcelWriter {
  public static void writeValues(Parcel dest, int price, Integer quantity) {
    dest.writeInt(price);
    dest.writeInt(quantity);
  }
}
