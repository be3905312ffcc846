/*
 * Backend stand-in (see Backend): the endpoints of the bottle area — the atlas of collections and their series, a
 * collection's prize rules and exchanging a complete one, a bottle's story, the user's bottles, chips and merging them, the
 * recycling machines (open the door; pull the order the machine reports once its door has closed).
 * Tables of seed/bottle.json: bottles (the catalogue; chipsNumber = chips a merge needs), collections (with their prizes),
 * userBottles and userChips (uid, bottleId, number; addBottles keeps users[].bottleNumber the sum of userBottles),
 * machines (what each counts when its door closes, and when: the physical machine's part). Written here, seeded in
 * seed/mine.json: machineSessions, recycleDeliveries, atlasPrizeLogs.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class BottleApis {
    private BottleApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        b.route("GET", "/api/atla/getCollectionList", r -> {
            String uid = r.uid();
            JSONArray out = new JSONArray();
            for (Object o : s.table("collections")) {
                JSONObject c = (JSONObject) o, row = new JSONObject();
                JSONArray series = series(s, uid, c.getString("id"));
                row.put("id", c.get("id"));
                row.put("image", c.get("image"));
                row.put("collectionName", c.get("collectionName"));
                row.put("collectionSchedule", series.size());
                row.put("userSchedule", kindsOwned(series));
                out.add(row);
            }
            return page(out);
        });
        b.route("GET", "/api/atla/getCollection", r -> page(series(s, r.uid(), collection(s, r.param("collectionId")).getString("id"))));
        b.route("GET", "/api/atla/getPrizeList", r -> page(collection(s, r.param("collectionId")).getJSONArray("prizes")));
        b.route("POST", "/api/atla/compoudCollection", r -> {
            String uid = r.uid();
            JSONObject c = collection(s, r.param("collectionId"));
            JSONArray series = series(s, uid, c.getString("id"));
            if (kindsOwned(series) < series.size()) throw new Backend.ApiError("500", "还未集齐该系列的瓶瓶");
            for (Object o : series) addBottles(s, uid, ((JSONObject) o).getIntValue("bottleId"), -1);
            // Each exchange of a collection gives the next prize of its list.
            JSONArray logs = s.table("atlasPrizeLogs"), prizes = c.getJSONArray("prizes");
            int done = 0;
            for (Object o : logs) if (uid.equals(((JSONObject) o).getString("userId")) && c.get("id").equals(((JSONObject) o).get("collectionId"))) done++;
            JSONObject prize = prizes.getJSONObject(done % prizes.size()), log = new JSONObject();
            log.put("id", String.valueOf(logs.size() + 1));
            log.put("prizeId", prize.get("prizeId"));
            log.put("image", prize.get("image"));
            log.put("prizeName", prize.get("name"));
            log.put("createTime", String.valueOf(System.currentTimeMillis()));
            log.put("prizeType", 0);
            log.put("status", 0);
            log.put("userId", uid);
            log.put("collectionId", c.get("id"));
            logs.add(log);
            return prize;
        });
        b.route("GET", "/api/atla/getBottleDetail", r -> bottle(s, r.intParam("bottleId", -1)));

        b.route("GET", "/api/wish/getUserBottle", r -> {
            String uid = r.uid();
            JSONArray out = new JSONArray();
            for (Object o : s.table("userBottles")) {
                JSONObject own = (JSONObject) o, row = (JSONObject) own.clone();
                if (!uid.equals(own.getString("uid")) || own.getIntValue("number") <= 0) continue;
                row.put("userId", uid);
                out.add(row);
            }
            return page(out);
        });
        b.route("GET", "/api/chip/getUserBottleChipsList", r -> {
            String uid = r.uid();
            JSONArray out = new JSONArray();
            for (Object o : s.table("userChips")) {
                JSONObject own = (JSONObject) o;
                if (!uid.equals(own.getString("uid")) || own.getIntValue("number") <= 0) continue;
                JSONObject bottle = bottle(s, own.getIntValue("bottleId")), row = new JSONObject();
                row.put("type", 0);
                row.put("bottleId", bottle.get("bottleId"));
                row.put("bottleImage", bottle.get("bottleImage"));
                row.put("name", bottle.get("name"));
                row.put("chipsNumber", bottle.get("chipsNumber"));
                row.put("ownChipsNumber", own.get("number"));
                out.add(row);
            }
            return page(out);
        });
        b.route("POST", "/api/chip/compoundBottle", r -> {
            String uid = r.uid();
            JSONObject bottle = bottle(s, r.intParam("bottleId", -1)), chips = held(s, "userChips", uid, bottle.getIntValue("bottleId"));
            int need = bottle.getIntValue("chipsNumber");
            if (chips == null || need <= 0 || chips.getIntValue("number") < need) throw new Backend.ApiError("500", "碎片不足，无法合成");
            chips.put("number", chips.getIntValue("number") - need);
            addBottles(s, uid, bottle.getIntValue("bottleId"), 1);
            JSONObject out = new JSONObject();
            out.put("id", bottle.get("bottleId"));
            out.put("bottleImage", bottle.get("bottleImage"));
            out.put("name", bottle.get("name"));
            out.put("desc", "合成成功，已放入我的瓶瓶");
            out.put("story", bottle.get("story"));
            out.put("getmethod", bottle.get("getmethod"));
            return out;
        });

        b.route("POST", "/api/machine/openDoor", r -> {
            String uid = r.uid();
            JSONObject machine = s.find("machines", "deviceId", r.param("deviceId")), session = new JSONObject();
            if (machine == null) throw new Backend.ApiError("500", "未找到该回收机");
            session.put("uid", uid);
            session.put("deviceId", machine.get("deviceId"));
            session.put("siteId", machine.get("siteId"));
            session.put("openedAt", System.currentTimeMillis());
            session.put("status", "OPEN");
            s.table("machineSessions").add(session);
            return new JSONObject();
        });
        // The machine reports its order when its door closes (reportAfterMs after opening): until then there is none.
        b.route("GET", "/api/machine/pullOrder", r -> {
            String uid = r.uid();
            JSONObject session = null;
            for (Object o : s.table("machineSessions")) {
                JSONObject row = (JSONObject) o;
                if (uid.equals(row.getString("uid")) && "OPEN".equals(row.getString("status"))) session = row;
            }
            if (session == null) return null;
            JSONObject machine = s.find("machines", "deviceId", session.get("deviceId")), out = new JSONObject(), delivery = new JSONObject();
            if (System.currentTimeMillis() - session.getLongValue("openedAt") < machine.getLongValue("reportAfterMs")) return null;
            JSONArray list = new JSONArray();
            int amount = 0;
            for (Object o : machine.getJSONArray("drop")) {
                JSONObject drop = (JSONObject) o, bottle = bottle(s, drop.getIntValue("bottleId")), row = new JSONObject();
                addBottles(s, uid, drop.getIntValue("bottleId"), drop.getIntValue("amount"));
                amount += drop.getIntValue("amount");
                row.put("bottleName", bottle.get("name"));
                row.put("bottleImage", bottle.get("bottleImage"));
                row.put("amount", drop.get("amount"));
                list.add(row);
            }
            session.put("status", "DONE");
            delivery.put("uid", uid);
            delivery.put("siteId", session.get("siteId"));
            delivery.put("bottles", amount);
            s.table("recycleDeliveries").add(delivery);
            out.put("amount", amount);
            out.put("bottleInfoList", list);
            return out;
        });
    }

    /** Adds (or, negative, takes) bottles of one kind to a user, keeping users[].bottleNumber the sum. */
    static void addBottles(State s, String uid, int bottleId, int delta) {
        JSONObject own = owned(s, uid, bottleId), user = s.user(uid);
        own.put("number", own.getIntValue("number") + delta);
        user.put("bottleNumber", user.getIntValue("bottleNumber") + delta);
    }

    /** The user's row of userBottles for a bottle, made (0) when absent. */
    private static JSONObject owned(State s, String uid, int bottleId) {
        JSONObject row = held(s, "userBottles", uid, bottleId), bottle = bottle(s, bottleId);
        if (row != null) return row;
        row = new JSONObject();
        row.put("uid", uid);
        row.put("bottleId", bottleId);
        row.put("name", bottle.get("name"));
        row.put("bottleImage", bottle.get("bottleImage"));
        row.put("number", 0);
        s.table("userBottles").add(row);
        return row;
    }

    private static JSONObject held(State s, String table, String uid, int bottleId) {
        for (Object o : s.table(table)) {
            JSONObject row = (JSONObject) o;
            if (uid.equals(row.getString("uid")) && row.getIntValue("bottleId") == bottleId) return row;
        }
        return null;
    }

    /** A collection's bottles with the number the user owns of each. */
    private static JSONArray series(State s, String uid, String collectionId) {
        JSONArray out = new JSONArray();
        for (Object o : s.table("bottles")) {
            JSONObject bottle = (JSONObject) o, row = new JSONObject();
            if (!collectionId.equals(bottle.getString("collectionId"))) continue;
            row.put("id", out.size() + 1);
            row.put("bottleId", bottle.get("bottleId"));
            row.put("bottleImage", bottle.get("bottleImage"));
            row.put("name", bottle.get("name"));
            JSONObject own = held(s, "userBottles", uid, bottle.getIntValue("bottleId"));
            row.put("bottleNumber", own == null ? 0 : own.getIntValue("number"));
            out.add(row);
        }
        return out;
    }

    private static int kindsOwned(JSONArray series) {
        int n = 0;
        for (Object o : series) if (((JSONObject) o).getIntValue("bottleNumber") > 0) n++;
        return n;
    }

    private static JSONObject collection(State s, String id) {
        JSONObject c = s.find("collections", "id", id);
        if (c == null) throw new Backend.ApiError("500", "图鉴不存在");
        return c;
    }

    private static JSONObject bottle(State s, int bottleId) {
        JSONObject bottle = s.find("bottles", "bottleId", bottleId);
        if (bottle == null) throw new Backend.ApiError("500", "瓶瓶不存在");
        return bottle;
    }

    private static JSONObject page(JSONArray list) {
        JSONObject out = new JSONObject();
        out.put("currentPage", 1);
        out.put("pageSize", list.size());
        out.put("total", list.size());
        out.put("list", list);
        return out;
    }
}
