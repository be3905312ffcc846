/*
 * Backend stand-in (see Backend): the endpoints of the store area — the exchange's banner, classifies and goods (of every
 * goods type, bottled drinks too), submitting a single-goods order, an order's parcel track, the user's delivery
 * addresses and the region tree of the area picker. Tables (seed/store.json): bourseBanner, storeClassifies, storeGoods
 * (prices in cents), storeOrders (shared with OrderApis, which lists, shows and confirms them; fastMails = parcels),
 * addresses, regions. An order with nothing left to pay in money is paid at once (bottles taken, stock and sales
 * counted); any money part leaves it unpaid (WAIT_PAY), as the payment never happens here.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class StoreApis {
    private static final String[] ADDRESS_FIELDS = {"province", "provinceCode", "city", "cityCode", "county", "countyCode",
            "street", "streetCode", "address", "receiver", "receiverPhone", "isDefault"};

    private StoreApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        b.route("GET", "/api/systemconfig/getBourseBannerConfig", r -> s.db.getJSONObject("bourseBanner"));
        b.route("POST", "/api/goods/classify/getAllGoodsClassifyList", r -> s.table("storeClassifies"));
        b.route("POST", "/api/goods/getGoodsPage", r -> {
            JSONObject q = r.body();
            String classify = q.getString("classifyCode"), type = q.getString("goodsType"), sort = q.getString("goodsSortType");
            Comparator<JSONObject> by = "SALES".equals(sort) ? Comparator.comparingInt(g -> g.getIntValue("goodsSaleVolume"))
                    : "BOTTLE".equals(sort) ? Comparator.comparingInt(StoreApis::bottlePrice) : Comparator.comparingInt(g -> 0);
            List<JSONObject> all = rows(s, "storeGoods").stream()
                    .filter(g -> (classify == null || classify.equals(g.getString("classifyCode"))) && (type == null || type.equals(g.getString("goodsType"))))
                    .sorted(q.getBooleanValue("isDescSort") ? by.reversed() : by).map(StoreApis::listItem).collect(Collectors.toList());
            return page(all, r.intParam("currentPage", 1), r.intParam("pageSize", 20));
        });
        b.route("GET", "/api/goods/getGoodsDetail", r -> {
            JSONObject g = (JSONObject) goods(s, r.param("goodsCode")).clone();
            g.put("hasStock", g.getIntValue("goodsStock") > 0);
            return g;
        });
        b.route("POST", "/api/order/submitSingleOrder", r -> submit(s, r.uid(), r.body()));
        b.route("GET", "/api/fastMail/getFastMailInfoByOrderId", r -> {
            JSONArray parcels = OrderApis.storeOrder(s, r).getJSONArray("fastMails");
            if (parcels == null || parcels.isEmpty()) throw new Backend.ApiError("500", "暂无物流信息");
            return parcels.get(0);
        });

        b.route("GET", "/api/region/getRegionListByParentCode", r -> rows(s, "regions").stream()
                .filter(a -> a.getString("parentCode").equals(r.param("parentCode"))).collect(Collectors.toList()));
        b.route("GET", "/api/address/getUserAddressList", r -> {
            String uid = r.uid();
            return rows(s, "addresses").stream().filter(a -> uid.equals(a.getString("userId")))
                    .sorted(Comparator.comparing((JSONObject a) -> !"DEFAULT".equals(a.getString("isDefault")))).collect(Collectors.toList());
        });
        b.route("GET", "/api/address/deleteUserAddress", r -> {
            s.table("addresses").remove(address(s, r.uid(), r.param("addressCode")));
            return new JSONObject();
        });
        b.route("POST", "/api/address/insertUserAddress", r -> saveAddress(s, r.uid(), r.body(), null));
        b.route("POST", "/api/address/updateUserAddress", r -> {
            String uid = r.uid();
            return saveAddress(s, uid, r.body(), address(s, uid, r.body().getString("addressCode")));
        });
    }

    /** Checks and records an order of one goods; paid at once when no money is due, else left unpaid. */
    private static JSONObject submit(State s, String uid, JSONObject body) {
        JSONObject g = goods(s, body.getString("goodsCode")), method = null;
        for (Object o : g.getJSONArray("goodsPayMethods")) {
            if (((JSONObject) o).getString("methodCode").equals(body.getString("methodCode"))) method = (JSONObject) o;
        }
        int total = body.getIntValue("goodsTotal");
        String type = g.getString("goodsType"), channel = body.getString("payChannel");
        JSONObject address = body.getJSONObject("userDeliveryAddress"), input = body.getJSONObject("rechargeUserInput");
        if (method == null) throw error("该商品不支持此支付方式");
        if (total < 1 || total > 10) throw error("兑换数量须为1到10件");
        if (g.getIntValue("goodsStock") < total) throw error("商品库存不足");
        boolean shipped = "ENTITY".equals(type) || "BOTTLED_DRINK".equals(type);
        if (shipped && (address == null || address.getString("consignee") == null)) throw error("请填写收货地址");
        JSONArray inputs = new JSONArray();
        for (Object o : "RECHARGE".equals(type) ? g.getJSONArray("goodsRechargeFormConfigs") : new JSONArray()) {
            JSONObject form = (JSONObject) o;
            String v = input == null ? null : input.getString(form.getString("configCode"));
            if (v == null || !v.matches(form.getString("formValidRule"))) throw error(form.getString("formTitle") + "填写错误");
            inputs.add(v);
        }
        int bottles = method.getIntValue("bottleCount") * total, goodsMoney = method.getIntValue("moneyPrice") * total;
        int postage = "EXPRESS".equals(g.getString("goodsDeliveryMethod")) ? g.getIntValue("goodsPostage") : 0;
        if (s.user(uid).getIntValue("bottleNumber") < bottles) throw error("瓶瓶数量不足");
        boolean paid = goodsMoney + postage == 0;
        if (!paid && !"WECHAT_APP".equals(channel) && !"ALIPAY_APP".equals(channel)) throw error("请选择支付方式");

        String id = nextCode(s, "storeOrders", "orderId", "SO", 1001), now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String status = !paid ? "WAIT_PAY" : "COUPON".equals(type) ? "FINISH_DELIVER" : "WAIT_DELIVER";
        String subStatus = !paid ? "WAIT_PAY" : "COUPON".equals(type) ? "WAIT_RECEIVE" : "RECHARGE".equals(type) ? "RECHARGE_ING" : "WAIT_DELIVER";
        JSONObject sub = new JSONObject(), delivery = new JSONObject(), order = new JSONObject();
        sub.put("goodsName", g.get("goodsName"));
        sub.put("goodsImage", g.get("goodsMasterImage"));
        sub.put("goodsType", type);
        sub.put("goodsOriginalPrice", String.valueOf(g.getIntValue("goodsGeneralPrice") * total));
        sub.put("goodsCount", String.valueOf(total));
        sub.put("goodsTotal", total);
        sub.put("goodsBottleCount", bottles);
        sub.put("goodsMoneyPrice", String.valueOf(goodsMoney));
        sub.put("subOrderStatus", subStatus);
        sub.put("subOrderPayStatus", paid ? "PAY_SUCC" : "WAIT_PAY");
        sub.put("gmtCreate", now);
        delivery.put("goodsDeliveryMethod", g.get("goodsDeliveryMethod"));
        delivery.put("orderPostage", postage);
        order.put("orderId", id);
        order.put("uid", uid);
        order.put("isBottleDrink", "BOTTLED_DRINK".equals(type));
        order.put("goodsCode", g.get("goodsCode"));
        order.put("orderGoodsType", type);
        order.put("goodsType", type);
        order.put("orderStatus", status);
        order.put("orderPayStatus", paid ? "PAY_SUCC" : "WAIT_PAY");
        order.put("orderPayMethod", method.get("goodsPayMethodType"));
        order.put("payChannel", channel);
        order.put("orderTime", now);
        order.put("orderBottleCount", bottles);
        order.put("orderMoneyPrice", String.valueOf(goodsMoney + postage));
        order.put("orderNormalPrice", String.valueOf(goodsMoney));
        order.put("orderGoodsTotal", total);
        order.put("goodsDeliveryMethod", g.get("goodsDeliveryMethod"));
        order.put("orderDeliveryInfo", delivery);
        order.put("userDeliveryAddress", shipped ? address : new JSONObject());
        order.put("userInputContents", inputs);
        order.put("subOrderList", new JSONArray());
        order.getJSONArray("subOrderList").add(sub);
        s.table("storeOrders").add(order);
        if (paid) {
            takeBottles(s, uid, bottles);
            g.put("goodsStock", g.getIntValue("goodsStock") - total);
            g.put("goodsSaleVolume", g.getIntValue("goodsSaleVolume") + total);
        }
        // What the payment SDKs are handed: a prepay id for WeChat Pay, an order string for Alipay (never paid here).
        JSONObject out = new JSONObject();
        out.put("orderId", id);
        out.put("payChannel", channel);
        // Unlike the real payment services, these pay parameters are made here. The prepay id is
        // "wx" plus the order id, not one issued by WeChat Pay. The Alipay string holds only the
        // order id and the amount in yuan (2550 cents gives 25.5), with no app id or signature.
        // The nonce is a hash of the order id rather than random, and the sign is the fixed text
        // "unsigned". A real WeChat Pay or Alipay SDK cannot pay with them, so a money order stays
        // WAIT_PAY.
        out.put("prePayId", "ALIPAY_APP".equals(channel) ? "out_trade_no=" + id + "&total_amount=" + (goodsMoney + postage) / 100.0 : "wx" + id);
        out.put("nonceStr", Integer.toHexString(id.hashCode()));
        out.put("sign", "unsigned");
        out.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        return out;
    }

    /** Takes bottles from the user's balance and, kind by kind, from the bottles the user holds (seed/bottle.json). */
    private static void takeBottles(State s, String uid, int n) {
        JSONObject user = s.user(uid);
        user.put("bottleNumber", user.getIntValue("bottleNumber") - n);
        for (JSONObject held : rows(s, "userBottles")) {
            if (n <= 0 || !uid.equals(held.getString("uid"))) continue;
            int take = Math.min(n, held.getIntValue("number"));
            held.put("number", held.getIntValue("number") - take);
            n -= take;
        }
    }

    private static JSONObject saveAddress(State s, String uid, JSONObject body, JSONObject row) {
        for (String k : new String[]{"receiver", "receiverPhone", "province", "city", "address"}) {
            if (body.getString(k) == null || body.getString(k).isBlank()) throw error("信息填写不完整");
        }
        if (!body.getString("receiverPhone").matches("1[3-9]\\d{9}")) throw error("手机号格式不正确");
        if (row == null) {
            row = new JSONObject();
            row.put("addressCode", nextCode(s, "addresses", "addressCode", "AD", 1));
            row.put("userId", uid);
            s.table("addresses").add(row);
        }
        for (String k : ADDRESS_FIELDS) row.put(k, body.get(k));
        // One default address a user: a new default unsets the others.
        for (JSONObject a : rows(s, "addresses")) {
            if ("DEFAULT".equals(row.getString("isDefault")) && a != row && uid.equals(a.getString("userId"))) a.put("isDefault", "NOT_DEFAULT");
        }
        return new JSONObject();
    }

    /** The first code of the form prefix + number, from start on, that the table does not hold yet. */
    private static String nextCode(State s, String table, String field, String prefix, int start) {
        int n = start + s.table(table).size();
        while (s.find(table, field, prefix + n) != null) n++;
        return prefix + n;
    }

    private static JSONObject address(State s, String uid, String code) {
        JSONObject a = s.find("addresses", "addressCode", code);
        if (a == null || !uid.equals(a.getString("userId"))) throw error("地址不存在");
        return a;
    }

    private static JSONObject goods(State s, String code) {
        JSONObject g = s.find("storeGoods", "goodsCode", code);
        if (g == null) throw error("商品不存在");
        return g;
    }

    /** A goods as the goods list shows it, its pay methods as availablePayMethodList. */
    private static JSONObject listItem(JSONObject g) {
        JSONObject out = new JSONObject();
        for (String k : new String[]{"goodsCode", "goodsName", "goodsMasterImage", "goodsGeneralPrice", "goodsSaleVolume", "goodsStock", "goodsType"}) out.put(k, g.get(k));
        JSONArray methods = new JSONArray();
        for (Object o : g.getJSONArray("goodsPayMethods")) {
            JSONObject m = (JSONObject) o, row = new JSONObject();
            row.put("goodsCode", g.get("goodsCode"));
            row.put("methodCode", m.get("methodCode"));
            row.put("methodType", m.get("goodsPayMethodType"));
            row.put("bottleCount", m.get("bottleCount"));
            row.put("moneyPrice", m.get("moneyPrice"));
            methods.add(row);
        }
        out.put("availablePayMethodList", methods);
        return out;
    }

    /** The fewest bottles a goods can be had for; goods without a bottle price come last. */
    private static int bottlePrice(JSONObject g) {
        int min = Integer.MAX_VALUE;
        for (Object o : g.getJSONArray("goodsPayMethods")) {
            int n = ((JSONObject) o).getIntValue("bottleCount");
            if (n > 0) min = Math.min(min, n);
        }
        return min;
    }

    private static List<JSONObject> rows(State s, String table) {
        return s.table(table).stream().map(o -> (JSONObject) o).collect(Collectors.toList());
    }

    private static JSONObject page(List<JSONObject> all, int no, int size) {
        JSONObject out = new JSONObject();
        out.put("currentPage", no);
        out.put("pageSize", size);
        out.put("total", all.size());
        out.put("list", all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
        return out;
    }

    private static Backend.ApiError error(String message) {
        return new Backend.ApiError("500", message);
    }
}
