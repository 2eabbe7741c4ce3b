// Stand-in for the ads SDK's interface of objects that write themselves as JSON.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
