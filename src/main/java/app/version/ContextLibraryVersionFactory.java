/*
 * Component factory that, when a() runs, takes the value componentContainer.a returns for
 * Context.class, asks versionProvider for a version with it, and pairs that with the fixed
 * libraryName. If the provider returns null, the AutoValueLibraryVersion constructor throws.
 */
package app.version;

import android.content.Context;

import app.tasks.v;

public final class ContextLibraryVersionFactory implements z5.e_2 {

  public final String libraryName;
  public final LibraryVersionComponents.VersionProvider<Context> versionProvider;

  public ContextLibraryVersionFactory(
      String libraryName, LibraryVersionComponents.VersionProvider<Context> versionProvider) {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }

  @Override
  public final Object a(v componentContainer) {
    Context applicationContext = componentContainer.a(Context.class);
    return new AutoValueLibraryVersion(libraryName, versionProvider.getVersion(applicationContext));
  }
}
