/*
 * Captures a generic Java type at runtime, either from the type argument of an anonymous subclass
 * or from a Type passed in. It stores the type's canonical form, its raw class and its hash, all
 * computed once in the constructor. Equality uses TypeUtils.typesEqual on the stored types.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import types.TypeUtils;

@SuppressWarnings("unchecked")
public class TypeToken<T> {
   public final Class<? super T> rawType;
   public final Type type;
   public final int typeHash;

   public TypeToken() {
      // For new TypeToken<List<String>>() {} the generic superclass is TypeToken<List<String>>,
      // and its first argument is List<String>. A direct instance with no subclass has a plain
      // Class superclass and is rejected.
      Type superclass = this.getClass().getGenericSuperclass();
      if (superclass instanceof Class<?>) {
         throw new RuntimeException("Missing type parameter.");
      } else {
         ParameterizedType parameterized = (ParameterizedType) superclass;
         this.type = TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
         this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
         this.typeHash = this.type.hashCode();
      }
   }

   public TypeToken(Type type) {
      // Calling getClass on a null type throws NullPointerException before canonicalize runs.
      type.getClass();
      this.type = TypeUtils.canonicalize(type);
      this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
      this.typeHash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Any TypeToken subclass counts, so two tokens for the same type are equal even when they
      // come from different anonymous subclasses.
      if (other instanceof TypeToken) {
         Type otherType = ((TypeToken)other).type;
         if (TypeUtils.typesEqual(this.type, otherType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.typeHash;
   }

   @Override
   public final String toString() {
      return TypeUtils.typeToString(this.type);
   }
}
