package app.schedule.conflict;

import java.util.ArrayList;
import java.util.List;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import timer2.ConflictModel;

/**
 * Converts the queried items to ConflictModel entries, appends them to the list
 * and passes the whole list on to the timer forwarder.
 */
public final class ConflictItemListConverter implements IndexedCallback<List<? extends ActivityEntity>> {
    public final IndexedCallback<ArrayList<ConflictModel>> callback;
    public final ArrayList<ConflictModel> convertedList;

    public ConflictItemListConverter(TimerConflictForwarder callback,
                                     ArrayList<ConflictModel> convertedList) {
        this.callback = callback;
        this.convertedList = convertedList;
    }

    @Override
    public void onItemAt(int i, List<? extends ActivityEntity> listDetailWatch) {
        // A null or empty result adds nothing, but the forwarder below is still called with
        // whatever the list already holds.
        if (listDetailWatch != null && !listDetailWatch.isEmpty()) {
            for (ActivityEntity aListDetailWatch : listDetailWatch) {
                ConflictModel item = new ConflictModel();
                item.id = aListDetailWatch.id;
                // Type 2 marks a queried item (the main timer is type 1)
                item.type = 2;
                item.nameActivity = aListDetailWatch.nameActivity;
                item.numberActivity = aListDetailWatch.numberActivity;
                item.isStudyNoStudy = aListDetailWatch.isStudyNoStudy;
                item.startTimeLong = aListDetailWatch.startTimeLong;
                item.startTimeTxt = aListDetailWatch.startTimeTxt;
                item.endTimeLong = aListDetailWatch.endTimeLong;
                item.endTimeTxt = aListDetailWatch.endTimeTxt;
                // Entries are appended to the list passed in, so the caller's list grows as well.
                convertedList.add(item);
            }
        }

        // Call final callback with complete list
        callback.onItemAt(1, convertedList);
    }
}
