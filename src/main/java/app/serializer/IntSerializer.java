/*
 * Shared single serializer for ints; it defines only getDescriptor, which returns one static
 * primitive descriptor named kotlin.Int with the int kind.
 */
package app.serializer;

import descriptors.PrimitiveTypeKind;
import descriptors.TypeDescriptor;

import serialization.TypeSerializer;

public final class IntSerializer implements TypeSerializer<Integer> {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveTypeKind.IntKind.INSTANCE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
