/*
 * Parcelable value holding three strings, name, typeProperty and value, with equality and hashing
 * over all three. The nested creator rebuilds an instance by reading the strings back in the order
 * writeToParcel wrote them.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InfoItemAssumption implements Parcelable {
    public static final Creator<InfoItemAssumption> CREATOR = new InfoItemAssumptionCreator();
    public String name;
    public String typeProperty;
    public String value;

    @Override
    public final int hashCode() {
        // Every field must be non-null when hashing, because hashCode is called on each one
        // directly. equals instead compares through Intrinsics.areEqual.
        return (((this.name.hashCode() * 31) + this.typeProperty.hashCode()) * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "InfoItemAssumption(nameItemAssumption=" + this.name + ", typePropertyItemAssumption=" + this.typeProperty + ", valueItemAssumption=" + this.value + ")";
    }

    public InfoItemAssumption() {
        this(0);
    }

    /**
     * The int argument is not read. Both this and the no-argument constructor produce three empty
     * strings.
     */
    public InfoItemAssumption(int i) {
        this("", "", "");
    }

    public InfoItemAssumption(String str, String str2, String str3) {
        this.name = str;
        this.typeProperty = str2;
        this.value = str3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoItemAssumption)) {
            return false;
        }
        InfoItemAssumption infoItemAssumption = (InfoItemAssumption) obj;
        if (!Intrinsics.areEqual(this.name, infoItemAssumption.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeProperty, infoItemAssumption.typeProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, infoItemAssumption.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.typeProperty);
        parcel.writeString(this.value);
    }

    public static final class InfoItemAssumptionCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill name, typeProperty
            // and value in the order they were written.
            return new InfoItemAssumption(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new InfoItemAssumption[i];
        }
    }
}
