/*
 * Pairs an AssumptionRepository with a disposables container. ConflictFilterObserver registers its
 * subscription there, and ScheduleConflictViewModel clears or disposes it.
 */
package app.routine.conflict;

import ce.CompositeDisposable;
import observer.AssumptionRepository;

// مخزن برای مدیریت برنامهها و گزارشها
public final class RoutineRepositories {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AssumptionRepository logRepository = new AssumptionRepository();
}
