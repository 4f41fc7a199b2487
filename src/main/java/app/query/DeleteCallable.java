/*
 * Runs one write on the DAO's database as a Callable that returns null. It calls c() first, then
 * insertAdapter.f with the entity and k(), and calls i() in a finally block.
 */
package app.query;

import app.model.TmsRecord;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable<Void> {

    public final TmsRecord entity;

    public final TmsDaoImpl dao;

    @Override // java.util.concurrent.Callable
    public final Void call() throws Exception {
        this.dao.database.c();
        // c() sits outside the try, so a failure there skips i(). A failure in f or k still
        // reaches i() and then propagates to the caller.
        try {
            this.dao.insertAdapter.f(this.entity);
            this.dao.database.k();
            return null;
        } finally {
            this.dao.database.i();
        }
    }

    public DeleteCallable(TmsDaoImpl dao, TmsRecord entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
