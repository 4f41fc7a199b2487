// Stand-in for androidx.room.rxjava3.EmptyResultSetException (room-rxjava3 is not served by the registry).
package androidx.room.rxjava3;

/**
 * Thrown when a query behind a Single finds no row, since a Single cannot emit null.
 */
public final class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
