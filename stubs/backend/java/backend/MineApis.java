/* Backend stand-in (see Backend): the endpoints of the mine area: profile cards, voice and photos (OSS, see MineOss),
 * skins, redeem codes and gift bags, prize records, daily tasks, invites, recycling sites and carbon figures. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Registers the mine-area routes on a Backend, and each handler reads and changes the JSON tables
 * of the shared State, throwing ApiError with a message when input is rejected. Shared helpers
 * link the routes. card lays the users row over a cards row and derives the VIP flag, registration
 * days, age and constellation. giveSkin makes the new skin the user's only one in use. grantVip
 * extends expiredAt from the later of today and an unexpired end date. grantGiftBag creates
 * records as WAIT_DRAW, and status reports them as PAST_UNDRAW once their validity sorts before
 * the current time string. page slices a list by a 1-based page number, and meters gives the
 * haversine distance on a sphere of radius 6371 km, which getSiteList uses to filter sites by
 * range.
 */
final class MineApis {
    private MineApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        // buc: the profile card, achievements, voice signature, upload credentials, new-message tip
        b.route("GET", "/api/interaction/newMessageTips", r -> {
            String uid = r.uid();
            return !rows(s, "userInteractions", o -> uid.equals(o.getString("receiveUserId")) && o.getIntValue("isRead") == 0).isEmpty();
        });
        b.route("GET", "/api/card/getUserCardByUid", r -> {
            r.uid();
            return card(s, r.param("userId"));
        });
        b.route("GET", "/api/buc/achievement/getUserAchievement", r -> {
            r.uid();
            return rows(s, "achievements", o -> o.getString("userId").equals(r.param("userId")));
        });
        b.route("GET", "/api/common/getAliyunOssSTS", r -> MineOss.issue(s, r.uid(), r.param("ossUploadBusiness")));
        b.route("POST", "/api/card/saveUserVoice", r -> {
            String uid = r.uid();
            JSONObject body = r.body();
            int duration = body.getIntValue("voiceDuration");
            if (duration < 5 || duration > 60) throw new Backend.ApiError("500", "声音签名时长需在5到60秒之间");
            if (!MineOss.stored(s, body.getString("voiceSign"), "user/voice/" + uid + "/")) throw new Backend.ApiError("500", "声音文件未上传");
            JSONObject card = cardRow(s, uid);
            card.put("voiceSign", body.getString("voiceSign"));
            card.put("voiceDuration", duration);
            return new JSONObject();
        });
        b.route("GET", "/api/card/deleteUserVoice", r -> {
            JSONObject card = cardRow(s, r.uid());
            if (card.remove("voiceSign") == null) throw new Backend.ApiError("500", "还没有声音签名");
            card.put("voiceDuration", 0);
            return new JSONObject();
        });
        // wish: users who like each other's wishes (the likedBy lists of the wishes table)
        b.route("POST", "/api/queryWishMutually", r -> {
            r.uid();
            String me = r.param("userId");
            java.util.Set<String> likedMe = new java.util.LinkedHashSet<>(), iLiked = new java.util.HashSet<>();
            for (Object o : s.table("wishes")) {
                JSONObject w = (JSONObject) o;
                for (Object u : w.getJSONArray("likedBy") == null ? new JSONArray() : w.getJSONArray("likedBy")) {
                    if (me.equals(w.getString("userId"))) likedMe.add((String) u);
                    if (me.equals(u)) iLiked.add(w.getString("userId"));
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (String other : likedMe) {
                if (!iLiked.contains(other)) continue;
                JSONObject c = card(s, other);
                JSONObject item = new JSONObject();
                item.put("seq", out.size() + 1);
                item.put("userId", other);
                item.put("userName", c.get("nickName"));
                item.put("userAvatar", c.get("userAvatar"));
                out.add(item);
            }
            return page(out, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });
        // store: skins
        b.route("GET", "/api/skin/user/getMyUsingSkin", r -> usingSkin(s, r.uid()));
        b.route("POST", "/api/skin/order/submitSkinOrder", r -> {
            String uid = r.uid();
            JSONObject body = r.body();
            JSONObject skin = s.find("skins", "skinCode", body.getString("skinCode"));
            if (skin == null) throw new Backend.ApiError("500", "皮肤不存在");
            if (!rows(s, "userSkins", o -> o.getString("uid").equals(uid) && o.getString("skinCode").equals(skin.getString("skinCode"))).isEmpty())
                throw new Backend.ApiError("500", "已拥有该皮肤");
            String channel = body.getString("skinPayChannel");
            boolean bottles = "BOTTLE".equals(body.getString("skinPayMethod"));
            if (bottles != "NO_MONEY".equals(channel) || !bottles && !"WECHAT_APP".equals(channel) && !"ALIPAY_APP".equals(channel))
                throw new Backend.ApiError("500", "支付方式不正确");
            JSONObject order = new JSONObject();
            order.put("orderId", "SK" + System.nanoTime());
            order.put("uid", uid);
            order.put("skinCode", skin.getString("skinCode"));
            order.put("payChannel", channel);
            order.put("paid", false);
            if (bottles) {
                spendBottles(s, uid, skin.getIntValue("bottlePrice"));
                order.put("paid", true);
                giveSkin(s, uid, skin.getString("skinCode"));
            } else {
                order.put("amount", skin.getString("price"));
            }
            s.table("skinOrders").add(order);
            JSONObject pay = new JSONObject();
            pay.put("orderId", order.get("orderId"));
            pay.put("orderStatus", order.get("paid"));
            pay.put("payChannel", channel);
            // The payment gateway is a stand-in: these parameters name the order, and nothing ever pays it here.
            pay.put("prePayId", bottles ? "" : "prepay_" + order.get("orderId"));
            pay.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("sign", "");
            return pay;
        });
        b.route("GET", "/api/skin/order/getOrderPayResult", r -> {
            String uid = r.uid();
            JSONObject order = s.find("skinOrders", "orderId", r.param("orderId"));
            if (order == null || !uid.equals(order.getString("uid"))) throw new Backend.ApiError("500", "订单不存在");
            return order.getBooleanValue("paid");
        });
        // activity: redeem codes, gift bags, invites
        b.route("POST", "/api/prizeCode/exchangePrizesV2", r -> {
            String uid = r.uid();
            String code = r.body().getString("prizeCode");
            if (code == null || code.isBlank()) throw new Backend.ApiError("500", "兑换码不能为空");
            JSONObject prize = s.find("prizeCodes", "prizeCode", code.trim());
            if (prize == null) throw new Backend.ApiError("500", "兑换码不存在");
            if (prize.getString("usedBy") != null) throw new Backend.ApiError("500", "兑换码已被使用");
            prize.put("usedBy", uid);
            JSONObject out = new JSONObject();
            out.put("prizeType", prize.getIntValue("prizeType"));
            out.put("prizeText", prize.getString("prizeText"));
            if (prize.getIntValue("prizeType") == 0) {
                grantVip(s, uid, prize.getIntValue("vipDays"));
            } else {
                JSONObject record = grantGiftBag(s, uid, prize.getString("giftBagCode"));
                out.put("recordCode", record.get("recordCode"));
                out.put("giftInfos", giftBag(s, record).get("giftInfos"));
            }
            return out;
        });
        b.route("GET", "/api/gift/drawGiftBag", r -> {
            String uid = r.uid();
            JSONObject record = s.find("giftBagRecords", "recordCode", r.param("recordCode"));
            if (record == null || !uid.equals(record.getString("uid"))) throw new Backend.ApiError("500", "礼包不存在");
            String status = status(record);
            if (status.equals("PAST_UNDRAW")) throw new Backend.ApiError("500", "礼包已过期");
            if (!status.equals("WAIT_DRAW")) throw new Backend.ApiError("500", "礼包已领取");
            record.put("status", "DRAWED");
            record.put("drawTime", now());
            record.put("receivedTime", now());
            record.put("drawUid", uid);
            JSONArray gifts = giftBag(s, record).getJSONArray("giftInfos");
            for (Object g : gifts) {
                JSONObject gift = (JSONObject) g;
                if ("SKIN".equals(gift.getString("giftBagRecordPrizeType"))) giveSkin(s, uid, gift.getString("skinCode"));
                if ("BOTTLE".equals(gift.getString("giftBagRecordPrizeType"))) addBottles(s, uid, gift.getIntValue("giftNumber"));
            }
            JSONObject out = new JSONObject();
            out.put("giftInfos", gifts);
            return out;
        });
        b.route("GET", "/api/gift/getGiftBagRecordList", r -> {
            String uid = r.uid();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : rows(s, "giftBagRecords", o -> uid.equals(o.getString("uid")))) {
                JSONObject item = recordView(s, rec);
                item.put("received", "RECEIVED".equals(item.get("giftBagRecordStatus")));
                out.add(item);
            }
            out.sort((x, y) -> y.getString("grantTime").compareTo(x.getString("grantTime")));
            return page(out, r.intParam("currentPage", 1), r.intParam("pageSize", 20));
        });
        // The list gives only recordCode, which the app passes as recordId: either names the record.
        b.route("GET", "/api/gift/getGiftBagRecordInfo", r -> {
            String uid = r.uid();
            String id = r.param("recordId");
            JSONObject rec = s.find("giftBagRecords", "recordId", id);
            if (rec == null) rec = s.find("giftBagRecords", "recordCode", id);
            if (rec == null || !uid.equals(rec.getString("uid"))) throw new Backend.ApiError("500", "礼包记录不存在");
            JSONObject out = recordView(s, rec);
            out.put("giftInfos", giftBag(s, rec).get("giftInfos"));
            out.put("getTime", rec.get("grantTime"));
            out.put("drawTime", rec.get("drawTime"));
            if (rec.getString("drawUid") != null) out.put("drawUserInfo", userInfo(s, rec.getString("drawUid")));
            if (rec.getString("belongUid") != null) out.put("belongUserInfo", userInfo(s, rec.getString("belongUid")));
            return out;
        });
        b.route("GET", "/api/activity/getUserInviteRate", r -> {
            String uid = r.uid();
            inviteActivity(s, r.param("activityId"));
            List<JSONObject> invites = rows(s, "invites", o -> uid.equals(o.getString("inviterUid")));
            JSONObject out = new JSONObject();
            out.put("inviteUserList", invites);
            out.put("registerUserTotal", invites.stream().filter(o -> o.getBooleanValue("hasRegister")).count());
            out.put("placeOrderUserTotal", invites.stream().filter(o -> o.getBooleanValue("hasPlaceOrder")).count());
            out.put("hasRegisterDraw", drawn(s, uid, "REGISTER"));
            out.put("hasPlaceOrderDraw", drawn(s, uid, "PLACE_ORDER"));
            return out;
        });
        b.route("GET", "/api/activity/getUserInviteImage", r -> {
            r.uid();
            return inviteActivity(s, r.param("activityId")).getJSONArray("images");
        });
        b.route("POST", "/api/activity/drawUserInvitePrize", r -> {
            String uid = r.uid();
            JSONObject body = r.body();
            JSONObject act = inviteActivity(s, body.getString("activityId"));
            String type = body.getString("drawPrizeType");
            String flag = "REGISTER".equals(type) ? "hasRegister" : "PLACE_ORDER".equals(type) ? "hasPlaceOrder" : null;
            if (flag == null) throw new Backend.ApiError("500", "奖励类型不正确");
            long count = rows(s, "invites", o -> uid.equals(o.getString("inviterUid")) && o.getBooleanValue(flag)).size();
            if (count < act.getIntValue(flag.equals("hasRegister") ? "registerNeed" : "placeOrderNeed")) throw new Backend.ApiError("500", "邀请人数不足，暂不能领取");
            if (drawn(s, uid, type)) throw new Backend.ApiError("500", "奖励已领取");
            JSONObject draw = new JSONObject();
            draw.put("uid", uid);
            draw.put("drawPrizeType", type);
            draw.put("drawTime", now());
            s.table("inviteDraws").add(draw);
            if (flag.equals("hasRegister")) grantVip(s, uid, act.getIntValue("vipDays"));
            else {
                // The coffee: a coupon order the activity gives the user (isSystem), listed in 礼品订单 as received.
                int id = s.table("couponOrders").stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(1000) + 1;
                long now = System.currentTimeMillis();
                JSONObject coffee = (JSONObject) act.getJSONObject("coffee").clone();
                s.table("couponOrders").add(new JSONObject().fluentPut("id", id).fluentPut("uid", "system").fluentPut("orderId", "CP" + now + id)
                        .fluentPut("orderTime", now).fluentPut("orderPrice", coffee.get("itemSellPrice")).fluentPut("buyStatus", 1)
                        .fluentPut("receiveStatus", 0).fluentPut("isSystem", true).fluentPut("orderItemList", new JSONArray().fluentAdd(coffee))
                        .fluentPut("recipientRecord", new JSONObject().fluentPut("recipientType", 1).fluentPut("receiveStatus", 1).fluentPut("recipientUserId", uid)));
            }
            return new JSONObject();
        });
        // old: prize records, daily tasks, recycling
        b.route("GET", "/api/atla/getUserPrizeLogs", r -> {
            String uid = r.uid();
            List<JSONObject> out = rows(s, "atlasPrizeLogs", o -> uid.equals(o.getString("userId")));
            out.sort((x, y) -> Long.compare(y.getLongValue("createTime"), x.getLongValue("createTime")));
            return page(out, 1, Math.max(out.size(), 1));
        });
        b.route("GET", "/api/bap/client/lottery/getLotteryRecordList", r -> {
            String uid = r.uid();
            return page(rows(s, "lotteryRecords", o -> uid.equals(o.getString("uid"))), r.intParam("currentPage", 1), r.intParam("pageSize", 20));
        });
        b.route("GET", "/api/task/getDailyTask", r -> {
            JSONObject user = s.user(r.uid());
            List<JSONObject> out = new ArrayList<>();
            for (Object o : s.table("dailyTasks")) {
                JSONObject task = (JSONObject) ((JSONObject) o).clone();
                JSONObject p = progress(s, user, task.getIntValue("taskType"));
                // As the task screen reads it: 0 done and its prize waiting, 1 prize taken, 2 still to do.
                task.put("userStatus", p.getBooleanValue("claimed") ? 1 : p.getBooleanValue("done") ? 0 : 2);
                out.add(task);
            }
            return page(out, 1, out.size());
        });
        b.route("POST", "/api/task/receiveTaskPrize", r -> {
            JSONObject user = s.user(r.uid());
            int type = r.body().getIntValue("dailyTaskType");
            JSONObject task = s.find("dailyTasks", "taskType", type);
            if (task == null) throw new Backend.ApiError("500", "任务不存在");
            JSONObject p = progress(s, user, type);
            if (!p.getBooleanValue("done")) throw new Backend.ApiError("500", "任务还未完成");
            if (p.getBooleanValue("claimed")) throw new Backend.ApiError("500", "奖励已领取");
            JSONObject row = new JSONObject();
            row.put("uid", user.getString("uid"));
            row.put("taskType", type);
            row.put("done", true);
            row.put("claimed", true);
            s.table("taskProgress").add(row);
            addBottles(s, user.getString("uid"), task.getIntValue("prizeAmount"));
            JSONObject prize = new JSONObject();
            prize.put("amount", task.getIntValue("prizeAmount"));
            prize.put("type", 2);
            prize.put("prizeName", "瓶瓶");
            prize.put("desc", task.getString("taskName") + "奖励");
            prize.put("prizeImg", "");
            return prize;
        });
        b.route("GET", "/api/machine/getSiteList", r -> {
            double lon = Double.parseDouble(r.param("longitude")), lat = Double.parseDouble(r.param("latitude"));
            double range = r.intParam("range", 10) * 1000.0;
            List<JSONObject> out = new ArrayList<>();
            for (Object o : s.table("sites")) {
                JSONObject site = (JSONObject) ((JSONObject) o).clone();
                double d = meters(lat, lon, site.getDoubleValue("siteLatitude"), site.getDoubleValue("siteLongitude"));
                site.put("distance", (int) Math.round(d));
                if (d <= range) out.add(site);
            }
            out.sort((x, y) -> Integer.compare(x.getIntValue("distance"), y.getIntValue("distance")));
            JSONObject res = new JSONObject();
            res.put("list", out);
            return res;
        });
        // Open to all: the Recycle tab asks before sign-in. "Current" figures are those of the service's current city.
        b.route("POST", "/api/machine/queryReduceCarbon", r -> {
            JSONObject c = s.db.getJSONObject("carbon");
            int grams = c.getIntValue("gramsPerBottle");
            long total = 0, cityTotal = 0;
            java.util.Set<String> users = new java.util.HashSet<>(), cityUsers = new java.util.HashSet<>(), cities = new java.util.HashSet<>();
            long machines = 0, drinkMachines = 0;
            for (Object o : s.table("sites")) {
                JSONObject site = (JSONObject) o;
                cities.add(site.getString("siteCity"));
                if (site.getIntValue("type") == 0) machines++;
                else drinkMachines += site.getIntValue("machineCount");
            }
            for (Object o : s.table("recycleDeliveries")) {
                JSONObject d = (JSONObject) o;
                JSONObject site = s.find("sites", "id", d.getString("siteId"));
                total += d.getIntValue("bottles");
                users.add(d.getString("uid"));
                if (site != null && c.getString("currentCity").equals(site.getString("siteCity"))) {
                    cityTotal += d.getIntValue("bottles");
                    cityUsers.add(d.getString("uid"));
                }
            }
            JSONObject out = new JSONObject();
            out.put("total", total);
            out.put("carbonTotal", total * grams);
            out.put("userTotal", users.size());
            out.put("totalByCurrent", cityTotal);
            out.put("carbonTotalByCurrent", cityTotal * grams);
            out.put("userTotalByCurrent", cityUsers.size());
            out.put("machineTotal", machines);
            out.put("beverageVendingMachineTotal", drinkMachines);
            out.put("cityTotal", cities.size());
            out.put("franchiseStoreTotal", c.getIntValue("franchiseStoreTotal"));
            return out;
        });
        // A scanned machine opens its door for this user; the delivery that follows (pullOrder) reads machineSessions.
        b.route("POST", "/api/machine/openDoor", r -> {
            String uid = r.uid();
            String deviceId = r.body().getString("deviceId");
            JSONObject site = s.find("sites", "deviceId", deviceId);
            if (site == null || site.getIntValue("type") != 0) throw new Backend.ApiError("500", "未找到该回收机");
            JSONObject session = new JSONObject();
            session.put("uid", uid);
            session.put("deviceId", deviceId);
            session.put("siteId", site.get("id"));
            session.put("openTime", now());
            session.put("status", "OPEN");
            s.table("machineSessions").add(session);
            return new JSONObject();
        });
    }

    static List<JSONObject> rows(State s, String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table(table)) if (p.test((JSONObject) o)) out.add((JSONObject) o);
        return out;
    }

