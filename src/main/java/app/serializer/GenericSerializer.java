/*
 * Serializer type that also exposes the serializers for its children and a hook to clear a cache.
 */
package app.serializer;

import serialization.TypeSerializer;

public interface GenericSerializer<T> extends TypeSerializer<T> {
    TypeSerializer<?>[] getChildSerializers();
    void clearCache();
}
