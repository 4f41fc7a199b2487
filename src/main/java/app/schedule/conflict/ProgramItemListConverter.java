package app.schedule.conflict;

import java.util.ArrayList;
import java.util.List;

import app.callback.IndexedCallback;
import model.activity.ActivityEntity;
import timer2.ConflictModel;

/**
 * Converts the queried items to ConflictModel entries, appends them to the list
 * and passes the whole list on to the callback.
 */
public final class ProgramItemListConverter implements IndexedCallback<List<? extends ActivityEntity>> {
    public final IndexedCallback<ArrayList<ConflictModel>> callback;
    public final ArrayList<ConflictModel> convertedList;

    public ProgramItemListConverter(IndexedCallback<ArrayList<ConflictModel>> callback,
                                    ArrayList<ConflictModel> convertedList) {
        this.callback = callback;
        this.convertedList = convertedList;
    }

    @Override
    public void onItemAt(int i, List<? extends ActivityEntity> studyDataBase) {
        // A null or empty result adds nothing, but the callback below still fires. Entries added
        // earlier, such as the main timer entry, still reach the callback.
        if (studyDataBase != null && !studyDataBase.isEmpty()) {
            for (ActivityEntity aStudyDataBase : studyDataBase) {
                ConflictModel item = new ConflictModel();
                item.id = aStudyDataBase.id;
                // Type 2 marks a queried item (the main timer is type 1)
                item.type = 2;
                item.nameActivity = aStudyDataBase.nameActivity;
                item.numberActivity = aStudyDataBase.numberActivity;
                item.isStudyNoStudy = aStudyDataBase.isStudyNoStudy;
                item.startTimeLong = aStudyDataBase.startTimeLong;
                item.startTimeTxt = aStudyDataBase.startTimeTxt;
                item.endTimeLong = aStudyDataBase.endTimeLong;
                item.endTimeTxt = aStudyDataBase.endTimeTxt;
                // Items are appended to the shared list in the order they were queried, after any
                // entries that were already in it.
                convertedList.add(item);
            }
        }

        // Call final callback with complete list
        callback.onItemAt(1, convertedList);
    }
}