    static JSONObject page(List<JSONObject> all, int page, int size) {
        JSONObject out = new JSONObject();
        int from = Math.min(all.size(), (page - 1) * size);
        out.put("currentPage", page);
        out.put("pageSize", size);
        out.put("total", all.size());
        out.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The card row of a user (made when a signed-up user has none yet). */
    static JSONObject cardRow(State s, String uid) {
        JSONObject card = s.find("cards", "userId", uid);
        if (card == null) {
            card = new JSONObject();
            card.put("userId", uid);
            card.put("registerDate", LocalDate.now().toString());
            s.table("cards").add(card);
        }
        return card;
    }

    /** The profile card: the card row, with the user's own profile fields over it, and what follows from them. */
    static JSONObject card(State s, String userId) {
        JSONObject user = s.user(userId), row = s.find("cards", "userId", userId);
        if (user == null && row == null) throw new Backend.ApiError("500", "用户不存在");
        JSONObject c = (JSONObject) (row == null ? new JSONObject() : row).clone();
        if (user != null) for (String k : new String[]{"nickName", "userAvatar", "gender", "birthday", "isVip", "vipInfo", "photoUrlList"})
            if (user.containsKey(k)) c.put(k, user.get(k));
        c.put("userId", userId);
        c.put("isVip", c.getBooleanValue("isVip"));
        c.put("avatarLogo", c.getBooleanValue("isVip"));
        if (c.getString("registerDate") != null)
            c.put("registerDays", ChronoUnit.DAYS.between(LocalDate.parse(c.getString("registerDate")), LocalDate.now()) + 1);
        String birthday = c.getString("birthday");
        if (birthday != null && !birthday.isEmpty()) {
            LocalDate d = LocalDate.parse(birthday);
            c.put("birthdayStr", birthday);
            c.put("age", d.until(LocalDate.now()).getYears());
            String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
            c.put("constellation", names[d.getDayOfMonth() < starts[d.getMonthValue() - 1] ? d.getMonthValue() - 1 : d.getMonthValue()]);
            c.put("constellationUrl", "");
        }
        if (!c.containsKey("userRecentProductList")) c.put("userRecentProductList", new JSONArray());
        if (c.getBooleanValue("isVip")) c.put("userSkinInfo", usingSkin(s, userId));
        return c;
    }

    /** The skin a user is using, else the first (default) skin. */
    static JSONObject usingSkin(State s, String uid) {
        for (JSONObject o : rows(s, "userSkins", o -> uid.equals(o.getString("uid")) && o.getBooleanValue("using")))
            return s.find("skins", "skinCode", o.getString("skinCode"));
        return s.table("skins").getJSONObject(0);
    }

    /** A new skin is owned and put in use. */
    static void giveSkin(State s, String uid, String skinCode) {
        for (JSONObject o : rows(s, "userSkins", o -> uid.equals(o.getString("uid")))) o.put("using", false);
        JSONObject own = new JSONObject();
        own.put("uid", uid);
        own.put("skinCode", skinCode);
        own.put("using", true);
        s.table("userSkins").add(own);
    }

    static void addBottles(State s, String uid, int n) {
        JSONObject user = s.user(uid);
        user.put("bottleNumber", user.getIntValue("bottleNumber") + n);
    }

    static void spendBottles(State s, String uid, int n) {
        if (s.user(uid).getIntValue("bottleNumber") < n) throw new Backend.ApiError("500", "瓶瓶数量不足");
        addBottles(s, uid, -n);
    }

    /** VIP for some days more: the users row's isVip and vipInfo, which getUserInfoByUid answers. */
    static void grantVip(State s, String uid, int days) {
        JSONObject user = s.user(uid);
        JSONObject vip = user.getJSONObject("vipInfo");
        if (vip == null) {
            vip = new JSONObject();
            vip.put("vipType", 0);
            vip.put("name", "宇宙黑卡");
            vip.put("isSale", 0);
            vip.put("savedMoney", "0");
            vip.put("createTime", now());
            user.put("vipInfo", vip);
        }
        LocalDate from = LocalDate.now();
        String at = vip.getString("expiredAt");
        if (at != null && !vip.getBooleanValue("isExpired") && LocalDate.parse(at.substring(0, 10)).isAfter(from)) from = LocalDate.parse(at.substring(0, 10));
        vip.put("expiredAt", from.plusDays(days) + " 23:59:59");
        vip.put("isExpired", false);
        user.put("isVip", true);
    }

    static JSONObject grantGiftBag(State s, String uid, String bagCode) {
        JSONObject bag = s.find("giftBags", "giftBagCode", bagCode);
        JSONObject rec = new JSONObject();
        rec.put("recordId", String.valueOf(s.table("giftBagRecords").size() + 1));
        rec.put("recordCode", "GR" + System.nanoTime());
        rec.put("uid", uid);
        rec.put("giftBagCode", bagCode);
        rec.put("status", "WAIT_DRAW");
        rec.put("grantTime", now());
        rec.put("validity", LocalDate.now().plusDays(bag.getIntValue("validityDays")) + " 23:59:59");
        s.table("giftBagRecords").add(rec);
        return rec;
    }

    static JSONObject giftBag(State s, JSONObject record) {
        return s.find("giftBags", "giftBagCode", record.getString("giftBagCode"));
    }

    /** A record's status now: a bag not drawn by its validity has lapsed. */
    static String status(JSONObject rec) {
        String st = rec.getString("status");
        return st.equals("WAIT_DRAW") && rec.getString("validity").compareTo(now()) < 0 ? "PAST_UNDRAW" : st;
    }

    static JSONObject recordView(State s, JSONObject rec) {
        JSONObject bag = giftBag(s, rec), out = new JSONObject();
        out.put("recordCode", rec.get("recordCode"));
        out.put("giftBagName", bag.get("giftBagName"));
        out.put("giftBagImage", bag.get("giftBagImage"));
        out.put("giftBagRecordStatus", status(rec));
        out.put("grantTime", rec.get("grantTime"));
        out.put("validity", rec.get("validity"));
        out.put("receivedTime", rec.get("receivedTime"));
        return out;
    }

    static JSONObject userInfo(State s, String uid) {
        JSONObject c = card(s, uid), out = new JSONObject();
        JSONObject user = s.user(uid);
        out.put("userId", uid);
        out.put("userNickName", c.get("nickName"));
        out.put("userAvatarImage", c.get("userAvatar"));
        out.put("userPhoneNo", user == null ? "" : user.getString("userPhone"));
        return out;
    }

    static JSONObject inviteActivity(State s, String activityId) {
        JSONObject act = s.db.getJSONObject("inviteActivity");
        if (!act.getString("activityId").equals(activityId)) throw new Backend.ApiError("500", "活动不存在");
        return act;
    }

    static boolean drawn(State s, String uid, String type) {
        return !rows(s, "inviteDraws", o -> uid.equals(o.getString("uid")) && type.equals(o.getString("drawPrizeType"))).isEmpty();
    }

    /** A user's progress on a daily task; the sign task is done by today's sign-in. */
    static JSONObject progress(State s, JSONObject user, int taskType) {
        JSONObject p = new JSONObject();
        for (JSONObject o : rows(s, "taskProgress", o -> user.getString("uid").equals(o.getString("uid")) && o.getIntValue("taskType") == taskType)) p.putAll(o);
        if (taskType == 0 && user.getBooleanValue("signedToday")) p.put("done", true);
        return p;
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
