package app.storage;

import m1.e_2;

import java.util.concurrent.Callable;

/**
 * Deletes the TDS row with this id inside its own transaction and returns null: the deferred form
 * of TdsDaoImpl.deleteById, on the same shared statement.
 */
public final class TdsByIdCallable implements Callable {
  public final long id;

  public final TdsDaoImpl this$0;

  public TdsByIdCallable(TdsDaoImpl tdsDaoImpl, long id) {
    this$0 = tdsDaoImpl;
    this.id = id;
  }

  @Override
  public Object call() throws Exception {
    final e_2 _stmt = this$0.__deleteStatement.a();
    _stmt.L(1, id);
    this$0.__db.c();
    try {
      _stmt.q();
      this$0.__db.k();
      return null;
    } finally {
      this$0.__db.i();
      this$0.__deleteStatement.c(_stmt);
    }
  }
}
