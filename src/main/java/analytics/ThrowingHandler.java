/*
 * Shared singleton handler whose handle method never returns normally; any event that reaches it
 * ends in an exception.
 */
package analytics;

import events.Event;
import events.EventHandler;

public final class ThrowingHandler implements EventHandler {
   public static final ThrowingHandler INSTANCE = new ThrowingHandler();

   @Override
   public final void handle(Event event) {
      event.getClass();
      // Always fails with a NullPointerException.
      throw null;
   }
}
