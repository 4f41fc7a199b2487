package app.storage;

import app.tabledetail.ActivityEntity;

import java.util.concurrent.Callable;

/**
 * Updates one ActivityEntity (matched on its id) inside its own transaction and returns null.
 */
public final class UpdateTdsCallable implements Callable {
  /**
   * The entity reference is kept as given and read only when call() runs, so changes made before
   * then are saved.
   */
  public final ActivityEntity entity;

  public final TdsDaoImpl this$0;

  public UpdateTdsCallable(TdsDaoImpl tdsDaoImpl, ActivityEntity entity) {
    this$0 = tdsDaoImpl;
    this.entity = entity;
  }

  @Override
  public Object call() throws Exception {
    // Without setTransactionSuccessful (the update threw), endTransaction rolls back.
    this$0.__db.beginTransaction();
    try {
      this$0.__updateAdapterOfActivityEntity.e(entity);
      this$0.__db.setTransactionSuccessful();
      // Null is the only result; a failed update shows only as the thrown exception.
      return null;
    } finally {
      this$0.__db.endTransaction();
    }
  }
}
