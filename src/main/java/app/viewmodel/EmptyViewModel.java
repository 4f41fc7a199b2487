/*
 * ViewModel with no state or behavior beyond the base class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
