/*
 * Saved state that carries named Bundles beside the parent's super state, and parcels them as a
 * count followed by parallel key and value arrays. The parcel constructor must read in the order
 * writeToParcel writes, and CREATOR rebuilds instances with or without a class loader.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.SavedStateBase;
import app.util.PairMap;

public final class ExtendableSavedState extends SavedStateBase
{
    public final PairMap<String, Bundle> states;
    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader)
    {
        super(parcel, classLoader);
        // The count comes right after the super state, as writeToParcel writes it; both arrays are
        // sized to the count before they are filled.
        final int int1 = parcel.readInt();
        final String[] stringArray = new String[int1];
        parcel.readStringArray(stringArray);
        final Bundle[] array = new Bundle[int1];
        parcel.readTypedArray(array, Bundle.CREATOR);
        this.states = new PairMap<String, Bundle>(int1);
        // Pairs entries by index: a count of 2 with keys a, b and Bundles x, y gives a→x and b→y.
        for (int i = 0; i < int1; ++i) {
            this.states.put(stringArray[i], array[i]);
        }
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeParcelable(this.superState, n);
        final PairMap<String, Bundle> states = this.states;
        final int size = states.size;
        parcel.writeInt(size);
        final String[] array = new String[size];
        final Bundle[] array2 = new Bundle[size];
        // Copies by index so key i and Bundle i stay aligned across the two arrays.
        for (int i = 0; i < size; ++i) {
            array[i] = states.keyAt(i);
            array2[i] = states.valueAt(i);
        }
        parcel.writeStringArray(array);
        parcel.writeTypedArray(array2, 0);
    }

    public ExtendableSavedState(final Parcelable parcelable) {
        super(parcelable);
        // Starts with no entries when wrapping an existing super state.
        this.states = new PairMap<String, Bundle>();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                // Without a class loader, null is passed on to the parcel constructor.
                return new ExtendableSavedState(parcel, null);
            }
    
            @Override
            public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
                return new ExtendableSavedState(parcel, classLoader);
            }
    
            @Override
            public final Object[] newArray(final int n) {
                return new ExtendableSavedState[n];
            }
        };
}
