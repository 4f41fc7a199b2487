package settings;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped view model of the settings; AddAlarmActivity only obtains it from its
 * ViewModelProvider.
 */
public final class SettingsViewModel extends ViewModel {
}
