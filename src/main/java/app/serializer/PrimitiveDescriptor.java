/*
 * Describes a primitive type by a serial name and a primitive kind. It has no elements: the count
 * is zero and any element lookup throws.
 */
package app.serializer;

import descriptors.PrimitiveTypeKind;
import descriptors.TypeDescriptor;
import descriptors.TypeKind;

import runtime.Intrinsics;

public final class PrimitiveDescriptor implements TypeDescriptor
{
    public final String serialName;
    public final PrimitiveTypeKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveTypeKind kind) {
        Intrinsics.f("kind", kind);
        // Only the kind is checked; the serial name is stored as given.
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final TypeKind getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        // Throws for every index, including 0, which matches the element count of zero.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String toString() {
        // Gives, for example, "PrimitiveDescriptor(kotlin.Int)" for the int descriptor.
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
