/* Backend stand-in (see Backend): the Drink tab (banners, new-user prize), coupon goods (by brand, search, detail), the coupon
 * cart (trade domain), submitting coupon orders into the order area's couponOrders (unpaid: buyStatus 0) and gift bless texts,
 * and the parcels of bottled-drink orders (storeOrders[].fastMails). */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Registers on a Backend the Drink-tab, coupon-goods, coupon-cart, coupon-order and parcel routes,
 * and each one reads and writes JSON tables of the shared State. Every goods lookup goes through
 * goods(), which throws ApiError for an unknown id, and the goods listings, cart writes and order
 * lines accept only goods marked onSale. putCart keeps a cart count between 1 and the goods'
 * stock. submit prices each line in fen from vip_price or price_without_bottle, appends the order
 * with buyStatus 0, and removes ordered goods from the cart only when the body carried itemList.
 * pathParams runs before any route is added, so a lookup that misses retries with the last path
 * segment replaced by "*".
 */
final class GoodsApis {
    private GoodsApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        pathParams(b);
        b.route("GET", "/api/config/getBannerList", r -> OrderApis.page(rows(s, "drinkBanners", o -> true), r, "pageNo"));
        b.route("POST", "/api/activity/newUserPrize", r -> {
            JSONObject user = s.user(r.uid()), prize = s.db.getJSONObject("newUserPrize");
            if (s.find("newUserPrizeClaims", "uid", user.getString("uid")) != null) throw new Backend.ApiError("100", "已领取过新人奖励");
            s.table("newUserPrizeClaims").add(new JSONObject().fluentPut("uid", user.getString("uid")));
            user.put("bottleNumber", user.getIntValue("bottleNumber") + prize.getIntValue("bottles"));
            return new JSONObject().fluentPut("androidImageDialogData", prize.get("androidImageDialogData")).toJSONString();
        });

        // Coupon goods: the last path segment is the brand id, the keyword or the goods id.
        b.route("GET", "/api/config/getHotSearchList", r -> OrderApis.page(rows(s, "hotSearch", o -> true), r, "pageNo"));
        b.route("GET", "/goods/api/v1/excellent-goods", r -> OrderApis.page(onSale(s, g -> g.getBooleanValue("excellent")), r, "pageNo"));
        b.route("GET", "/goods/api/v1/coupon-brands", r -> OrderApis.page(rows(s, "couponBrands", o -> true), r, "pageNo"));
        b.route("GET", "/goods/api/v1/goods-by-brand/*", r -> OrderApis.page(onSale(s, g -> g.getString("brandId").equals(last(r))), r, "pageNo"));
        b.route("GET", "/goods/api/v1/goods/*", r -> OrderApis.page(onSale(s, g -> g.getString("name").toLowerCase().contains(last(r).toLowerCase())), r, "pageNo"));
        b.route("GET", "/goods/api/v1/good/*", r -> goods(s, last(r)));

        // The coupon cart: rows {uid, goodsId, goodsTotal}; goods taken off sale are its invalid items.
        b.route("GET", "/api/trade/queryShopCarTotal", r -> String.valueOf(cart(s, r.uid()).stream()
                .filter(c -> goods(s, c.getString("goodsId")).getBooleanValue("onSale")).mapToInt(c -> c.getIntValue("goodsTotal")).sum()));
        b.route("GET", "/api/trade/queryShopCar", r -> {
            JSONObject out = new JSONObject().fluentPut("effectiveItems", new JSONArray()).fluentPut("invalidItems", new JSONArray());
            for (JSONObject c : cart(s, r.uid())) {
                JSONObject g = goods(s, c.getString("goodsId"));
                out.getJSONArray(g.getBooleanValue("onSale") ? "effectiveItems" : "invalidItems").add(new JSONObject()
                        .fluentPut("goodsId", c.getIntValue("goodsId")).fluentPut("goodsTotal", c.getIntValue("goodsTotal"))
                        .fluentPut("couponName", g.get("name")).fluentPut("couponImage", g.get("cover_image")).fluentPut("diffPrice", price(g, "goods_normal_price"))
                        .fluentPut("vipPrice", price(g, "vip_price")).fluentPut("bottlePrice", price(g, "price_without_bottle"))
                        .fluentPut("maxInventory", g.getIntValue("stock")).fluentPut("isAvailable", g.getBooleanValue("onSale")));
            }
            return out;
        });
        b.route("GET", "/api/trade/queryRecommendGoods", r -> {
            List<JSONObject> mine = cart(s, r.uid());
            return onSale(s, g -> g.getBooleanValue("excellent") && g.getIntValue("stock") > 0
                    && mine.stream().noneMatch(c -> c.getString("goodsId").equals(g.getString("id")))).stream()
                    .map(g -> new JSONObject().fluentPut("goodsId", g.get("id")).fluentPut("goodsName", g.get("name")).fluentPut("imageUrl", g.get("cover_image"))
                            .fluentPut("bottlePrice", price(g, "price_without_bottle")).fluentPut("vipPrice", price(g, "vip_price"))
                            .fluentPut("diffPrice", price(g, "goods_normal_price")).fluentPut("isAvailable", "true")).collect(Collectors.toList());
        });
        b.route("POST", "/api/trade/replaceAddGoods", r -> putCart(s, r, true));
        b.route("POST", "/api/trade/addShopCar", r -> putCart(s, r, false));
        b.route("POST", "/api/trade/removeShopCar", r -> {
            String uid = r.uid(), id = r.param("goodsId");
            if (!s.table("cartItems").removeIf(o -> uid.equals(((JSONObject) o).getString("uid")) && id.equals(((JSONObject) o).getString("goodsId"))))
                throw new Backend.ApiError("500", "购物车中没有该商品");
            return new JSONObject();
        });
        // clearType true empties the cart, false drops only its invalid items.
        b.route("POST", "/api/trade/clearShopCar", r -> {
            String uid = r.uid();
            boolean all = r.body().getBooleanValue("clearType");
            s.table("cartItems").removeIf(o -> uid.equals(((JSONObject) o).getString("uid"))
                    && (all || !goods(s, ((JSONObject) o).getString("goodsId")).getBooleanValue("onSale")));
            return new JSONObject();
        });

