/*
 * Shared single serializer for shorts; it defines only getDescriptor, which returns one static
 * primitive descriptor named kotlin.Short with the short kind.
 */
package app.serializer;

import descriptors.PrimitiveTypeKind;
import descriptors.TypeDescriptor;

import serialization.TypeSerializer;

public final class ShortSerializer implements TypeSerializer<Short> {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveTypeKind.ShortKind.INSTANCE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
