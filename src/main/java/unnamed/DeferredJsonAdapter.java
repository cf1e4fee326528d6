/*
 * Moshi adapter that forwards reading, writing and toString to a delegate assigned after
 * construction. Until delegate is set, fromJson and toJson throw IllegalStateException. The type,
 * name and value fields are only stored here.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class DeferredJsonAdapter extends JsonAdapter {
    /**
     * Public and mutable, and it must be assigned before any read or write passes through this
     * adapter.
     */
    public JsonAdapter delegate;

    public final String name;

    public final Type type;

    public final Object value;

    public DeferredJsonAdapter(Type type, String name, Object value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            return jsonAdapter.fromJson(jsonReader);
        }
        throw new IllegalStateException("JsonAdapter isn't ready");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            jsonAdapter.toJson(jsonWriter, obj);
        } else {
            throw new IllegalStateException("JsonAdapter isn't ready");
        }
    }

    /**
     * Returns Object's default text while no delegate is set.
     */
    public final String toString() {
        JsonAdapter jsonAdapter = this.delegate;
        return jsonAdapter != null ? jsonAdapter.toString() : super.toString();
    }
}
