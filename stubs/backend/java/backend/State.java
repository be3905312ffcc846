/* The backend stand-in's in-memory state (see Backend): the seed file's tables, the signed-in tokens and the SMS codes sent. */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class State {
    /** The seed's tables by name, as requests have changed them. */
    public JSONObject db;
    /** token → uid */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone → the last SMS code sent to it */
    public final Map<String, String> codes = new java.util.LinkedHashMap<>();
    private final JSONObject seed = new JSONObject();

    /** Reads every *.json file of the seed folder (-Dbackend.seed); each holds some of the tables. */
    static State seed() throws Exception {
        State s = new State();
        try (Stream<Path> files = Files.list(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed")))) {
            for (Path f : files.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                s.seed.putAll(JSON.parseObject(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)));
            }
        }
        s.reload();
        return s;
    }

    public synchronized void reload() {
        db = JSON.parseObject(seed.toJSONString());
        tokens.clear();
        codes.clear();
    }

    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) db.put(name, t = new JSONArray());
        return t;
    }

    /** The row of a table whose field equals the value, or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public JSONObject user(String uid) {
        return find("users", "uid", uid);
    }
}
