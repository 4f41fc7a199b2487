/*
 * Runs one write of an ActivityEntity through the DAO's updateAdapter on the DAO's RoomDatabase,
 * wrapped in the database's c, k and i calls; call returns null when the write succeeds and lets
 * any failure propagate.
 */
package app.activity;

import model.activity.ActivityEntity;

import app.alarm.task.RoomDatabase;

import java.util.concurrent.Callable;

public final class ActivityInsertTask implements Callable {
    public final ActivityEntity entity;
    public final ActivityDaoImpl dao;

    public ActivityInsertTask(ActivityDaoImpl activityDaoImpl, ActivityEntity activityEntity) {
        this.dao = activityDaoImpl;
        this.entity = activityEntity;
    }

    public final Object call() throws Exception {
        ActivityDaoImpl activityDaoImpl = this.dao;
        RoomDatabase roomDatabase = activityDaoImpl.database;
        roomDatabase.c();
        try {
            activityDaoImpl.updateAdapter.e(this.entity);
            roomDatabase.k();
            return null;
        } finally {
            // i sits in finally, so it follows c even when e throws and k is skipped.
            roomDatabase.i();
        }
    }
}
