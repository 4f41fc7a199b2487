package app.reflect;

import java.lang.reflect.AccessibleObject;

import app.platform.JavaRuntime;

public abstract class ReflectionAccessor {
    // The implementation is chosen by the running Java version.
    public static final ReflectionAccessor IMPL = JavaRuntime.majorVersion < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();

    public abstract void makeAccessible(AccessibleObject accessibleObject);

}
