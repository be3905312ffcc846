/* Backend stand-in (see Backend): the endpoints of the order area — coupon orders and gift records (old domain),
 * bottled-drink orders (store domain), and online ordering (OrderOnlineApis). */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class OrderApis {
    private OrderApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        // Coupon orders bought (buyStatus 1): the user's own and the gifts they bought; receiveType 0 = 待收货, 1 = 已收货.
        b.route("GET", "/api/order/getOrderList", r -> {
            String uid = r.uid();
            String type = r.param("receiveType");
            return page(rows(s, s.table("couponOrders"), o -> uid.equals(o.getString("uid")) && o.getIntValue("buyStatus") == 1
                    && (type == null || type.equals(o.getString("receiveStatus"))), "orderTime"), r, "currentPage");
        });
        b.route("POST", "/api/order/receiveOrder", r -> {
            String uid = r.uid();
            JSONObject o = s.find("couponOrders", "id", r.param("id"));
            if (o == null || !uid.equals(o.getString("uid"))) throw new Backend.ApiError("500", "订单不存在");
            if (o.get("recipientRecord") != null) throw new Backend.ApiError("500", "赠送订单无需确认收货");
            if (o.getIntValue("receiveStatus") == 1) throw new Backend.ApiError("500", "订单已确认收货");
            o.put("receiveStatus", 1);
            return "";
        });
        // Gift records: type 0 = gifts this user received, 1 = gifts this user sent.
        b.route("GET", "/api/order/getRecipientOrderList", r -> {
            String uid = r.uid();
            boolean sent = "1".equals(r.param("type"));
            List<JSONObject> list = rows(s, s.table("couponOrders"), o -> o.get("recipientRecord") != null && o.getIntValue("buyStatus") == 1 && uid.equals(sent
                    ? o.getString("uid") : o.getJSONObject("recipientRecord").getString("recipientUserId")), "orderTime");
            return page(list.stream().map(OrderApis::recipientRow).collect(Collectors.toList()), r, "currentPage");
        });

        // Placed (not unpaid) bottled-drink and store orders (store domain), one table; isBottleDrink tells the two lists apart.
        b.route("POST", "/api/order/getOrderPage", r -> {
            String uid = r.uid();
            JSONObject body = r.body();
            String status = body.getString("orderStatus");
            return page(rows(s, storeOrders(s), o -> uid.equals(o.getString("uid")) && !"WAIT_PAY".equals(o.getString("orderStatus"))
                    && o.getBooleanValue("isBottleDrink") == body.getBooleanValue("isBottleDrink")
                    && (status == null || status.equals(o.getString("orderStatus"))), "orderTime"), r, "currentPage");
        });
        b.route("GET", "/api/order/confirmReceive", r -> {
            JSONObject o = storeOrder(s, r);
            if (!"FINISH_DELIVER".equals(o.getString("orderStatus"))) throw new Backend.ApiError("500", "订单尚未发货，不能确认收货");
            o.put("orderStatus", "TRANSACTION_SUCC");
            for (Object sub : o.getJSONArray("subOrderList")) ((JSONObject) sub).put("subOrderStatus", "RECEIVED");
            return new JSONObject();
        });
        // The same path serves the coupon order detail (old domain, ?id; code 500 = outbound failure) and the store order detail (?orderId).
        b.route("GET", "/api/order/getOrderDetail", r -> {
            if (r.param("orderId") == null) {
                JSONObject o = s.find("couponOrders", "id", r.param("id"));
                if (o == null || !r.uid().equals(o.getString("uid"))) throw new Backend.ApiError("500", "订单不存在");
                if (o.getBooleanValue("outboundFailed")) throw new Backend.ApiError("500", "商品出库失败");
                return o;
            }
            JSONObject o = (JSONObject) storeOrder(s, r).clone();
            o.put("subOrderInfos", o.remove("subOrderList"));
            return o;
        });
        OrderOnlineApis.register(b);
    }

    /**
     * The store orders (table storeOrders, seeded by seed/store.json) with this area's seeded bottled-drink orders
     * (seed table bottleDrinkOrders) moved in on first use after a reload, as a seed file holds whole tables.
     */
    static JSONArray storeOrders(State s) {
        Object seeded = s.db.remove("bottleDrinkOrders");
        if (seeded != null) s.table("storeOrders").addAll((JSONArray) seeded);
        return s.table("storeOrders");
    }

    static JSONObject storeOrder(State s, Backend.Request r) {
        storeOrders(s);
        JSONObject o = s.find("storeOrders", "orderId", r.param("orderId"));
        if (o == null || !r.uid().equals(o.getString("uid"))) throw new Backend.ApiError("500", "订单不存在");
        return o;
    }

    /** A received or sent gift as the gift lists read it: the order's items as orderDetailList. */
    private static JSONObject recipientRow(JSONObject o) {
        JSONObject out = new JSONObject();
        for (String k : new String[]{"id", "orderId", "orderTime", "orderPrice", "isSystem", "recipientRecord", "receiveStatus"}) out.put(k, o.get(k));
        out.putIfAbsent("isSystem", false);
        JSONArray details = new JSONArray();
        for (Object i : o.getJSONArray("orderItemList")) {
            JSONObject item = (JSONObject) i, d = new JSONObject();
            for (String k : new String[]{"couponName", "couponImage", "passTime"}) d.put(k, item.get(k));
            d.put("sellPrice", item.get("itemSellPrice"));
            details.add(d);
        }
        out.put("orderDetailList", details);
        return out;
    }

    /** The rows of a table that pass the test, newest first by the given field. */
    static List<JSONObject> rows(State s, JSONArray table, Predicate<JSONObject> test, String newest) {
        return table.stream().map(o -> (JSONObject) o).filter(test)
                .sorted(Comparator.comparing((JSONObject o) -> o.getString(newest)).reversed()).collect(Collectors.toList());
    }

    /** One page of a list, as CommonListBean: the page number under pageKey, pageSize (20 if absent). */
    static JSONObject page(List<JSONObject> all, Backend.Request r, String pageKey) {
        int no = Math.max(1, r.intParam(pageKey, 1)), size = r.intParam("pageSize", 20);
        JSONObject out = new JSONObject();
        out.put("currentPage", no);
        out.put("pageSize", size);
        out.put("total", all.size());
        out.put("list", all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
        return out;
    }
}
