/*
 * Shared single serializer for strings; it defines only getDescriptor, which returns one static
 * primitive descriptor named kotlin.String with the string kind.
 */
package app.serializer;

import descriptors.PrimitiveTypeKind;
import descriptors.TypeDescriptor;

import serialization.TypeSerializer;

public final class StringSerializer implements TypeSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveTypeKind.StringKind.INSTANCE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
