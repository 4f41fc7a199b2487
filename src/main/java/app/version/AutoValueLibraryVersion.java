/*
 * Immutable LibraryVersion holding a library name and a version. The constructor rejects null for
 * either with a NullPointerException naming that field. equals accepts any LibraryVersion and
 * compares through its getters, so it can match other implementations. hashCode combines only the
 * two strings, keeping it consistent with equals.
 */
package app.version;

import javax.annotation.Nonnull;

public final class AutoValueLibraryVersion extends LibraryVersion {

  public final String libraryName;

  public final String version;

  public AutoValueLibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  @Nonnull
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public final String getVersion() {
    return version;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName="
        + libraryName
        + ", "
        + "version=" + version + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computed as ((1 * 1000003) ^ name hash) * 1000003 ^ version hash; multiplying before each
    // xor makes the name and the version affect the result differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }
}
