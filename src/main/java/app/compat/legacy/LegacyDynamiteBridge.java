/*
 * Deprecated final subclass of LegacyBridgeBase that declares no members of its own.
 */
package app.compat.legacy;

import bridge.LegacyBridgeBase;

@Deprecated
public final class LegacyDynamiteBridge extends LegacyBridgeBase {
}
