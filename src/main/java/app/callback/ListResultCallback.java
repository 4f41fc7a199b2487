/*
 * Callback with two result forms: an ArrayList of items, or a Parcelable.
 */
package app.callback;

import android.os.Parcelable;

import java.util.ArrayList;

public interface ListResultCallback<M> {
    void onListLoaded(ArrayList<M> data);

    void onParcelLoaded(Parcelable parcel);
}
