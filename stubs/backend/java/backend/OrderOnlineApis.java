/* Backend stand-in (see Backend): online ordering at partner brands — brands, stores near a location, menus, the
 * cart, cities, orders (recorded unpaid: nothing here marks one paid). Prices of menus and carts are yuan, orders fen. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

final class OrderOnlineApis {
    private OrderOnlineApis() {
    }

    static void register(Backend b) {
        State s = b.state;
        b.route("GET", "/api/onlineOrder/getBrandTypeList", r -> s.table("onlineBrandTypes"));
        // The chosen store, else the brand's nearest store in the city; with none, an empty menu.
        b.route("POST", "/api/onlineOrder/queryRestaurantMenu", r -> {
            JSONObject q = r.body();
            String id = q.getString("restaurantId");
            JSONObject shop = id == null || id.isEmpty() ? stores(s, q).stream().findFirst().orElse(null) : withDistance(s.find("restaurants", "restaurantId", id), q);
            JSONObject out = new JSONObject();
            JSONArray menu = new JSONArray();
            if (shop == null) {
                shop = new JSONObject();
                shop.put("brandId", q.getIntValue("brandId"));
                shop.put("brandName", brand(s, q.getString("brandId")).getString("brandName"));
                shop.put("restaurantId", "");
            } else {
                for (Object c : menu(s, shop.getString("brandId"))) {
                    JSONObject cat = (JSONObject) ((JSONObject) c).clone();
                    cat.put("products", cat.getJSONArray("products").stream().map(p -> {
                        JSONObject prod = (JSONObject) ((JSONObject) p).clone();
                        prod.put("categoryName", cat.getString("categoryName"));
                        return prod;
                    }).collect(Collectors.toList()));
                    menu.add(cat);
                }
            }
            out.put("restaurantLocation", shop);
            out.put("menu", menu);
            return out;
        });
        b.route("POST", "/api/onlineOrder/queryBrandRestaurant", r -> OrderApis.page(stores(s, r.body()), r, "pageNo"));
        b.route("GET", "/api/onlineOrder/getCityList", r -> {
            Map<String, JSONArray> byLetter = new TreeMap<>();
            for (Object c : s.table("onlineCities")) {
                JSONObject city = (JSONObject) c;
                if (s.table("restaurants").stream().anyMatch(x -> city.getString("cityName").equals(((JSONObject) x).getString("cityName"))
                        && r.param("brandId").equals(((JSONObject) x).getString("brandId")))) {
                    byLetter.computeIfAbsent(city.getString("letter"), k -> new JSONArray()).add(city);
                }
            }
            return byLetter;
        });

        b.route("POST", "/api/onlineOrder/queryShopCar", r -> {
            String uid = r.uid();
            String brandId = r.body().getString("brandId");
            JSONObject out = new JSONObject();
            out.put("shopCarItems", cart(s, uid, brandId).stream().map(c -> cartItem(s, c)).collect(Collectors.toList()));
            return out;
        });
        b.route("POST", "/api/onlineOrder/addShopCar", r -> {
            String uid = r.uid();
            JSONObject q = r.body();
            JSONObject prod = product(s, q.getString("brandId"), q.getString("productId"));
            JSONArray acc = q.containsKey("accessoriesList") ? q.getJSONArray("accessoriesList") : new JSONArray();
            JSONArray mand = q.containsKey("mandatoryList") ? q.getJSONArray("mandatoryList") : new JSONArray();
            if (prod.getBooleanValue("productChoose") && mand.isEmpty()) throw new Backend.ApiError("500", "请先选择商品规格");
            String carId = q.getString("shopCarId");
            JSONObject entry = cart(s, uid, q.getString("brandId")).stream().filter(c -> carId == null || carId.isEmpty()
                    ? c.getString("productId").equals(q.getString("productId")) && c.get("accessoriesList").equals(acc) && c.get("mandatoryList").equals(mand)
                    : c.getString("shopCarId").equals(carId)).findFirst().orElse(null);
            int total = (entry == null ? 0 : entry.getIntValue("total")) + q.getIntValue("total");
            if (total > 10) throw new Backend.ApiError("500", "每件商品最多购买10份");
            if (entry == null) {
                entry = new JSONObject();
                entry.put("shopCarId", 1 + s.table("onlineCarts").stream().mapToInt(c -> ((JSONObject) c).getIntValue("shopCarId")).max().orElse(0));
                entry.put("uid", uid);
                entry.put("brandId", q.getString("brandId"));
                entry.put("restaurantId", q.getString("restaurantId"));
                entry.put("productId", prod.getIntValue("productId"));
                entry.put("accessoriesList", acc);
                entry.put("mandatoryList", mand);
                s.table("onlineCarts").add(entry);
            }
            entry.put("total", total);
            return new JSONObject();
        });
        b.route("POST", "/api/onlineOrder/removeShopCar", r -> {
            JSONObject q = r.body();
            String carId = q.getString("shopCarId");
            JSONObject entry = cart(s, r.uid(), q.getString("brandId")).stream().filter(c -> carId == null || carId.isEmpty()
                    ? c.getString("productId").equals(q.getString("productId")) : c.getString("shopCarId").equals(carId)).findFirst()
                    .orElseThrow(() -> new Backend.ApiError("500", "购物车中没有该商品"));
            entry.put("total", entry.getIntValue("total") - 1);
            if (entry.getIntValue("total") <= 0) s.table("onlineCarts").remove(entry);
            return new JSONObject();
        });
        b.route("POST", "/api/onlineOrder/clearShopCar", r -> {
            s.table("onlineCarts").removeAll(cart(s, r.uid(), r.body().getString("brandId")));
            return new JSONObject();
        });

        // An order is recorded unpaid (WAIT_PAY); the brand's cart is emptied.
        b.route("POST", "/api/onlineOrder/submitOrder", r -> {
            String uid = r.uid();
            JSONObject q = r.body();
            JSONObject shop = s.find("restaurants", "restaurantId", q.getString("restaurantId"));
            if (shop == null) throw new Backend.ApiError("500", "门店不存在");
            JSONArray products = q.getJSONArray("products");
            if (products == null || products.isEmpty()) throw new Backend.ApiError("500", "请先选择商品");
            if (!String.valueOf(q.getString("phoneNumber")).matches("1[3-9]\\d{9}")) throw new Backend.ApiError("500", "请填写正确的手机号码");
            boolean vip = s.user(uid).getBooleanValue("isVip");
            JSONArray items = new JSONArray();
            long price = 0, normal = 0;
            for (Object o : products) {
                JSONObject p = (JSONObject) o, prod = product(s, shop.getString("brandId"), p.getString("productId"));
                JSONObject details = p.getJSONObject("productDetails");
                JSONArray acc = details == null ? new JSONArray() : details.getJSONArray("accessoriesCode");
                JSONArray mand = details == null ? new JSONArray() : details.getJSONArray("skuCode");
                double extra = specs(s, acc).stream().mapToDouble(x -> x.getDoubleValue("price")).sum();
                long unit = fen(prod.getDoubleValue(vip ? "vipPrice" : "productPrice") + extra), unitNormal = fen(prod.getDoubleValue("normalPrice") + extra);
                JSONObject item = new JSONObject();
                item.put("goodsName", prod.getString("productName"));
                item.put("goodsImage", prod.getString("productImg"));
                item.put("skuText", chooseDesc(s, mand, acc));
                item.put("itemUnitPrice", unit);
                item.put("itemUnitOriginalPrice", unitNormal);
                item.put("goodsCount", p.getIntValue("amount"));
                items.add(item);
                price += unit * p.getIntValue("amount");
                normal += unitNormal * p.getIntValue("amount");
            }
            JSONObject order = new JSONObject();
            order.put("uid", uid);
            order.put("orderId", "OL" + System.currentTimeMillis() % 100000000 + s.table("onlineOrders").size());
            order.put("brand", q.getString("brand"));
            order.put("restaurantId", shop.getString("restaurantId"));
            order.put("restaurantName", shop.getString("restaurantName"));
            order.put("eatType", q.getString("eatType"));
            order.put("phoneNumber", q.getString("phoneNumber"));
            order.put("payChannel", q.getString("payChannel"));
            order.put("orderPrice", price);
            order.put("saveMoney", normal - price);
            order.put("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.put("orderStatus", "WAIT_PAY");
            order.put("orderItemDetailList", items);
            s.table("onlineOrders").add(order);
            s.table("onlineCarts").removeAll(cart(s, uid, shop.getString("brandId")));
            JSONObject pay = new JSONObject();
            pay.put("orderId", order.getString("orderId"));
            pay.put("payChannel", q.getString("payChannel"));
            // The prepay id and nonce are random and the sign is a fixed text, so no payment
            // service is contacted. A real WeChat Pay request needs a prepay id issued by WeChat
            // Pay and a sign computed over these fields with the merchant key, so the app's
            // payment step cannot complete against these values, and the order stays WAIT_PAY.
            pay.put("prePayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
            pay.put("nonceStr", UUID.randomUUID().toString().substring(0, 16));
            pay.put("sign", "stand-in");
            pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return pay;
        });
        b.route("GET", "/api/onlineOrder/getOrderList", r -> {
            String uid = r.uid();
            return OrderApis.page(OrderApis.rows(s, s.table("onlineOrders"), o -> uid.equals(o.getString("uid")), "orderTime"), r, "currentPage");
        });
    }

    /** The brand's stores in the asked city (all cities if none), whose name has the asked words, nearest first. */
    private static List<JSONObject> stores(State s, JSONObject q) {
        String city = q.getString("cityName"), name = q.getString("restaurantName");
        return s.table("restaurants").stream().map(o -> (JSONObject) o)
                .filter(x -> x.getString("brandId").equals(q.getString("brandId"))
                        && (city == null || city.isEmpty() || city.equals(x.getString("cityName")))
                        && (name == null || x.getString("restaurantName").contains(name)))
                .map(x -> withDistance(x, q)).sorted(Comparator.comparingDouble(x -> x.getDoubleValue("distance")))
                .collect(Collectors.toList());
    }

    /** A copy of a store with its distance in metres from the asked location (0 when none was sent). */
    private static JSONObject withDistance(JSONObject shop, JSONObject q) {
        if (shop == null) throw new Backend.ApiError("500", "门店不存在");
        JSONObject out = (JSONObject) shop.clone();
        double lat = q.getDoubleValue("latitude"), lon = q.getDoubleValue("longitude");
        if (lat == 0 || lon == 0) return out;
        double dLat = Math.toRadians(shop.getDoubleValue("latitude") - lat), dLon = Math.toRadians(shop.getDoubleValue("longitude") - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(shop.getDoubleValue("latitude"))) * Math.pow(Math.sin(dLon / 2), 2);
        out.put("distance", Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
        return out;
    }

    private static JSONObject brand(State s, String brandId) {
        for (Object t : s.table("onlineBrandTypes")) {
            for (Object o : ((JSONObject) t).getJSONArray("brandConfigResponseList")) {
                if (((JSONObject) o).getString("brandId").equals(brandId)) return (JSONObject) o;
            }
        }
        throw new Backend.ApiError("500", "品牌不存在");
    }

    private static JSONArray menu(State s, String brandId) {
        JSONObject m = s.find("onlineMenus", "brandId", brandId);
        return m == null ? new JSONArray() : m.getJSONArray("menu");
    }

    private static JSONObject product(State s, String brandId, String productId) {
        for (Object c : menu(s, brandId)) {
            for (Object p : ((JSONObject) c).getJSONArray("products")) {
                if (((JSONObject) p).getString("productId").equals(productId)) return (JSONObject) p;
            }
        }
        throw new Backend.ApiError("500", "商品不存在");
    }

    private static List<JSONObject> cart(State s, String uid, String brandId) {
        return s.table("onlineCarts").stream().map(o -> (JSONObject) o)
                .filter(c -> uid.equals(c.getString("uid")) && Objects.equals(brandId, c.getString("brandId"))).collect(Collectors.toList());
    }

    /** A cart entry as the app reads it: the product's names and prices, the chosen specs and their extra price. */
    private static JSONObject cartItem(State s, JSONObject c) {
        JSONObject prod = product(s, c.getString("brandId"), c.getString("productId")), out = new JSONObject();
        for (String k : new String[]{"shopCarId", "productId", "brandId", "total", "accessoriesList", "mandatoryList"}) out.put(k, c.get(k));
        for (String k : new String[]{"productName", "productImg", "productPrice", "productRate", "productChoose"}) out.put(k, prod.get(k));
        out.put("productOfficialPrice", prod.get("normalPrice"));
        out.put("productVipPrice", prod.get("vipPrice"));
        out.put("accessoriesPrice", specs(s, c.getJSONArray("accessoriesList")).stream().mapToDouble(x -> x.getDoubleValue("price")).sum());
        out.put("chooseDesc", chooseDesc(s, c.getJSONArray("mandatoryList"), c.getJSONArray("accessoriesList")));
        return out;
    }

    private static List<JSONObject> specs(State s, JSONArray codes) {
        return codes == null ? List.of() : codes.stream().map(code -> s.find("onlineSpecs", "code", code)).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static String chooseDesc(State s, JSONArray mandatory, JSONArray accessories) {
        String d = java.util.stream.Stream.concat(specs(s, mandatory).stream(), specs(s, accessories).stream())
                .map(x -> x.getString("name")).collect(Collectors.joining("/"));
        return d.isEmpty() ? null : d;
    }

    private static long fen(double yuan) {
        return Math.round(yuan * 100);
    }
}
