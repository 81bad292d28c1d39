// Stand-in for the app's backend: the catalogue data that no call of the app creates.

package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The catalogue of the stand-in backend (skill types with their price bounds, skill tags,
 * schedules, ...), read from the one data file stubserver/catalogue.json on the class path. Each
 * top-level key is a section: a list of objects with an "id".
 */
final class Catalogue {

    private static final String FILE = "catalogue.json";

    private final JSONObject data;

    private Catalogue(JSONObject data) {
        this.data = data;
    }

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream(FILE)) {
            if (in == null) {
                throw new IllegalStateException("stubserver/" + FILE + " is not on the class path");
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new Catalogue(JSON.parseObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField));
        } catch (IOException e) {
            throw new IllegalStateException("stubserver/" + FILE + " could not be read", e);
        }
    }

    /** The items of a section, as copies that a handler may change. */
    List<JSONObject> list(String section) {
        List<JSONObject> items = new ArrayList<>();
        JSONArray array = data.getJSONArray(section);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                items.add(new JSONObject(new LinkedHashMap<>(array.getJSONObject(i))));
            }
        }
        return items;
    }

    /** The item of a section with this id, as a copy; null when there is none. */
    JSONObject byId(String section, long id) {
        for (JSONObject item : list(section)) {
            if (item.getLongValue("id") == id) {
                return item;
            }
        }
        return null;
    }
}
