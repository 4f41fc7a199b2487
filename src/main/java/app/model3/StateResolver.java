/*
 * Single-method contract mapping a SessionKey to its SessionState.
 */
package app.model3;

import app.session.SessionKey;
import app.session.SessionState;

public interface StateResolver
{
    SessionState resolveState(SessionKey p0);
}
