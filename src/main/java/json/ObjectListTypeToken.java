/*
 * Captures the generic list type of InfoItemAssumption elements as a Gson type token.
 */
package json;

import model.InfoItemAssumption;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListTypeToken extends TypeToken<List<? extends InfoItemAssumption>> {
}
