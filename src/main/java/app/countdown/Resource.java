/*
 * Immutable wrapper that pairs a status code (SUCCESS, ERROR or LOADING) with optional data and a
 * message; the factory methods fix the status.
 */
package app.countdown;

public final class Resource<T> {

    public final int status;

    public final T data;

    public final String message;

    public static final int SUCCESS = 1;
    public static final int ERROR = 2;
    public static final int LOADING = 3;

    public Resource(int status, Object data, String message) {
        this.status = status;
        // Unchecked cast: a wrong type fails only later, where data is read as T.
        this.data = (T) data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Resource.SUCCESS, data, null);
    }

    /**
     * Builds an ERROR resource from the given data and message.
     */
    public static Resource error(int status, Object data, String message) {
        return new Resource<>(Resource.ERROR, data, message);
    }
}
