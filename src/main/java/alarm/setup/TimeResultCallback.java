/*
 * Fills the study and rest durations on the setup fragment from a loaded assumption record. At
 * index 1, with a non-null record holding exactly two items, each duration already set on the
 * shared activity is shown as it is, and a zero one is read from its item (study first, rest
 * second), shown, and stored. An empty item value, a wrong item count or any other index makes the
 * fragment refresh its durations instead.
 */
package alarm.setup;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;

import java.util.List;

import app.callback.IndexedCallback;
import model.InfoItemAssumption;
import model.TableInfoAssumption;

public final class TimeResultCallback implements IndexedCallback<TableInfoAssumption> {
    public final SetLengthStudyRestAlarmFragment fragment;

    public TimeResultCallback(SetLengthStudyRestAlarmFragment setLengthStudyRestAlarmFragment) {
        this.fragment = setLengthStudyRestAlarmFragment;
    }

    @Override
    public final void onItemAt(int i, TableInfoAssumption tableInfoAssumption) {
        SetLengthStudyRestAlarmFragment setLengthStudyRestAlarmFragment = this.fragment;
        // Only index 1 is read; any other index triggers a refresh.
        if (i == 1) {
            // A null record at index 1 does nothing: no refresh and no display update.
            if (tableInfoAssumption != null) {
                List<InfoItemAssumption> list = tableInfoAssumption.infoAssumptionList;
                // The list must hold exactly two items, study at 0 and rest at 1; any other size
                // refreshes.
                if (list.size() == 2) {
                    int studyLength = setLengthStudyRestAlarmFragment.shareViewModel.activity.lengthStudy;
                    // Zero means no study length is set yet; a non-zero value already on the
                    // activity takes priority over the stored one.
                    if (studyLength == 0) {
                        InfoItemAssumption item = list.get(0);
                        if (item != null) {
                            String value = item.value;
                            if (value != null) {
                                // A null item or value skips this half without a refresh, and a
                                // non-numeric value makes parseInt throw NumberFormatException.
                                if (value.length() == 0) {
                                    setLengthStudyRestAlarmFragment.refreshDurations();
                                } else {
                                    // The value counts minutes: "90" shows as 1 hour 30 minutes,
                                    // and 90 is then stored.
                                    setLengthStudyRestAlarmFragment.showStudyTime(Integer.parseInt(value) / 60, Integer.parseInt(value) % 60);
                                    setLengthStudyRestAlarmFragment.shareViewModel.activity.lengthStudy = Integer.parseInt(value);
                                }
                            }
                        }
                    } else {
                        setLengthStudyRestAlarmFragment.showStudyTime(studyLength / 60, studyLength % 60);
                    }
                    int restLength = setLengthStudyRestAlarmFragment.shareViewModel.activity.lengthRest;
                    // Same rule for rest: a non-zero length already set is kept, and zero falls
                    // back to item 1.
                    if (restLength == 0) {
                        InfoItemAssumption item = list.get(1);
                        if (item != null) {
                            String value = item.value;
                            if (value != null) {
                                if (value.length() == 0) {
                                    // If both values are empty, refreshDurations runs twice in
                                    // this call.
                                    setLengthStudyRestAlarmFragment.refreshDurations();
                                } else {
                                    // Only the remainder after dividing by 60 is shown, so "75"
                                    // displays 15 while 75 is stored.
                                    setLengthStudyRestAlarmFragment.showRestMinutes(Integer.parseInt(value) % 60);
                                    setLengthStudyRestAlarmFragment.shareViewModel.activity.lengthRest = Integer.parseInt(value);
                                }
                            }
                        }
                    } else {
                        // The same remainder applies here: an existing length of 60 displays as 0.
                        setLengthStudyRestAlarmFragment.showRestMinutes(restLength % 60);
                    }
                } else {
                    setLengthStudyRestAlarmFragment.refreshDurations();
                }
            }
        } else {
            setLengthStudyRestAlarmFragment.refreshDurations();
        }
    }
}
