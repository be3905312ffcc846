/*
 * Backend stand-in (see Backend): wishes (hot and common lists, publish, like, donate, exchange, donation records)
 * and interactions between users. Bottles are those of the catalogue `bottles` (seed/bottle.json); users are those
 * of MineApis.card (users and cards). What a user of `users` holds is in userBottles (BottleApis.addBottles keeps
 * users[].bottleNumber the sum); what other users hold is in wishUserBottles. A donation record is a wish completed by
 * another user. Tables (seed/wish.json): wishes, wishUserBottles, userInteractions.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class WishApis {
    /** Likes that put a wish on the hot list. */
    private static final int HOT = 10;
    /** Bottles an interaction costs without a free VIP send; free VIP sends a day. */
    private static final int COST = 2, VIP_FREE = 3;

    private WishApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        b.route("POST", "/api/queryHotWishlist", r -> page(rows(s, r.uid(), w -> hot(s).contains(w)), 1, r.intParam("pageSize", 10)));
        b.route("POST", "/api/queryUnHotWishlist", r -> page(rows(s, r.uid(), w -> !hot(s).contains(w)), r.intParam("pageNo", 1), r.intParam("pageSize", 20)));
        b.route("POST", "/api/queryRecentWish", r -> {
            JSONObject last = null;
            for (JSONObject w : list(s.table("wishes"))) if (r.uid().equals(w.getString("userId"))) last = w;
            return last == null ? null : row(s, last, r.uid());
        });
        b.route("POST", "/api/queryWishInfo", r -> {
            JSONObject w = wish(s, r.param("wishId")), row = row(s, w, r.uid());
            JSONArray ex = new JSONArray();
            for (Object id : w.getJSONArray("exchangeBottleIds")) ex.add(bottle(s, id));
            row.put("exchangeBottles", ex);
            return row;
        });
        b.route("POST", "/api/queryWishBottleList", r -> catalogue(s));
        b.route("POST", "/api/queryChoseExchangeBottleList", r -> page(catalogue(s), r.intParam("pageNo", 1), r.intParam("pageSize", 1000)));
        b.route("POST", "/api/publishWish", r -> {
            String uid = r.uid();
            JSONObject body = r.body();
            if (bottle(s, body.get("bottleId")) == null) throw new Backend.ApiError("500", "请选择心愿瓶");
            JSONArray ex = body.getJSONArray("exchangeBottleIds");
            if (ex == null) ex = new JSONArray();
            if (ex.size() > 6) throw new Backend.ApiError("500", "最多只能选择6种哦");
            for (Object id : ex) if (bottle(s, id) == null) throw new Backend.ApiError("500", "请选择交换瓶");
            if ("exchange".equals(body.getString("completeType")) == ex.isEmpty()) throw new Backend.ApiError("500", "请选择交换瓶");
            JSONObject w = new JSONObject();
            w.put("wishId", "w" + (s.table("wishes").size() + 1));
            w.put("userId", uid);
            w.put("bottleId", body.getIntValue("bottleId"));
            w.put("completeType", body.getString("completeType"));
            w.put("exchangeBottleIds", ex);
            w.put("message", body.getString("message"));
            w.put("likedBy", new JSONArray());
            w.put("gmtCreate", now());
            s.table("wishes").add(w);
            return new JSONObject();
        });
        b.route("POST", "/api/giveStart", r -> {
            JSONArray liked = wish(s, r.param("wishId")).getJSONArray("likedBy");
            if (liked.contains(r.uid())) throw new Backend.ApiError("500", "已经点过赞啦");
            liked.add(r.uid());
            return new JSONObject();
        });
        b.route("POST", "/api/wish/donate", r -> {
            JSONObject w = open(s, r.param("wishId"), r.uid());
            finish(s, w, r.uid(), "donate");
            return new JSONObject();
        });
        b.route("POST", "/api/wish/exchange", r -> {
            JSONObject w = open(s, r.param("wishId"), r.uid());
            int by = r.intParam("byBottleIds", 0);
            if (!w.getJSONArray("exchangeBottleIds").contains(by)) throw new Backend.ApiError("500", "请选择交换瓶");
            if (held(s, w.getString("userId"), by) < 1) throw new Backend.ApiError("500", "对方的交换瓶已经没有了");
            move(s, w.getString("userId"), by, -1);
            move(s, r.uid(), by, 1);
            finish(s, w, r.uid(), "exchange");
            return new JSONObject();
        });
        // Donation records: my wishes that others completed, and others' wishes that I completed.
        b.route("POST", "/api/queryByDonate", r -> page(donations(s, r.uid(), true, w -> true), r.intParam("pageNo", 1), r.intParam("pageSize", 20)));
        b.route("POST", "/api/queryToDonate", r -> page(donations(s, r.uid(), false, w -> true), r.intParam("pageNo", 1), r.intParam("pageSize", 20)));
        b.route("POST", "/api/queryUnReadWishDonate", r -> {
            JSONObject out = page(donations(s, r.uid(), true, w -> !w.getBooleanValue("read")), 1, r.intParam("pageSize", 2));
            for (Object o : s.table("wishes")) {
                JSONObject w = (JSONObject) o;
                if (r.uid().equals(w.getString("userId")) && w.containsKey("finishUserId")) w.put("read", true);
            }
            return out;
        });

        b.route("GET", "/api/wish/getUserBottleNumber", r -> s.user(r.uid()).getIntValue("bottleNumber"));
        b.route("GET", "/api/interaction/getInteractionRecord", r -> {
            String uid = r.uid(), other = r.param("userId");
            List<JSONObject> talk = newest(list(s.table("userInteractions")).stream().filter(m -> between(m, uid, other)).collect(Collectors.toList()));
            JSONObject out = page(talk, r.intParam("currentPage", 1), r.intParam("pageSize", 20));
            for (JSONObject m : talk) if (uid.equals(m.getString("receiveUserId"))) m.put("isRead", 1);
            for (Object o : out.getJSONArray("list")) {
                JSONObject m = (JSONObject) o;
                m.put("sendUserAvatar", anyUser(s, m.getString("sendUserId")).getString("userAvatar"));
            }
            return out;
        });
        b.route("GET", "/api/interaction/getVipSendNumber", r -> {
            JSONObject out = new JSONObject();
            out.put("vipCount", freeLeft(s, r.uid()));
            out.put("bottleCount", COST);
            out.put("tipsText", "黑卡会员每天可免费互动" + VIP_FREE + "次，其他互动需消耗" + COST + "个瓶瓶");
            return out;
        });
        b.route("POST", "/api/interaction/sendInteraction", r -> {
            String uid = r.uid();
            JSONObject body = r.body();
            if (anyUser(s, body.getString("receiveUserId")) == null) throw new Backend.ApiError("500", "用户不存在");
            String text = body.getString("sendText");
            if (text == null || text.isEmpty()) throw new Backend.ApiError("500", "内容不能为空");
            JSONArray bottles = body.getJSONArray("bottleList");
            if (body.getIntValue("sendType") == 1) {
                if (freeLeft(s, uid) < 1) throw new Backend.ApiError("500", "今日免费互动次数已用完");
                bottles = new JSONArray();
            } else {
                int sum = 0;
                for (Object o : bottles) {
                    JSONObject bt = (JSONObject) o;
                    if (held(s, uid, bt.getIntValue("bottleId")) < bt.getIntValue("bottleCount")) throw new Backend.ApiError("500", "瓶瓶数量不足");
                    sum += bt.getIntValue("bottleCount");
                }
                if (sum < COST) throw new Backend.ApiError("500", "互动需消耗" + COST + "个瓶瓶");
                for (Object o : bottles) move(s, uid, ((JSONObject) o).getIntValue("bottleId"), -((JSONObject) o).getIntValue("bottleCount"));
            }
            JSONObject m = new JSONObject();
            m.put("id", "i" + (s.table("userInteractions").size() + 1));
            m.put("sendUserId", uid);
            m.put("receiveUserId", body.getString("receiveUserId"));
            m.put("sendText", text);
            m.put("sendType", body.getIntValue("sendType"));
            m.put("bottleList", bottles);
            m.put("isRead", 0);
            m.put("gmtCreate", now());
            s.table("userInteractions").add(m);
            return new JSONObject();
        });
        // One card a user I talked with: the last message, the number of messages, unread ones from them.
        b.route("GET", "/api/interaction/getInteractionList", r -> {
            String uid = r.uid();
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject m : list(s.table("userInteractions"))) {
                if (!uid.equals(m.getString("sendUserId")) && !uid.equals(m.getString("receiveUserId"))) continue;
                String other = uid.equals(m.getString("sendUserId")) ? m.getString("receiveUserId") : m.getString("sendUserId");
                JSONObject c = cards.stream().filter(x -> other.equals(x.getString("userId"))).findFirst().orElse(null);
                if (c == null) {
                    JSONObject u = anyUser(s, other);
                    cards.add(c = new JSONObject());
                    c.put("userId", other);
                    c.put("userName", u.getString("nickName"));
                    c.put("userAvatar", u.getString("userAvatar"));
                    c.put("userGender", u.getString("gender"));
                    c.put("userAge", u.getIntValue("age"));
                    c.put("constellation", u.getString("constellation"));
                    c.put("constellationUrl", "");
                    c.put("isRead", 1);
                }
                c.put("count", c.getIntValue("count") + 1);
                if (m.getString("gmtCreate").compareTo(c.getString("gmtCreate") == null ? "" : c.getString("gmtCreate")) >= 0) {
                    c.put("gmtCreate", m.getString("gmtCreate"));
                    c.put("sendText", m.getString("sendText"));
                }
                if (uid.equals(m.getString("receiveUserId")) && m.getIntValue("isRead") == 0) c.put("isRead", 0);
            }
            cards.sort(r.intParam("type", 1) == 2 ? Comparator.comparing((JSONObject c) -> c.getIntValue("count")).reversed()
                    : Comparator.comparing((JSONObject c) -> c.getString("gmtCreate")).reversed());
            return page(cards, r.intParam("currentPage", 1), r.intParam("pageSize", 20));
        });
    }

    private static List<JSONObject> list(JSONArray t) {
        return t.stream().map(o -> (JSONObject) o).collect(Collectors.toList());
    }

    /** Newest first; of two made in the same second, the later one. */
    private static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        out.sort(Comparator.comparing((JSONObject m) -> m.getString("gmtCreate")).reversed());
        return out;
    }

    private static JSONObject page(List<JSONObject> rows, int pageNo, int pageSize) {
        JSONObject out = new JSONObject();
        out.put("currentPage", pageNo);
        out.put("pageSize", pageSize);
        out.put("total", rows.size());
        out.put("list", new JSONArray(new ArrayList<>(rows.subList(Math.min(rows.size(), (pageNo - 1) * pageSize), Math.min(rows.size(), pageNo * pageSize)))));
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<JSONObject> catalogue(State s) {
        return list(s.table("bottles")).stream().map(bt -> bottle(s, bt.get("bottleId"))).collect(Collectors.toList());
    }

    /** A user's card (MineApis), or null. */
    private static JSONObject anyUser(State s, String uid) {
        try {
            return MineApis.card(s, uid);
        } catch (Backend.ApiError e) {
            return null;
        }
    }

    /** A bottle of the catalogue as the wish screens name it, or null. */
    private static JSONObject bottle(State s, Object id) {
        JSONObject bt = id == null ? null : s.find("bottles", "bottleId", id), out = new JSONObject();
        if (bt == null) return null;
        out.put("bottleId", bt.getIntValue("bottleId"));
        out.put("bottleName", bt.getString("name"));
        out.put("bottleImg", bt.getString("bottleImage"));
        return out;
    }

    private static int held(State s, String uid, int bottleId) {
        for (JSONObject h : list(s.table(s.user(uid) != null ? "userBottles" : "wishUserBottles"))) {
            if (uid.equals(h.getString("uid")) && h.getIntValue("bottleId") == bottleId) return h.getIntValue("number");
        }
        return 0;
    }

    /** Adds delta bottles of a kind to what a user holds. */
    private static void move(State s, String uid, int bottleId, int delta) {
        if (s.user(uid) != null) {
            BottleApis.addBottles(s, uid, bottleId, delta);
            return;
        }
        JSONObject h = list(s.table("wishUserBottles")).stream().filter(x -> uid.equals(x.getString("uid")) && x.getIntValue("bottleId") == bottleId).findFirst().orElse(null);
        if (h == null) {
            s.table("wishUserBottles").add(h = new JSONObject());
            h.put("uid", uid);
            h.put("bottleId", bottleId);
        }
        h.put("number", h.getIntValue("number") + delta);
    }

    private static JSONObject wish(State s, String wishId) {
        JSONObject w = s.find("wishes", "wishId", wishId);
        if (w == null) throw new Backend.ApiError("500", "心愿不存在");
        return w;
    }

    /** A wish that the user may complete: another user's, not yet complete, and its bottle in hand. */
    private static JSONObject open(State s, String wishId, String uid) {
        JSONObject w = wish(s, wishId);
        if (w.containsKey("finishUserId")) throw new Backend.ApiError("500", "心愿已实现");
        if (uid.equals(w.getString("userId"))) throw new Backend.ApiError("500", "不能实现自己的心愿哦");
        if (held(s, uid, w.getIntValue("bottleId")) < 1) throw new Backend.ApiError("500", "你还没有这个瓶瓶");
        return w;
    }

    private static void finish(State s, JSONObject w, String uid, String type) {
        move(s, uid, w.getIntValue("bottleId"), -1);
        move(s, w.getString("userId"), w.getIntValue("bottleId"), 1);
        w.put("finishUserId", uid);
        w.put("finishType", type);
        w.put("finishDate", now());
        w.put("read", false);
    }

    private static int likes(JSONObject w) {
        return w.getIntValue("likes") + w.getJSONArray("likedBy").size();
    }

    /** Uncompleted wishes with the most likes, at most ten. */
    private static List<JSONObject> hot(State s) {
        return list(s.table("wishes")).stream().filter(w -> !w.containsKey("finishUserId") && likes(w) >= HOT)
                .sorted(Comparator.comparing(WishApis::likes).reversed()).limit(10).collect(Collectors.toList());
    }

    /** Wishes as rows for the viewer, newest first. */
    private static List<JSONObject> rows(State s, String uid, Predicate<JSONObject> which) {
        List<JSONObject> hot = hot(s);
        return newest(list(s.table("wishes"))).stream().filter(which).sorted(Comparator.comparing((JSONObject w) -> hot.indexOf(w))).map(w -> row(s, w, uid)).collect(Collectors.toList());
    }

    private static JSONObject row(State s, JSONObject w, String uid) {
        JSONObject u = anyUser(s, w.getString("userId")), bt = bottle(s, w.get("bottleId")), row = new JSONObject();
        int rank = hot(s).indexOf(w);
        row.put("wishId", w.getString("wishId"));
        row.put("userId", w.getString("userId"));
        row.put("userName", u.getString("nickName"));
        row.put("userAvatar", u.getString("userAvatar"));
        row.put("avatarLogo", u.getBooleanValue("isVip"));
        row.put("bottleId", w.getIntValue("bottleId"));
        row.put("bottleName", bt.getString("bottleName"));
        row.put("bottleImg", bt.getString("bottleImg"));
        row.put("message", w.getString("message"));
        row.put("isHotHit", rank < 0 ? 0 : 1);
        row.put("hotHitSeq", rank + 1);
        row.put("giveStart", likes(w));
        row.put("isGiveStart", !w.getJSONArray("likedBy").contains(uid));
        row.put("haveBottleTotal", held(s, uid, w.getIntValue("bottleId")));
        row.put("isComplete", w.containsKey("finishUserId") ? 1 : 0);
        row.put("isMyWish", uid.equals(w.getString("userId")));
        row.put("isExchange", "exchange".equals(w.getString("completeType")) ? 1 : 0);
        row.put("gmtCreate", w.getString("gmtCreate"));
        return row;
    }

    /** Completed wishes as donation records: received (my wishes; the other is the giver) or given (the other is the wisher). */
    private static List<JSONObject> donations(State s, String uid, boolean received, Predicate<JSONObject> which) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : list(s.table("wishes"))) {
            if (!w.containsKey("finishUserId") || !which.test(w) || !uid.equals(w.getString(received ? "userId" : "finishUserId"))) continue;
            JSONObject other = anyUser(s, w.getString(received ? "finishUserId" : "userId")), bt = bottle(s, w.get("bottleId")), d = new JSONObject();
            d.put("wishId", w.getString("wishId"));
            d.put("userId", other.getString("userId"));
            d.put("userName", other.getString("nickName"));
            d.put("userAvatar", other.getString("userAvatar"));
            d.put("bottleId", bt.getString("bottleId"));
            d.put("bottleName", bt.getString("bottleName"));
            d.put("bottleImg", bt.getString("bottleImg"));
            d.put("message", w.getString("message"));
            d.put("finishDate", w.getString("finishDate"));
            out.add(d);
        }
        out.sort(Comparator.comparing((JSONObject d) -> d.getString("finishDate")).reversed());
        return out;
    }

    private static boolean between(JSONObject m, String a, String b) {
        return a.equals(m.getString("sendUserId")) && b.equals(m.getString("receiveUserId"))
                || b.equals(m.getString("sendUserId")) && a.equals(m.getString("receiveUserId"));
    }

    /** Free sends left today: VIP users have VIP_FREE a day. */
    private static int freeLeft(State s, String uid) {
        if (!anyUser(s, uid).getBooleanValue("isVip")) return 0;
        String today = now().substring(0, 10);
        long used = list(s.table("userInteractions")).stream().filter(m -> uid.equals(m.getString("sendUserId")) && m.getIntValue("sendType") == 1
                && m.getString("gmtCreate").startsWith(today)).count();
        return (int) Math.max(0, VIP_FREE - used);
    }
}
