/*
 * Callable that inserts one ActivityEntity through the DAO's insertion adapter inside a database
 * transaction and returns null.
 */
package app.storage;

import app.tabledetail.ActivityEntity;

import java.util.concurrent.Callable;

public final class ActivityInsertCallable implements Callable {
  public final ActivityEntity entity;

  public final TdsDaoImpl this$0;

  public ActivityInsertCallable(TdsDaoImpl tdsDaoImpl, ActivityEntity entity) {
    this$0 = tdsDaoImpl;
    this.entity = entity;
  }

  @Override
  public Object call() throws Exception {
    this$0.__db.beginTransaction();
    try {
      this$0.__insertionAdapterOfActivityEntity.insert(entity);
      // The transaction is marked successful only after the insert; if insert throws,
      // endTransaction in finally ends it without success, so the insert is rolled back.
      this$0.__db.setTransactionSuccessful();
      return null;
    } finally {
      this$0.__db.endTransaction();
    }
  }
}
