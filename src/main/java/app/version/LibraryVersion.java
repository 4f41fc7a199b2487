/*
 * Abstract value type for a non-null library name and version; AutoValueLibraryVersion is the
 * concrete class used here.
 */
package app.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersion {

  @Nonnull
  public abstract String getLibraryName();

  @Nonnull
  public abstract String getVersion();
}
