/*
 * Builds z5.b_2 component definitions for LibraryVersion in two ways. create wraps a name and
 * version known up front. createFromContext adds an m_2 entry for Context.class and uses
 * ContextLibraryVersionFactory, so the version is computed only when that factory runs.
 */
package app.version;

import android.content.Context;

import app.alarm.task.t_2;

import app.tasks.m_2;

public final class LibraryVersionComponents {
  public static z5.b_2<?> create(String libraryName, String libraryVersion) {
    // The value object is built eagerly, so a null name or version fails here, when create is
    // called.
    AutoValueLibraryVersion library = new AutoValueLibraryVersion(libraryName, libraryVersion);
    z5.b_2.a_2 builder = z5.b_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.e = new t_2(library);
    return builder.b();
  }

  public static z5.b_2<?> createFromContext(
      String libraryName,
      VersionProvider<Context> versionProvider) {
    z5.b_2.a_2 builder = z5.b_2.a(LibraryVersion.class);
    builder.d = 1;
    builder.a(new m_2(1, 0, Context.class));
    builder.e = new ContextLibraryVersionFactory(libraryName, versionProvider);
    return builder.b();
  }

  /**
   * getVersion always takes a Context regardless of T, so the type parameter does not change how
   * it is called.
   */
  public interface VersionProvider<T> {
    String getVersion(Context context);
  }
}
