/*
 * Receives the startup check's result and calls loadAlarmsForWeek for the owner's dayCount, as
 * read when the result arrives. The flags and performed model go to a ProgramsLoadCallback, and
 * nothing loads without a program view model.
 */
package app.daily;

import app.startup.StartupChecker;

import timer2.DataMainTimerAndListDetailTimer;

public final class TimerLoadCallback implements StartupChecker.Callback {

    public final ProgramListFragment owner;

    @Override
    public void onResult(boolean hasPerformed, boolean isExpired, DataMainTimerAndListDetailTimer performedModel) {


        if (owner.programViewModel != null)
            owner.programViewModel.loadAlarmsForWeek(owner.dayCount, new ProgramsLoadCallback(owner, hasPerformed, isExpired, performedModel));
    }
    public TimerLoadCallback(ProgramListFragment owner) {
        this.owner = owner;
    }
}
