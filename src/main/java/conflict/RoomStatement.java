package conflict;

import curriculum.save.StudyListSource;

/**
 * The conflict service of {@link app.viewmodel.tablesave.TableDetailSaveViewModel}: it works over
 * the view model's shared study-list source and keeps the subscriptions of its checks in
 * {@code disposables}, which the view model clears and disposes with the others.
 */
public final class RoomStatement {
    /**
     * Shared with the view model; nothing in this class releases it.
     */
    public final StudyListSource repository;
    public final ce.CompositeDisposable disposables = new ce.a_2();

    public RoomStatement(StudyListSource repository) {
        this.repository = repository;
    }
}
