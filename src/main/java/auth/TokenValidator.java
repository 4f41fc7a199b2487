/*
 * Checks a session entry's token creation time plus lifetime, in seconds, against the current
 * wall-clock time plus one hour; it also holds a token format pattern and a static instance field.
 */
package auth;

import android.text.TextUtils;

import app.time.TimeUtils;
import session.SessionEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    public static final long HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    // 'A' followed by exactly 38 word characters or dashes
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;

    public final TimeUtils storage;

    public TokenValidator(TimeUtils storage) {
        this.storage = storage;
    }

    public boolean isValid(SessionEntry sessionEntry) {
        // A null or empty token returns true before any time arithmetic.
        if (TextUtils.isEmpty(sessionEntry.token)) return true;
        final long expires = sessionEntry.tokenCreatedAt + sessionEntry.tokenLifetime;
        // Example: created at 1000 with lifetime 3000 expires at 4000; with now at 1000 s the
        // bound is 4600, so the result is true.
        return expires < (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + HOUR_IN_SECONDS);
    }
}
