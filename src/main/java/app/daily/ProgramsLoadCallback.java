/*
 * Builds the day-0 list for ProgramListFragment from the delivered activity entries and the
 * performed main timer, then passes it to showPrograms. Entries become rows of kind 2 in their
 * given order. When a performed timer exists, one row of kind 1 for its main timer is placed next
 * to the first entry.
 */
package app.daily;

import model.activity.ActivityEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.Clock;

import app.callback.IndexedCallback;

import app.model2.TableMainTimer;

import timer2.DataAlarmTimer;
import timer2.DataMainTimerAndListDetailTimer;

public final class ProgramsLoadCallback implements IndexedCallback<List<ActivityEntity>> {
    public final ProgramListFragment owner;
    public final boolean hasPerformed;
    public final DataMainTimerAndListDetailTimer performedModel;

    @Override
    public void onItemAt(int index, List<ActivityEntity> list) {

        // A fresh list on each call, so each delivery replaces the rows shown rather than adding
        // to them.
        List<DataAlarmTimer> timerItems = new ArrayList<>();
        if (list != null) {
            for (int idx = 0, tot = list.size(); idx < tot; idx++) {
                // Only the first entry decides where the main-timer row goes. If that entry is
                // active and its end time is already past, it comes first and the main timer
                // second; otherwise the main timer leads. For entries A, B and C, this gives A,
                // main, B, C or main, A, B, C.
                if (idx == 0) {

                    boolean isExpn = Clock.now().getTimeInMillis() > list.get(0).endTimeLong
                            ? true : false;
                    boolean activeState = list.get(0).statusActive;
                    // performedModel is read only when hasPerformed is true, so it may be null
                    // otherwise.
                    if (hasPerformed) {
                        if (activeState && isExpn) {
                            ActivityEntity stopModel = list.get(0);
                            DataAlarmTimer stop = new DataAlarmTimer(stopModel, null, 2);
                            timerItems.add(stop);
                            TableMainTimer mainModel = performedModel.mainTimer;
                            DataAlarmTimer main = new DataAlarmTimer(null, mainModel, 1);
                            timerItems.add(main);
                        } else {
                            TableMainTimer mainModel = performedModel.mainTimer;
                            DataAlarmTimer main = new DataAlarmTimer(null, mainModel, 1);
                            timerItems.add(main);
                            ActivityEntity stopModel = list.get(0);
                            DataAlarmTimer stop = new DataAlarmTimer(stopModel, null, 2);
                            timerItems.add(stop);
                        }
                    } else {
                        ActivityEntity stopModel = list.get(0);
                        DataAlarmTimer stop = new DataAlarmTimer(stopModel, null, 2);
                        timerItems.add(stop);
                    }
                } else {
                    DataAlarmTimer item = new DataAlarmTimer(list.get(idx), null, 2);
                    timerItems.add(item);
                }
            }

        } else {
            // A null list still shows the main-timer row alone when a timer was performed. An
            // empty list shows nothing, because the loop never reaches the placement step.
            if (hasPerformed) {
                TableMainTimer mainModel = performedModel.mainTimer;
                DataAlarmTimer main = new DataAlarmTimer(null, mainModel, 1);
                timerItems.add(main);
            }
        }
        owner.showPrograms(timerItems);

    }

    public ProgramsLoadCallback(ProgramListFragment owner, boolean hasPerformed, boolean isExpired, DataMainTimerAndListDetailTimer performedModel) {
        this.owner = owner;
        this.hasPerformed = hasPerformed;
        this.performedModel = performedModel;
    }
}