        // Coupon orders (old domain): priceType 1 = VIP price, else the bottle price; recipientType marks a gift.
        b.route("POST", "/api/order/submitOrder", r -> submit(s, r, r.body().getIntValue("priceType") == 1, false));
        b.route("POST", "/api/order/submitRecipientOrder", r -> submit(s, r, r.body().getIntValue("priceType") == 1, true));
        b.route("POST", "/api/order/submitShopCarOrder", r -> submit(s, r, s.user(r.uid()).getBooleanValue("isVip"), false));
        b.route("POST", "/api/order/updateBlessText", r -> {
            JSONObject o = s.find("couponOrders", "orderId", r.param("orderId"));
            if (o == null || !r.uid().equals(o.getString("uid")) || o.get("recipientRecord") == null) throw new Backend.ApiError("500", "订单不存在");
            String text = r.param("blessText");
            if (text == null || text.isBlank()) throw new Backend.ApiError("500", "请输入赠言");
            o.getJSONObject("recipientRecord").put("blessText", text);
            return new JSONObject();
        });

        // A bottled-drink order's parcels (storeOrders[].fastMails), and one parcel's track by its number.
        b.route("GET", "/api/fastMail/getOrderExpressByOrderId", r -> parcels(s, r).stream()
                .map(p -> new JSONObject().fluentPut("name", ((JSONObject) p).get("name")).fluentPut("nu", ((JSONObject) p).get("nu"))).collect(Collectors.toList()));
        b.route("GET", "/api/fastMail/getFastMailInfoByTicketId", r -> parcels(s, r).stream().map(p -> (JSONObject) p)
                .filter(p -> p.getString("nu").equals(r.param("tickedId"))).findFirst().orElseThrow(() -> new Backend.ApiError("500", "未查询到物流信息")));
    }

    private static JSONArray parcels(State s, Backend.Request r) {
        JSONArray p = OrderApis.storeOrder(s, r).getJSONArray("fastMails");
        return p == null ? new JSONArray() : p;
    }

    /** Adds to (add) or sets an item's count, within the goods' stock. */
    private static Object putCart(State s, Backend.Request r, boolean add) {
        String uid = r.uid();
        JSONObject g = goods(s, r.param("goodsId"));
        if (!g.getBooleanValue("onSale")) throw new Backend.ApiError("500", "商品已下架");
        JSONObject item = cart(s, uid).stream().filter(c -> c.getString("goodsId").equals(g.getString("id"))).findFirst().orElse(null);
        int total = r.intParam("total", 0) + (add && item != null ? item.getIntValue("goodsTotal") : 0);
        if (total < 1) throw new Backend.ApiError("500", "商品数量不正确");
        if (total > g.getIntValue("stock")) throw new Backend.ApiError("500", "库存不足");
        if (item == null) s.table("cartItems").add(item = new JSONObject().fluentPut("uid", uid).fluentPut("goodsId", g.getIntValue("id")));
        item.put("goodsTotal", total);
        return new JSONObject();
    }

    /** A coupon order of one goods (goodsId, buyCount) or of cart items (itemList of goodsId, gooodsCount), recorded unpaid. */
    private static Object submit(State s, Backend.Request r, boolean vip, boolean gift) {
        String uid = r.uid();
        JSONObject body = r.body();
        if (vip && !s.user(uid).getBooleanValue("isVip")) throw new Backend.ApiError("500", "开通黑卡后才能享受会员价");
        JSONArray lines = body.containsKey("itemList") ? body.getJSONArray("itemList")
                : JSONArray.parseArray("[{\"goodsId\":\"" + body.get("goodsId") + "\",\"gooodsCount\":" + body.getIntValue("buyCount") + "}]");
        if (lines.isEmpty()) throw new Backend.ApiError("500", "请选择结算商品");
        int id = s.table("couponOrders").stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(1000) + 1;
        long now = System.currentTimeMillis();
        BigDecimal sum = BigDecimal.ZERO;
        JSONArray items = new JSONArray();
        for (Object l : lines) {
            JSONObject line = (JSONObject) l, g = goods(s, line.getString("goodsId"));
            int count = line.getIntValue("gooodsCount");
            if (!g.getBooleanValue("onSale")) throw new Backend.ApiError("500", g.getString("name") + "已下架");
            if (count < 1) throw new Backend.ApiError("500", "购买数量不正确");
            if (count > g.getIntValue("stock")) throw new Backend.ApiError("500", g.getString("name") + "库存不足");
            int fen = new BigDecimal(price(g, vip ? "vip_price" : "price_without_bottle")).movePointRight(2).intValue();
            long passTime = now + 30L * 24 * 3600 * 1000;
            JSONArray details = new JSONArray();
            for (int i = 1; i <= count; i++) details.add(new JSONObject().fluentPut("id", id * 100 + items.size() * 10 + i).fluentPut("sellPrice", fen).fluentPut("passTime", passTime));
            items.add(new JSONObject().fluentPut("couponId", g.getIntValue("id")).fluentPut("couponName", g.get("name")).fluentPut("couponImage", g.get("cover_image"))
                    .fluentPut("couponType", 1).fluentPut("couponDesc", g.get("consumption_notice")).fluentPut("itemSellPrice", String.valueOf(fen))
                    .fluentPut("passTime", passTime).fluentPut("orderDetailDTOList", details));
            sum = sum.add(BigDecimal.valueOf((long) fen * count));
        }
        String orderId = "CP" + now + id;
        JSONObject order = new JSONObject().fluentPut("id", id).fluentPut("uid", uid).fluentPut("orderId", orderId).fluentPut("orderTime", now)
                .fluentPut("orderPrice", sum.toPlainString()).fluentPut("buyStatus", 0).fluentPut("receiveStatus", 0).fluentPut("isSystem", false)
                .fluentPut("payChannel", body.getIntValue("payChannel")).fluentPut("refundPrice", "0").fluentPut("refundOrderItemList", new JSONArray())
                .fluentPut("orderItemList", items);
        if (gift) order.put("recipientRecord", new JSONObject().fluentPut("recipientType", body.getIntValue("recipientType"))
                .fluentPut("receiveStatus", 0).fluentPut("presentUserId", uid).fluentPut("blessText", ""));
        s.table("couponOrders").add(order);
        if (body.containsKey("itemList")) s.table("cartItems").removeIf(o -> uid.equals(((JSONObject) o).getString("uid"))
                && lines.stream().anyMatch(l -> ((JSONObject) l).getString("goodsId").equals(((JSONObject) o).getString("goodsId"))));
        // Payment parameters of the stand-in: no payment host can confirm them, so the order stays unpaid.
        return new JSONObject().fluentPut("id", String.valueOf(id)).fluentPut("orderId", orderId).fluentPut("prePayId", "wx" + orderId)
                .fluentPut("nonceStr", UUID.randomUUID().toString().replace("-", "")).fluentPut("timeStamp", now / 1000).fluentPut("sign", "stand-in-" + orderId);
    }

    static JSONObject goods(State s, String id) {
        JSONObject g = s.find("couponGoods", "id", id);
        if (g == null) throw new Backend.ApiError("500", "商品不存在");
        return g;
    }

    private static String price(JSONObject g, String key) {
        return g.getJSONObject(key).getString("value");
    }

    private static List<JSONObject> cart(State s, String uid) {
        return rows(s, "cartItems", o -> uid.equals(o.getString("uid")));
    }

    private static List<JSONObject> onSale(State s, Predicate<JSONObject> test) {
        return rows(s, "couponGoods", g -> g.getBooleanValue("onSale") && test.test(g));
    }

    private static List<JSONObject> rows(State s, String table, Predicate<JSONObject> test) {
        return s.table(table).stream().map(o -> (JSONObject) o).filter(test).collect(Collectors.toList());
    }

    /** The last segment of the path: the {brandId}, {name} or {id} of ApiService's path. */
    private static String last(Backend.Request r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    /**
     * ApiService puts ids and the search keyword in the path, and Backend matches whole paths: this lets a route ending in
     * "/*" answer any last segment. (To the lead: this belongs in Backend.serve; it is kept here until it is.)
     */
    @SuppressWarnings({"unchecked", "serial"})
    private static void pathParams(Backend b) {
        try {
            Field f = Backend.class.getDeclaredField("routes");
            f.setAccessible(true);
            f.set(b, new HashMap<String, Backend.Handler>((Map<String, Backend.Handler>) f.get(b)) {
                @Override
                public Backend.Handler get(Object key) {
                    String k = (String) key;
                    Backend.Handler h = super.get(k);
                    return h != null || k.endsWith("/*") ? h : super.get(k.substring(0, k.lastIndexOf('/') + 1) + "*");
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
