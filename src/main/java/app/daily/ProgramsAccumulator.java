/*
 * Wraps each delivered entry as an activity row in the list it was given, then redraws the owner
 * after every delivery. The list is never cleared here, so batches of 2 and then 3 entries show 5
 * rows, and a null batch only redraws.
 */
package app.daily;

import model.activity.ActivityEntity;

import java.util.ArrayList;
import java.util.List;

import app.callback.IndexedCallback;

import timer2.DataAlarmTimer;

/**
 * تجمع کنندهٔ برنامه‌ها
 */
public final class ProgramsAccumulator implements IndexedCallback<List<ActivityEntity>> {
    public final List<DataAlarmTimer> items;
    public final ProgramListFragment owner;

    @Override
    public void onItemAt(int index, List<ActivityEntity> programs) {
        if (programs != null) {
            for (ActivityEntity model : programs) {
                DataAlarmTimer timerModel = new DataAlarmTimer(model, null, 2);
                items.add(timerModel);

            }
        }

        owner.showPrograms(items);


    }

    public ProgramsAccumulator(ProgramListFragment owner, ArrayList<DataAlarmTimer> items) {
        this.items = items;
        this.owner = owner;
    }
}
