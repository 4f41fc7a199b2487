/*
 * Converts a list of integers to and from JSON text with one shared Gson instance. A null input
 * string returns the shared empty list without parsing.
 */
package json;

import collections.EmptyList;

import mf.Intrinsics;

import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public final class ObjectListJson {
   public static final Gson gson = new Gson();

   public static final String toJson(List<Integer> objects) {
      Intrinsics.checkParameter("objects", objects);
      String json = gson.toJson(objects);
      Intrinsics.checkExpression("gson.toJson(objects)", json);
      return json;
   }

   public static final List<Integer> fromJson(String data) {
      if (data == null) {
         return EmptyList.INSTANCE;
      } else {
         // The anonymous subclass keeps the generic list type at runtime, so Gson builds a list of
         // integers rather than a list of untyped values.
         TypeToken listType = new TypeToken<List<? extends Integer>>() {};
         Object parsed = gson.fromJson(data, listType.getType());
         Intrinsics.checkExpression("gson.fromJson(data, listType)", parsed);
         return (List)parsed;
      }
   }
}
