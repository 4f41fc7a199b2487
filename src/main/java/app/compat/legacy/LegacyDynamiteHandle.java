/*
 * Deprecated final subclass of BaseLegacyHandle that declares no members of its own.
 */
package app.compat.legacy;

import handle.BaseLegacyHandle;

@Deprecated
public final class LegacyDynamiteHandle extends BaseLegacyHandle {
}
