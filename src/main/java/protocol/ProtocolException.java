package protocol;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown by a switch over an enum's ordinal when no case matches: hands on to Kotlin's
 * NoWhenBranchMatchedException (the number is the switch's own id and is not kept).
 */
public class ProtocolException extends NoWhenBranchMatchedException {

    /**
     * id is not passed on, and the exception has no message.
     */
    public ProtocolException(int id) {
        super();
    }
}
