/*
 * Shared single serializer for booleans; it defines only getDescriptor, which returns one static
 * primitive descriptor named kotlin.Boolean with the boolean kind.
 */
package app.serializer;

import descriptors.PrimitiveTypeKind;
import descriptors.TypeDescriptor;

import serialization.TypeSerializer;

public final class BooleanSerializer implements TypeSerializer<Boolean> {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveTypeKind.BooleanKind.INSTANCE);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
