package com.vellavan.curriculumplanning.data.dbRoom;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

/**
 * For the DAO tests: the app's database as the app gets it, and the DAO results run off the main
 * thread (Room refuses queries on it), as the app runs them on io or its background executor.
 */
public final class Db {
    private Db() {
    }

    /**
     * Closes the database and drops the one instance, so the next test starts on an empty one:
     * Robolectric keeps statics between the test classes of one run, unlike a process start.
     */
    public static void reset() throws Exception {
        // Found by its field name, so renaming the singleton field in Database fails here with
        // NoSuchFieldException.
        java.lang.reflect.Field field = Database.class.getDeclaredField("instance");
        field.setAccessible(true);
        Database open = (Database) field.get(null);
        if (open != null) {
            open.close();
        }
        // Cleared after closing, so the next get() builds a fresh database instead of handing back
        // the closed one.
        field.set(null, null);
    }

    public static Database get() {
        return Database.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    public static <T> T read(Single<?> query) {
        // The cast is unchecked: a wrong T at the call site surfaces as a ClassCastException where
        // the result is used, not here.
        return (T) query.subscribeOn(Schedulers.io()).blockingGet();
    }

    public static void write(Completable write) {
        write.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * For DAO calls that return a plain value rather than an Rx type. The work runs on a thread of
     * its own, away from the main thread Room rejects.
     */
    public static <T> T now(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // A failure inside the work comes back wrapped in an ExecutionException.
            return executor.submit(work).get();
        } finally {
            // Shut down on every call, so each call leaves no thread behind.
            executor.shutdown();
        }
    }
}
