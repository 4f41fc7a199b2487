/*
 * Switch callback that never retries after an exception and, for status codes 3, 4 and 5, passes
 * the entry's id to the message sink and reports the status as handled.
 */
package auth;

import result.ResultSink;
import session.SessionEntry;

public final class HttpStatusFilter implements SwitchCallback {

    public final ResultSink<String> messageSink;

    public HttpStatusFilter(ResultSink<String> messageSink) {
        this.messageSink = messageSink;
    }

    @Override
    public boolean isRetryable(Exception exception) {
        return false;
    }

    @Override
    public boolean handleStatus(SessionEntry status) {
        final boolean forbidden = status.getStatus() == 3;
        final boolean notFound = status.getStatus() == 4;
        final boolean cancelled = status.getStatus() == 5;

        // Example: status 4 puts the entry id into the sink and returns true; status 2 leaves the
        // sink untouched and returns false.
        if (forbidden || notFound || cancelled) {
            messageSink.set(status.id);
            return true;
        }

        return false;
    }
}
