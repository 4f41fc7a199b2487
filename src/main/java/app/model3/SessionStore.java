/*
 * Contract for a store with a settable current SessionKey, an id, an active flag and a
 * SessionState for each key.
 */
package app.model3;

import app.identity.SessionId;
import app.session.SessionKey;
import app.session.SessionState;

import java.util.HashMap;

public interface SessionStore
{
    SessionKey getKey();
    
    SessionId getId();
    
    SessionState getState(SessionKey p0);
    
    HashMap<SessionKey, SessionState> getStates();
    
    boolean isActive();
    
    void setKey(SessionKey p0);
}
