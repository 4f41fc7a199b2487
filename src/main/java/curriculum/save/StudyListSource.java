/*
 * Holds the two repositories the save flows query: studyRemote for detail study rows and
 * tableRemote for main-table rows. Callers lock this object while building queries, and studyList
 * is synchronized on the same monitor.
 */
package curriculum.save;

import java.util.List;

import assumption.service.AssumptionRepository;
import assumption.service.CleanupRepository;
import ce.CompositeDisposable;
import app.tabledetail.ActivityEntity;
import zd.Single;

public final class StudyListSource {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final AssumptionRepository studyRemote;
    public final CleanupRepository tableRemote;

    public StudyListSource(AssumptionRepository studyRemote1 , CleanupRepository tableRemote1) {

        studyRemote = studyRemote1;
        tableRemote = tableRemote1;
    }

    /**
     * Builds a query for rows between the entity's startTimeLong and endTimeLong; subscribing is
     * left to the caller. A null workWring throws NullPointerException.
     */
    public synchronized Single<List<ActivityEntity>> studyList(ActivityEntity workWring) {
        return studyRemote.findInRange(workWring.startTimeLong, workWring.endTimeLong);
    }
}
