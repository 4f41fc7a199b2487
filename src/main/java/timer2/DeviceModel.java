/*
 * Captures the running device's brand, model, product name, SDK level and OS release, together
 * with a fixed app version name and code, when it is constructed. All fields are final, so an
 * instance never changes afterwards. Equality and hashing cover all seven fields, so two instances
 * created on the same device by the same build compare equal.
 */
package timer2;

import android.os.Build;

import mf.Intrinsics;

public final class DeviceModel {
   public final String brand;
   public final String model;
   public final String product;
   public final int sdkVersion;
   public final String releaseOs;
   public final String versionName;
   public final int versionCode;

   @Override
   public String toString() {
      String brand = this.brand;
      String model = this.model;
      String product = this.product;
      int sdkVersion = this.sdkVersion;
      String releaseOs = this.releaseOs;
      String versionName = this.versionName;
      int versionCode = this.versionCode;
      StringBuilder builder = new StringBuilder();
      builder.append("DeviceModel(brand=");
      builder.append(brand);
      builder.append(", model=");
      builder.append(model);
      builder.append(", product=");
      builder.append(product);
      // The SDK level appears under the label "oS" in this text, not "sdkVersion".
      builder.append(", oS=");
      builder.append(sdkVersion);
      builder.append(", releaseOs=");
      builder.append(releaseOs);
      builder.append(", versionName=");
      builder.append(versionName);
      builder.append(", versionCode=");
      builder.append(versionCode);
      builder.append(")");
      return builder.toString();
   }

   // The argument is not used; all values come from the device build.
   public DeviceModel(int flags) {
      this.brand = Build.BRAND;
      this.model = Build.MODEL;
      this.product = Build.PRODUCT;
      this.sdkVersion = Build.VERSION.SDK_INT;
      this.releaseOs = Build.VERSION.RELEASE;
      // The version name and code are literals in this code, not values read at runtime, so they
      // change only when these lines are edited.
      this.versionName = "4.0.0";
      this.versionCode = 23;
   }

   public DeviceModel() {
      // Delegates with an argument the other constructor ignores, so both constructors produce the
      // same values.
      this(0);
   }

   @Override
   public int hashCode() {
      // A null string field adds 0 to the hash; the two int fields are added directly.
      int brandHash = this.brand == null ? 0 : this.brand.hashCode();
      int modelHash = this.model == null ? 0 : this.model.hashCode();
      int productHash = this.product == null ? 0 : this.product.hashCode();
      int releaseHash = this.releaseOs == null ? 0 : this.releaseOs.hashCode();
      int versionNameHash = this.versionName == null ? 0 : this.versionName.hashCode();
      // Chain order is brand, model, product, sdkVersion, releaseOs, versionName, versionCode, and
      // equals compares the fields in the same order.
      return (((((brandHash * 31 + modelHash) * 31 + productHash) * 31 + this.sdkVersion) * 31 + releaseHash) * 31 + versionNameHash) * 31 + this.versionCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DeviceModel) {
         DeviceModel device = (DeviceModel)other;
         if (!Intrinsics.areEqual(this.brand, device.brand)) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, device.model)) {
            return false;
         } else if (!Intrinsics.areEqual(this.product, device.product)) {
            return false;
         } else if (this.sdkVersion != device.sdkVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseOs, device.releaseOs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionName, device.versionName)) {
            return false;
         } else {
            return this.versionCode == device.versionCode;
         }
      } else {
         return false;
      }
   }
}
