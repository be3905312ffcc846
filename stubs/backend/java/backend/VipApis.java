/* Backend stand-in (see Backend): the endpoints of the vip area — VIP types, buying with money (recorded unpaid)
 * or with bottles (recorded paid: the bottles are taken and, unless it is a gift, the membership is extended),
 * gift words, and the bought and received VIP orders. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class VipApis {
    private VipApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        b.route("GET", "/goods/api/v1/vip-types", r -> {
            // The pick path carries the token and the count (/pick-bottle/{token}/{number}): routes are exact paths,
            // so this user's pick paths are routed here, where every buy screen starts.
            for (Object t : s.table("vipTypes")) {
                b.route("GET", "/api/v1-1/payment/pick-bottle/" + r.token + "/" + ((JSONObject) t).getIntValue("bottle_required"), q -> pick(s, q));
            }
            JSONObject out = new JSONObject();
            out.put("list", s.table("vipTypes"));
            out.put("currentPage", 1);
            out.put("total", s.table("vipTypes").size());
            return out;
        });
        // Money: the order is recorded unpaid and the pay parameters handed to WeChat Pay / Alipay.
        b.route("POST", "/api/v1-1/payment/we-chat", r -> {
            JSONObject body = r.body();
            int channel = body.getIntValue("payChannel");
            if (channel != 2 && channel != 3) throw new Backend.ApiError("500", "不支持的支付方式");
            JSONObject o = order(s, r.uid(), type(s, body.getIntValue("vipTypeId")), body.getBooleanValue("asGift"), channel - 1);
            JSONObject out = new JSONObject();
            out.put("id", o.getString("id"));
            out.put("orderId", o.getString("orderId"));
            out.put("prePayId", "wx" + o.getString("orderId"));
            out.put("nonceStr", Long.toHexString(o.getLongValue("createTime")));
            out.put("timeStamp", o.getLongValue("createTime") / 1000);
            out.put("sign", "out_trade_no=" + o.getString("orderId"));
            return out;
        });
        // Bottles: the chosen bottles must be the user's and cover the type's price; they are taken and the order is paid.
        b.route("POST", "/api/v1-1/payment/bottle", r -> {
            String uid = r.uid();
            JSONObject body = r.body();
            JSONObject type = type(s, body.getIntValue("vipTypeId"));
            JSONArray pay = body.getJSONArray("paymentAmount");
            int sum = 0;
            for (Object p : pay == null ? new JSONArray() : pay) {
                JSONObject own = bottle(s, uid, ((JSONObject) p).getString("bottleId"));
                int n = ((JSONObject) p).getIntValue("amount");
                if (own == null || n < 0 || own.getIntValue("number") < n) throw new Backend.ApiError("500", "瓶瓶数量不足");
                sum += n;
            }
            if (sum < type.getIntValue("bottle_required")) throw new Backend.ApiError("500", "已选中的瓶瓶数量不够支付");
            for (Object p : pay) BottleApis.addBottles(s, uid, ((JSONObject) p).getIntValue("bottleId"), -((JSONObject) p).getIntValue("amount"));
            JSONObject o = order(s, uid, type, body.getBooleanValue("asGift"), 0);
            paid(s, o.getString("orderId"));
            JSONObject out = new JSONObject();
            out.put("id", o.getIntValue("id"));
            out.put("orderId", o.getString("orderId"));
            out.put("orderStatus", true);
            out.put("vipPayChannel", 0);
            return out;
        });
        b.route("GET", "/api/vipOrder/insertGiftMessage", r -> {
            JSONObject o = s.find("vipOrders", "orderId", r.param("orderId"));
            if (o == null || !r.uid().equals(o.getString("payer")) || o.getIntValue("grantType") != 1)
                throw new Backend.ApiError("500", "赠送订单不存在");
            o.put("giftMessage", r.param("giftMessage"));
            return new JSONObject();
        });
        // Bought: this user's paid orders (own and gifts); received: paid gifts given to this user.
        b.route("GET", "/api/vipOrder/getVipOrderList", r -> {
            String uid = r.uid();
            return page(s, r, o -> uid.equals(o.getString("payer")));
        });
        b.route("GET", "/api/vipOrder/getGrantVipOrderList", r -> {
            String uid = r.uid();
            return page(s, r, o -> uid.equals(o.getString("donee")));
        });
    }

    /** The automatic pick: the user's bottles in order, as many of each as still needed, or refused if too few. */
    private static Object pick(State s, Backend.Request r) {
        String uid = r.uid();
        int need = Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1));
        JSONArray out = new JSONArray();
        for (Object o : s.table("userBottles")) {
            JSONObject own = (JSONObject) o;
            if (need <= 0 || !uid.equals(own.getString("uid")) || own.getIntValue("number") <= 0) continue;
            int n = Math.min(need, own.getIntValue("number"));
            need -= n;
            JSONObject p = new JSONObject();
            p.put("id", own.getIntValue("bottleId"));
            p.put("name", s.find("bottles", "bottleId", own.get("bottleId")).getString("name"));
            p.put("amount", n);
            out.add(p);
        }
        if (need > 0) throw new Backend.ApiError("500", "瓶瓶数量不足，无法支付");
        return out;
    }

    /**
     * Records an order as paid, as the payment's notice to the backend does: a bottle payment here; a WeChat Pay or
     * Alipay payment never reaches this stand-in, so only a test calls this for those. An own order extends the
     * payer's membership by the type's term (from its end while still running, else from today).
     */
    public static void paid(State s, String orderId) {
        JSONObject o = s.find("vipOrders", "orderId", orderId);
        o.put("payStatus", 1);
        o.put("payTime", System.currentTimeMillis());
        if (o.getIntValue("grantType") == 1) return;
        JSONObject user = s.user(o.getString("payer"));
        JSONObject vip = user.getJSONObject("vipInfo");
        if (vip == null) {
            vip = new JSONObject();
            vip.put("savedMoney", "0");
            user.put("vipInfo", vip);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar end = Calendar.getInstance();
        try {
            if (user.getBooleanValue("isVip")) end.setTime(day.parse(vip.getString("expiredAt")));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        end.add(Calendar.DAY_OF_YEAR, type(s, o.getIntValue("vipTypeId")).getIntValue("term"));
        vip.put("expiredAt", day.format(end.getTime()));
        vip.put("isExpired", false);
        vip.put("vipType", 0);
        user.put("isVip", true);
    }

    private static JSONObject type(State s, int id) {
        JSONObject t = s.find("vipTypes", "id", id);
        if (t == null) throw new Backend.ApiError("500", "会员类型不存在");
        return t;
    }

    private static JSONObject bottle(State s, String uid, String bottleId) {
        for (Object o : s.table("userBottles")) {
            JSONObject own = (JSONObject) o;
            if (uid.equals(own.getString("uid")) && own.getString("bottleId").equals(bottleId)) return own;
        }
        return null;
    }

    /** A new order, unpaid; payChannel as VipOrderBean counts it: 0 bottles, 1 WeChat Pay, 2 Alipay. */
    private static JSONObject order(State s, String uid, JSONObject type, boolean asGift, int payChannel) {
        JSONArray all = s.table("vipOrders");
        int id = all.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0) + 1;
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("orderId", String.format("VIP%08d", id));
        o.put("payer", uid);
        o.put("vipTypeId", type.getIntValue("id"));
        o.put("grantType", asGift ? 1 : 0);
        if (asGift) o.put("isReceive", 0);
        o.put("payChannel", payChannel);
        o.put("payStatus", 0);
        o.put("createTime", System.currentTimeMillis());
        all.add(o);
        return o;
    }

    /** One page (currentPage, pageSize) of the paid orders that pass the test, newest first, as VipOrderBean rows. */
    private static JSONObject page(State s, Backend.Request r, Predicate<JSONObject> test) {
        List<JSONObject> all = s.table("vipOrders").stream().map(o -> (JSONObject) o)
                .filter(o -> o.getIntValue("payStatus") == 1 && test.test(o))
                .sorted((a, c) -> Long.compare(c.getLongValue("payTime"), a.getLongValue("payTime"))).collect(Collectors.toList());
        int no = Math.max(1, r.intParam("currentPage", 1)), size = r.intParam("pageSize", 20);
        JSONArray list = new JSONArray();
        for (JSONObject o : all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size))) {
            JSONObject t = type(s, o.getIntValue("vipTypeId")), vt = new JSONObject(), vo = new JSONObject(), row = new JSONObject();
            vt.put("id", t.get("id"));
            vt.put("name", t.get("name"));
            vt.put("currencyPrice", t.getJSONObject("currency_price").get("value"));
            vt.put("term", t.get("term"));
            for (String k : new String[]{"id", "orderId", "payChannel", "payStatus", "payTime"}) vo.put(k, o.get(k));
            for (String k : new String[]{"orderId", "payer", "donee", "grantType", "isReceive"}) row.put(k, o.get(k));
            row.put("createTime", o.getString("createTime"));
            row.put("vipType", vt);
            row.put("vipOrder", vo);
            list.add(row);
        }
        JSONObject out = new JSONObject();
        out.put("currentPage", no);
        out.put("pageSize", size);
        out.put("total", all.size());
        out.put("list", list);
        return out;
    }
}
