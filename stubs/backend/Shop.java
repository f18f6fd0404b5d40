// Stand-in for the shop's backend (not the real one): the seed-driven state and the work of every endpoint.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

/** Keeps the whole state as one JSON tree (loaded from the seed) and answers each route from it. */
final class Shop {
    static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    static final List<String> PROFILE_KEYS = List.of("first_name", "last_name", "business_name", "phone", "mobile",
            "delivery_note", "delivery_address", "delivery_suburb", "delivery_post_code", "delivery_state",
            "delivery_country", "postal_address", "postal_suburb", "postal_post_code", "postal_state", "postal_country");

    final JsonObject state;
    private final String host;

    Shop(JsonObject state, String host) {
        this.state = state;
        this.host = host;
    }

    static JsonObject loadSeed() {
        try {
            InputStream res = Shop.class.getResourceAsStream("/backend/seed.json");
            try (InputStream in = res != null ? res : Files.newInputStream(Paths.get("stubs/backend/seed.json"))) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A refusal with the endpoint's status code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    /** Answers a route (the path's last part without .json), or null when there is no such route. */
    JsonObject call(String route, JsonObject b) {
        try {
            switch (route) {
                case "getCompanydetails": return company(b);
                case "loginNew": return login(b);
                case "get_device": return device(b);
                case "logout": return logout(b);
                case "get_outlets": return outlets(b);
                case "cart_list_v3_1": return cartList(b);
                case "get_home_items": return home(b);
                case "GetCategories_v3": return categories(b);
                case "search_product_bycategory_v3": case "search_product_bycategory": return search(b);
                case "product_detail_v3": return productDetail(b);
                case "user_item_add": return addItem(b);
                case "user_item_delete": return deleteItem(b);
                case "update_user_inventory_v3_1": case "update_user_inventory": return saveDraft(b);
                case "order_v3_1": return placeOrder(b, true);
                case "order": case "orderNew": return placeOrder(b, false);
                case "get_user_order_v3": case "get_user_order": return orders(b);
                case "get_user_order_detail": return orderLines(b);
                case "reorder_v3": return reorder(b);
                case "get_profile": return profile(b);
                case "edit_profile_contact_detail": return saveContact(b);
                case "update_business_detail": return saveAddress(b, "delivery_", Set.of("post_code", "state"), "Delivery address updated");
                case "update_postal_detail": return saveAddress(b, "postal_", Set.of("address", "suburb", "post_code", "state"), "Postal address updated");
                case "change_password": return changePassword(b);
                case "forgot_password": return forgotPassword(b);
                case "registration": return register(b);
                case "delete-account": return deleteAccount(b);
                case "app_cms": return cms(b);
                case "linksPost": case "links": return links(b);
                case "getFeaturedItem": return featuredImage(b);
                case "feature_product": return featuredProduct(b);
                case "get_user_items_v3": case "get_user_items": return myList(b);
                case "fetch_state": return states(b);
                default: return null;
            }
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty(route.equals("get_device") ? "result" : "status", route.equals("order_v3_1") && f.status == 2 ? 0 : f.status);
            o.addProperty("message", f.getMessage());
            if (route.equals("reorder_v3") || route.equals("order_v3_1")) o.add("data", new JsonArray());
            return o;
        }
    }

    // ---- endpoints ----

    private JsonObject company(JsonObject b) {
        JsonObject sup = supplier(b), o = ok("Supplier found"), d = new JsonObject();
        d.addProperty("APP_NAME", s(sup, "app_name"));
        d.addProperty("ENABLE_RETAIL_FEATURE", i(sup, "enable_retail_feature"));
        o.add("data", d);
        return o;
    }

    private JsonObject login(JsonObject b) {
        JsonObject sup = supplier(b);
        JsonObject u = account(sup, s(b, "username").trim());
        if (u == null || !s(u, "password").equals(s(b, "password"))) throw new Fail(0, "Invalid username or password");
        checkStatus(u);
        JsonObject o = settings(sup, u);
        o.addProperty("message", "Login successful");
        o.addProperty("featured_item_image", featuredUrl(sup));
        o.add("data_with_category", groups(sup, u));
        o.add("data", profileData(sup, u));
        return o;
    }

    private JsonObject device(JsonObject b) {
        String uc = s(b, "user_code"), id = s(b, "device_id"), cc = s(b, "client_code");
        if (cc.isEmpty()) {
            JsonObject u = first(arr(state, "users"), x -> s(x, "user_code").equals(uc));
            if (u != null) cc = s(u, "client_code");
        }
        String client = cc;
        JsonArray devices = arr(state, "devices");
        JsonObject d = first(devices, x -> s(x, "client_code").equalsIgnoreCase(client) && s(x, "user_code").equals(uc) && s(x, "device_id").equals(id));
        if (d == null) devices.add(d = new JsonObject());
        d.addProperty("client_code", client);
        d.addProperty("user_code", uc);
        d.addProperty("device_id", id);
        for (String k : List.of("device_token", "device_type", "device_model", "device_ip_address", "app_type", "type")) d.addProperty(k, s(b, k));
        d.addProperty("updated_at", Instant.now().toString());
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("message", "Device registered");
        return o;
    }

    private JsonObject logout(JsonObject b) {
        JsonObject u = user(b);
        String id = s(b, "device_id");
        removeIf(arr(state, "devices"), d -> s(d, "user_code").equals(s(u, "user_code")) && s(d, "device_id").equals(id));
        return ok("Logged out");
    }

    private JsonObject outlets(JsonObject b) {
        JsonObject u = user(b), o = ok("");
        JsonArray list = new JsonArray();
        for (JsonObject x : children(u)) {
            JsonObject r = new JsonObject();
            r.addProperty("user_code", s(x, "user_code"));
            r.addProperty("name", s(x, "outlet_name"));
            list.add(r);
        }
        o.add("data", list);
        return o;
    }

    private JsonObject cartList(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u), o = settings(sup, u), d = new JsonObject();
        JsonArray rows = new JsonArray();
        for (String code : cart(u).keySet()) {
            JsonObject p = product(sup, code);
            if (p != null && qty(u, code).signum() > 0) rows.add(row(sup, u, p));
        }
        o.addProperty("inMyList", 0);
        d.add("all_inventories", rows);
        d.add("bannerLists", banners(sup));
        o.add("data", d);
        return o;
    }

    private JsonObject home(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u), o = settings(sup, u), d = new JsonObject();
        JsonArray cats = new JsonArray(), specials = new JsonArray();
        for (JsonObject c : categoryList(sup)) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i(c, "id"));
            r.addProperty("name", s(c, "name"));
            r.addProperty("thumb_image", url("/images/cat" + s(c, "id") + ".png"));
            cats.add(r);
        }
        for (JsonObject p : objects(arr(sup, "products"))) if (active(p) && i(p, "special_item_id") == 1) specials.add(row(sup, u, p));
        d.addProperty("category_exists", cats.size() > 0 ? 1 : 0);
        d.add("all_categories", cats);
        d.add("bannerLists", banners(sup));
        d.add("featured_item_image", sup.has("featured") ? featured(sup) : JsonNull.INSTANCE);
        d.add("special_inventories", specials);
        d.add("all_inventories", listRows(sup, u));
        o.add("data", d);
        return o;
    }

    private JsonObject categories(JsonObject b) {
        JsonObject sup = supOf(user(b)), o = ok("");
        JsonArray list = new JsonArray();
        list.add(category("ALL_PRODUCT", "All Products"));
        list.add(category("SPECIALS", "Specials"));
        for (JsonObject c : categoryList(sup)) list.add(category(s(c, "id"), s(c, "name")));
        o.add("categories", list);
        return o;
    }

    private JsonObject search(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u);
        String cat = s(b, "category_id"), q = s(b, "search").trim().toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : objects(arr(sup, "products"))) {
            boolean inCat = cat.isEmpty() || cat.equals("ALL_PRODUCT") || (cat.equals("SPECIALS") ? i(p, "special_item_id") == 1 : s(p, "category_id").equals(cat));
            boolean match = q.isEmpty() || s(p, "item_name").toLowerCase().contains(q) || s(p, "item_code").toLowerCase().contains(q);
            if (active(p) && inCat && match) hits.add(p);
        }
        hits.sort(Comparator.comparingInt((JsonObject p) -> categorySort(sup, s(p, "category_id"))).thenComparing(p -> s(p, "item_name").toLowerCase()));
        int size = i(sup, "page_size") > 0 ? i(sup, "page_size") : 20, page = Math.max(1, i(b, "page"));
        List<JsonObject> shown = b.has("page") ? hits.subList(Math.min((page - 1) * size, hits.size()), Math.min(page * size, hits.size())) : hits;
        JsonArray rows = new JsonArray();
        for (JsonObject p : shown) rows.add(row(sup, u, p));
        JsonObject o = ok(rows.size() == 0 ? "No products found" : ""), d = new JsonObject();
        o.addProperty("status", rows.size() == 0 ? 0 : 1);
        o.addProperty("show_price", s(sup, "show_price"));
        o.addProperty("show_image", s(sup, "show_image"));
        o.addProperty("show_item_in_grid_view", i(sup, "show_item_in_grid_view"));
        o.addProperty("show_app_banner", i(sup, "show_app_banner"));
        d.add("bannerLists", banners(sup));
        d.add("inventoriesList", rows);
        o.add("data", d);
        return o;
    }

    private JsonObject productDetail(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u);
        JsonObject p = product(sup, s(b, "itemCode").isEmpty() ? s(b, "item_code") : s(b, "itemCode"));
        JsonObject o = ok(p == null ? "Product not found" : "");
        o.addProperty("status", p == null ? 0 : 1);
        o.add("data", p == null ? JsonNull.INSTANCE : row(sup, u, p));
        return o;
    }

    private JsonObject addItem(JsonObject b) {
        JsonObject u = user(b);
        String code = s(b, "item_code");
        if (product(supOf(u), code) == null) throw new Fail(0, "Item not found");
        JsonArray list = arr(u, "my_list");
        if (list.contains(new com.google.gson.JsonPrimitive(code))) throw new Fail(0, "Item is already in your list");
        list.add(code);
        return ok("Item added to your list");
    }

    private JsonObject deleteItem(JsonObject b) {
        JsonObject u = user(b);
        String code = s(b, "item_code");
        if (!arr(u, "my_list").remove(new com.google.gson.JsonPrimitive(code))) throw new Fail(0, "Item is not in your list");
        cart(u).remove(code);
        return ok("Item removed from your list");
    }

    private JsonObject saveDraft(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u), cart = cart(u);
        List<String> sent = new ArrayList<>();
        for (JsonObject it : objects(b.has("cartItems") && b.get("cartItems").isJsonArray() ? b.getAsJsonArray("cartItems") : new JsonArray())) {
            String code = s(it, "item_code").isEmpty() ? s(it, "item_id") : s(it, "item_code");
            if (product(sup, code) == null) continue;
            sent.add(code);
            BigDecimal q = dec(it, "quantity");
            if (q.signum() > 0) cart.addProperty(code, q); else cart.remove(code);
        }
        if (i(b, "orderFlag") == 1) { // the sent order becomes the order of those items within My List
            List<String> list = strings(arr(u, "my_list")), moved = new ArrayList<>();
            for (String c : sent) if (list.contains(c) && !moved.contains(c)) moved.add(c);
            for (int j = 0, k = 0; j < list.size(); j++) if (moved.contains(list.get(j))) list.set(j, moved.get(k++));
            u.add("my_list", toArray(list));
        }
        if (b.has("comment")) u.addProperty("draft_comment", s(b, "comment"));
        if (b.has("po_number")) u.addProperty("draft_po_number", s(b, "po_number"));
        return ok("Cart updated");
    }

    private JsonObject placeOrder(JsonObject b, boolean v3) {
        JsonObject u = user(b), sup = supOf(u);
        Map<String, BigDecimal> lines = new LinkedHashMap<>();
        JsonArray bad = new JsonArray();
        List<String> badNames = new ArrayList<>();
        for (JsonObject it : objects(b.has("cartItems") && b.get("cartItems").isJsonArray() ? b.getAsJsonArray("cartItems") : new JsonArray())) {
            String code = s(it, "item_code").isEmpty() ? s(it, "item_id") : s(it, "item_code");
            BigDecimal q = dec(it, "quantity");
            JsonObject p = product(sup, code);
            if (q.signum() <= 0) continue;
            if (p != null && active(p)) { lines.merge(code, q, BigDecimal::add); continue; }
            JsonObject r = new JsonObject();
            r.addProperty("item_code", code);
            r.addProperty("item_name", p != null ? s(p, "item_name") : s(it, "item_name").isEmpty() ? code : s(it, "item_name"));
            r.addProperty("status", p != null ? s(p, "status") : "Unavailable");
            r.addProperty("next_delivery_date", "");
            bad.add(r);
            badNames.add(s(r, "item_name"));
        }
        if (bad.size() > 0) {
            String msg = "These items are not available: " + String.join(", ", badNames);
            if (!v3) throw new Fail(0, msg);
            JsonObject o = ok(msg);
            o.addProperty("status", 2);
            o.addProperty("outlets", outletCount(u));
            o.addProperty("passDate", "");
            o.add("data", bad);
            return o;
        }
        if (lines.isEmpty()) throw new Fail(0, "Your cart is empty");
        String type = s(b, "delivery_type").isEmpty() ? "delivery" : s(b, "delivery_type"), date = s(b, "delivery_date");
        if (v3 && type.equals("delivery") && routeAssigned(u)) {
            List<String> avail = dates(sup, u);
            String asked = date;
            if (i(b, "deliveryDateByPass") != 1 && !avail.contains(asked)) {
                String next = avail.stream().filter(d -> d.compareTo(asked) > 0).findFirst().orElse(avail.isEmpty() ? "" : avail.get(0));
                JsonObject o = ok((date.isEmpty() ? "Your next delivery date is " : "Delivery is not available on " + date + ". The next delivery date is ") + next + ".");
                o.addProperty("status", 3);
                o.addProperty("outlets", outletCount(u));
                o.addProperty("passDate", next);
                JsonObject r = new JsonObject();
                for (String k : List.of("item_code", "item_name", "status")) r.addProperty(k, "");
                r.addProperty("next_delivery_date", next);
                JsonArray data = new JsonArray();
                data.add(r);
                o.add("data", data);
                return o;
            }
            if (date.isEmpty() && !avail.isEmpty()) date = avail.get(0);
        }
        BigDecimal sub = BigDecimal.ZERO;
        JsonArray ls = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : lines.entrySet()) {
            JsonObject p = product(sup, e.getKey()), l = new JsonObject();
            sub = sub.add(amount(dec(p, "item_price"), e.getValue(), dec(p, "portion")));
            l.addProperty("item_code", e.getKey());
            l.addProperty("item_name", s(p, "item_name"));
            l.addProperty("unit_price", money(dec(p, "item_price")));
            l.addProperty("portion", money(dec(p, "portion")));
            l.addProperty("quantity", plain(e.getValue()));
            ls.add(l);
            cart(u).remove(e.getKey());
        }
        BigDecimal charge = type.equals("delivery") && sub.compareTo(minOrder(sup, u)) < 0 ? deliveryCharge(sup, u) : BigDecimal.ZERO;
        int id = i(state, "next_order_id");
        state.addProperty("next_order_id", id + 1);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("client_code", s(sup, "client_code"));
        order.addProperty("user_code", s(u, "user_code"));
        order.addProperty("order_date", LocalDate.now().toString());
        order.addProperty("order_time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        order.addProperty("delivery_date", date);
        order.addProperty("delivery_type", type);
        order.addProperty("po_number", s(b, "po_number"));
        order.addProperty("comment", s(b, "comment"));
        order.addProperty("status", "Pending");
        order.addProperty("shipped_date", "");
        order.addProperty("subtotal", money(sub));
        order.addProperty("delivery_charge", money(charge));
        order.addProperty("total", money(sub.add(charge)));
        order.add("lines", ls);
        arr(state, "orders").add(order);
        JsonObject o = ok("Thank You. Your order #" + id + " has been placed.");
        o.addProperty("outlets", outletCount(u));
        o.addProperty("passDate", date);
        o.add("data", new JsonArray());
        return o;
    }

    private JsonObject orders(JsonObject b) {
        JsonObject u = user(b);
        List<JsonObject> mine = ordersOf(u);
        mine.sort(Comparator.comparingLong((JsonObject x) -> Long.parseLong(s(x, "order_id"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject x : mine) {
            JsonObject r = new JsonObject();
            for (String k : List.of("order_id", "order_date", "order_time", "delivery_date", "status", "shipped_date", "total")) r.addProperty(k, s(x, k));
            list.add(r);
        }
        JsonObject o = ok(list.size() == 0 ? "No orders found" : "");
        o.addProperty("status", list.size() == 0 ? 0 : 1);
        o.add("data", list);
        return o;
    }

    private JsonObject orderLines(JsonObject b) {
        JsonObject order = order(user(b), s(b, "order_id"));
        if (order == null) throw new Fail(0, "Order not found");
        JsonArray list = new JsonArray();
        for (JsonObject l : objects(arr(order, "lines"))) {
            JsonObject r = new JsonObject();
            r.addProperty("order_id", s(order, "order_id"));
            r.addProperty("inventory_name", s(l, "item_name"));
            r.addProperty("quantity", s(l, "quantity"));
            list.add(r);
        }
        JsonObject o = ok("");
        o.add("data", list);
        return o;
    }

    private JsonObject reorder(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u);
        JsonObject order = order(u, s(b, "orderId").isEmpty() ? s(b, "order_id") : s(b, "orderId"));
        if (order == null) throw new Fail(0, "Order not found");
        JsonArray rows = new JsonArray();
        for (JsonObject l : objects(arr(order, "lines"))) {
            JsonObject p = product(sup, s(l, "item_code"));
            if (p == null || !active(p)) continue;
            cart(u).addProperty(s(l, "item_code"), dec(l, "quantity"));
            rows.add(row(sup, u, p));
        }
        JsonObject o = ok(rows.size() == 0 ? "None of the items of this order are available" : "Items added to cart");
        o.add("data", rows);
        return o;
    }

    private JsonObject profile(JsonObject b) {
        JsonObject u = user(b), o = ok("");
        o.add("data", profileData(supOf(u), u));
        return o;
    }

    private JsonObject saveContact(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u);
        String email = s(b, "email").trim();
        if (b.has("email") && !email.isEmpty()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(0, "Please enter a valid email address");
            String root = s(root(u), "user_code");
            if (first(usersOf(sup), x -> s(root(x), "user_code").equals(root) ? false : str(x, "email").equalsIgnoreCase(email)) != null)
                throw new Fail(0, "This email address is already in use");
        }
        for (String k : List.of("first_name", "last_name", "business_name", "delivery_note", "email", "phone", "mobile"))
            if (b.has(k)) u.addProperty(k, s(b, k));
        return saved(sup, u, "Contact details updated");
    }

    private JsonObject saveAddress(JsonObject b, String prefix, Set<String> encoded, String message) {
        JsonObject u = user(b);
        for (String k : List.of("address", "suburb", "post_code", "state", "country")) {
            if (!b.has(prefix + k)) continue;
            String v = s(b, prefix + k);
            if (encoded.contains(k)) {
                try { v = URLDecoder.decode(v, StandardCharsets.UTF_8); } catch (IllegalArgumentException ignored) { }
            }
            u.addProperty(prefix + k, v);
        }
        return saved(supOf(u), u, message);
    }

    private JsonObject changePassword(JsonObject b) {
        JsonObject acc = root(user(b));
        String nw = s(b, "new_password");
        if (!s(acc, "password").equals(s(b, "current_password"))) throw new Fail(0, "Current password is incorrect");
        if (nw.isEmpty()) throw new Fail(0, "Please enter a new password");
        if (!nw.equals(s(b, "confirm_password"))) throw new Fail(0, "New password and confirm password do not match");
        acc.addProperty("password", nw);
        return ok("Password changed");
    }

    private JsonObject forgotPassword(JsonObject b) {
        JsonObject sup = supplier(b), u = account(sup, s(b, "username").trim());
        if (u == null) throw new Fail(0, "No account found for this user");
        checkStatus(u);
        String temp = "tmp" + (100000 + ThreadLocalRandom.current().nextInt(900000)), email = s(u, "email");
        u.addProperty("password", temp);
        JsonObject r = new JsonObject();
        r.addProperty("client_code", s(sup, "client_code"));
        r.addProperty("user_code", s(u, "user_code"));
        r.addProperty("email", email);
        r.addProperty("temp_password", temp);
        r.addProperty("created_at", Instant.now().toString());
        arr(state, "password_resets").add(r);
        int at = email.indexOf('@');
        JsonObject o = ok("Password reset instructions have been sent to " + (at > 0 ? email.charAt(0) + "***" + email.substring(at) : "your registered email"));
        o.add("data", new JsonArray());
        return o;
    }

    private JsonObject register(JsonObject b) {
        JsonObject sup = supplier(b);
        String code = s(b, "customer_code").trim(), email = s(b, "email").trim();
        if ((code.isEmpty() && email.isEmpty()) || s(b, "password").isEmpty()) throw new Fail(0, "Please fill in the required details");
        if (!code.isEmpty() && first(usersOf(sup), x -> s(x, "username").equalsIgnoreCase(code)) != null) throw new Fail(0, "This customer code is already registered");
        if (!email.isEmpty() && first(usersOf(sup), x -> s(x, "email").equalsIgnoreCase(email)) != null) throw new Fail(0, "This email address is already registered");
        boolean retail = s(b, "app_type").equalsIgnoreCase("Retailer");
        int n = i(state, "next_user_no");
        state.addProperty("next_user_no", n + 1);
        JsonObject u = new JsonObject();
        u.addProperty("user_code", (retail ? "R" : "C") + n);
        u.addProperty("client_code", s(sup, "client_code"));
        u.addProperty("username", code.isEmpty() ? email : code);
        u.addProperty("email", email);
        u.addProperty("password", s(b, "password"));
        u.addProperty("status", retail ? "active" : "pending");
        u.addProperty("customer_type", retail ? "Retail Customer" : "Business Customer");
        for (String k : PROFILE_KEYS) u.addProperty(k, s(b, k));
        u.add("delivery_days", sup.has("default_delivery_days") ? sup.get("default_delivery_days").deepCopy() : new JsonObject());
        u.add("my_list", new JsonArray());
        u.add("cart", new JsonObject());
        arr(state, "users").add(u);
        JsonObject o = ok(retail ? "Registration successful." : "Registration received. Your account is awaiting approval.");
        o.addProperty("APP_NAME", s(sup, "app_name"));
        o.addProperty("outlets", 0);
        o.add("data", profileData(sup, u));
        return o;
    }

    private JsonObject deleteAccount(JsonObject b) {
        JsonObject u = user(b);
        List<String> codes = new ArrayList<>(List.of(s(u, "user_code")));
        for (JsonObject c : children(u)) codes.add(s(c, "user_code"));
        String cc = s(u, "client_code");
        Predicate<JsonObject> gone = x -> s(x, "client_code").equals(cc) && codes.contains(s(x, "user_code"));
        removeIf(arr(state, "users"), gone);
        removeIf(arr(state, "devices"), gone);
        for (String c : codes) {
            JsonObject d = new JsonObject();
            d.addProperty("client_code", cc);
            d.addProperty("user_code", c);
            arr(state, "deleted_users").add(d);
        }
        JsonObject o = ok("Account deleted");
        o.addProperty("data", "");
        return o;
    }

    private JsonObject cms(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u);
        JsonObject page = first(arr(sup, "cms_pages"), x -> s(x, "page_name").equals("app_info"));
        if (page == null) throw new Fail(0, "No information available");
        JsonObject p = page.deepCopy(), o = ok(""), d = new JsonObject();
        p.remove("client_code");
        if (s(b, "app_type").equalsIgnoreCase("Retailer") || retail(u)) {
            p.addProperty("title", s(page, "retailer_title"));
            p.addProperty("text", s(page, "retailer_text"));
        }
        d.add("CmsPage", p);
        o.add("data", d);
        return o;
    }

    private JsonObject links(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u), d = new JsonObject();
        for (String kind : List.of("links", "websites", "pdf")) {
            JsonArray list = new JsonArray();
            for (JsonObject l : objects(arr(sup, "links"))) {
                if (!s(l, "kind").equals(kind)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("type", s(l, "type"));
                r.addProperty("title", s(l, "title"));
                r.addProperty("link", url(s(l, "link")));
                list.add(r);
            }
            d.add(kind, list);
        }
        JsonElement rep = get(u, "rep");
        d.addProperty("statementEmail", s(sup, "statement_email"));
        d.addProperty("statement_email", s(sup, "statement_email"));
        d.addProperty("repFlag", rep.isJsonObject() ? 1 : 0);
        d.addProperty("rep_flag", rep.isJsonObject() ? 1 : 0);
        if (rep.isJsonObject()) d.add("representatives", rep.deepCopy());
        JsonObject o = ok("");
        o.add("data", d);
        return o;
    }

    private JsonObject featuredImage(JsonObject b) {
        JsonObject sup = supplier(b);
        if (!sup.has("featured")) throw new Fail(0, "No featured item");
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("featured_item_image", featuredUrl(sup));
        return o;
    }

    private JsonObject featuredProduct(JsonObject b) {
        JsonObject sup = supplier(b);
        if (!sup.has("featured")) throw new Fail(0, "No featured item");
        JsonObject o = ok("");
        o.add("data", featured(sup));
        return o;
    }

    private JsonObject myList(JsonObject b) {
        JsonObject u = user(b), sup = supOf(u);
        if (i(b, "reset") == 1) {
            List<String> list = strings(arr(u, "my_list"));
            list.sort(Comparator.comparing(c -> product(sup, c) == null ? "\uffff" : s(product(sup, c), "item_name").toLowerCase()));
            u.add("my_list", toArray(list));
        }
        JsonObject o = settings(sup, u);
        o.addProperty("featured_item_image", featuredUrl(sup));
        o.add("bannerLists", banners(sup));
        o.add("data", listRows(sup, u));
        o.add("data_with_category", groups(sup, u));
        return o;
    }

    private JsonObject states(JsonObject b) {
        JsonObject o = ok("");
        o.add("data", arr(supplier(b), "states").deepCopy());
        return o;
    }

    // ---- builders ----

    private JsonObject settings(JsonObject sup, JsonObject u) {
        JsonObject o = ok(""), days = deliveryDays(u), avail = new JsonObject();
        o.addProperty("APP_NAME", s(sup, "app_name"));
        o.addProperty("DAYSLIMIT", s(sup, "days_limit"));
        o.addProperty("customer_type", str(u, "customer_type"));
        for (String k : List.of("currency_symbol", "currency_code", "show_price", "show_image", "special_header_title", "pickup_contact",
                "app_version_update", "app_version_update_type", "app_version_update_content")) o.addProperty(k, s(sup, k));
        for (String k : List.of("show_po", "show_delivery", "show_pickup", "show_item_in_grid_view", "show_app_banner", "show_my_product"))
            o.addProperty(k, i(sup, k));
        o.addProperty("outlet_name", outletName(u));
        o.addProperty("outlets", outletCount(u));
        o.addProperty("category_exists", categoryList(sup).isEmpty() ? 0 : 1);
        for (String d : DAYS) avail.addProperty(d, i(days, d));
        o.add("delivery_available", avail);
        o.add("delivery_available_dates", toArray(dates(sup, u)));
        o.addProperty("route_assigned", routeAssigned(u) ? 1 : 0);
        o.addProperty("delivery_charge", money(deliveryCharge(sup, u)));
        o.addProperty("min_order_value", money(minOrder(sup, u)));
        return o;
    }

    private JsonObject profileData(JsonObject sup, JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("user_code", s(u, "user_code"));
        d.addProperty("email", str(u, "email"));
        for (String k : PROFILE_KEYS) d.addProperty(k, str(u, k));
        d.addProperty("contact_name", (str(u, "first_name") + " " + str(u, "last_name")).trim());
        d.addProperty("customer_type", str(u, "customer_type"));
        d.addProperty("show_price", s(sup, "show_price"));
        d.addProperty("show_delivery", i(sup, "show_delivery"));
        d.addProperty("outlets", outletCount(u));
        d.addProperty("outlet_name", outletName(u));
        d.addProperty("APP_NAME", s(sup, "app_name"));
        d.addProperty("APP_COMPANY_NAME", s(sup, "app_name"));
        return d;
    }

    private JsonObject saved(JsonObject sup, JsonObject u, String message) {
        JsonObject o = ok(message), d = new JsonObject();
        d.addProperty("APP_NAME", s(sup, "app_name"));
        d.addProperty("user_code", s(u, "user_code"));
        o.add("data", d);
        return o;
    }

    /** One product row, with this user's cart quantity and My List membership. */
    private JsonObject row(JsonObject sup, JsonObject u, JsonObject p) {
        String code = s(p, "item_code");
        int pos = strings(arr(u, "my_list")).indexOf(code);
        JsonObject r = new JsonObject();
        r.addProperty("category_id", i(p, "category_id"));
        r.addProperty("comment", s(p, "comment"));
        r.add("image", p.has("image") && p.get("image").isJsonNull() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(url(p.has("image") ? s(p, "image") : "/images/" + code + ".png")));
        r.addProperty("image_description", s(p, "image_description"));
        r.addProperty("is_delete", i(p, "is_delete"));
        r.addProperty("item_code", code);
        r.addProperty("item_name", s(p, "item_name"));
        r.addProperty("item_price", money(dec(p, "item_price")));
        r.addProperty("order_by", pos + 1);
        r.addProperty("order_by_cat", categorySort(sup, s(p, "category_id")));
        r.addProperty("portion", money(dec(p, "portion")));
        r.addProperty("quantity", plain(qty(u, code)));
        r.addProperty("retail_category_id", i(p, "retail_category_id"));
        r.addProperty("special_item_id", i(p, "special_item_id"));
        r.addProperty("special_title", 0);
        r.addProperty("status", s(p, "status").isEmpty() ? "Active" : s(p, "status"));
        r.addProperty("thumb_image", url("/images/" + code + "_t.png"));
        r.addProperty("uom", s(p, "uom"));
        r.addProperty("user_item", pos >= 0 ? 1 : 0);
        r.addProperty("inMyList", pos >= 0 ? 1 : 0);
        return r;
    }

    private JsonArray listRows(JsonObject sup, JsonObject u) {
        JsonArray rows = new JsonArray();
        for (String c : strings(arr(u, "my_list"))) {
            JsonObject p = product(sup, c);
            if (p != null && i(p, "is_delete") != 1) rows.add(row(sup, u, p));
        }
        return rows;
    }

    /** "All Products" with every My List row, then one group per category that has list rows. */
    private JsonArray groups(JsonObject sup, JsonObject u) {
        JsonArray out = new JsonArray(), all = listRows(sup, u);
        out.add(group("All Products", all));
        for (JsonObject c : categoryList(sup)) {
            JsonArray rows = new JsonArray();
            for (JsonObject r : objects(all)) if (s(r, "category_id").equals(s(c, "id"))) rows.add(r);
            if (rows.size() > 0) out.add(group(s(c, "name"), rows));
        }
        return out;
    }

    private static JsonObject group(String title, JsonArray rows) {
        JsonObject g = new JsonObject();
        JsonArray codes = new JsonArray();
        for (JsonObject r : objects(rows)) codes.add(s(r, "item_code"));
        g.addProperty("category_title", title);
        g.addProperty("title", title);
        g.add("item_codes", codes);
        g.add("data", rows);
        return g;
    }

    private JsonArray banners(JsonObject sup) {
        JsonArray out = new JsonArray();
        for (JsonObject x : objects(arr(sup, "banners"))) {
            JsonObject r = new JsonObject();
            r.addProperty("banner_text", s(x, "banner_text"));
            r.addProperty("image", url(s(x, "image")));
            r.addProperty("link_item", i(x, "link_item"));
            r.addProperty("link_item_type", s(x, "link_item_type"));
            r.addProperty("link_item_type_id", s(x, "link_item_type_id"));
            out.add(r);
        }
        return out;
    }

    private JsonObject featured(JsonObject sup) {
        JsonObject f = sup.getAsJsonObject("featured"), r = new JsonObject();
        for (String k : List.of("content", "date", "price")) r.addProperty(k, s(f, k));
        r.addProperty("image", url(s(f, "image")));
        for (String k : List.of("visibility", "show", "on_login", "on_launch")) r.addProperty(k, i(f, k));
        return r;
    }

    private String featuredUrl(JsonObject sup) {
        return sup.has("featured") ? url(s(sup.getAsJsonObject("featured"), "image")) : "";
    }

    private static JsonObject category(String id, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        return c;
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", message);
        return o;
    }

    // ---- lookups and rules ----

    private JsonObject supplier(JsonObject b) {
        String cc = s(b, "client_code").trim();
        JsonObject sup = first(arr(state, "suppliers"), x -> s(x, "client_code").equalsIgnoreCase(cc));
        if (sup == null) throw new Fail(0, "Invalid supplier code");
        if (i(sup, "active") != 1) throw new Fail(2, "This supplier is no longer active");
        return sup;
    }

    /** The calling user (login account or outlet) of an active supplier, refused when unknown, deleted, pending or inactive. */
    private JsonObject user(JsonObject b) {
        JsonObject sup = supplier(b);
        String code = s(b, "user_code").isEmpty() ? s(b, "user_id") : s(b, "user_code");
        JsonObject u = first(usersOf(sup), x -> s(x, "user_code").equals(code));
        if (u == null && first(arr(state, "deleted_users"), x -> s(x, "client_code").equals(s(sup, "client_code")) && s(x, "user_code").equals(code)) != null)
            throw new Fail(2, "This account has been deleted");
        if (u == null) throw new Fail(0, "User not found");
        checkStatus(u);
        return u;
    }

    private void checkStatus(JsonObject u) {
        String st = s(root(u), "status");
        if (st.equals("pending")) throw new Fail(0, "Your account is awaiting approval");
        if (!st.equals("active")) throw new Fail(2, "Your account is inactive. Please contact the supplier.");
    }

    /** A login account (not an outlet) whose username or email is the given name. */
    private JsonObject account(JsonObject sup, String name) {
        if (name.isEmpty()) return null;
        return first(usersOf(sup), x -> s(x, "parent_user_code").isEmpty() && (s(x, "username").equalsIgnoreCase(name) || s(x, "email").equalsIgnoreCase(name)));
    }

    private JsonObject supOf(JsonObject u) {
        return first(arr(state, "suppliers"), x -> s(x, "client_code").equals(s(u, "client_code")));
    }

    private List<JsonObject> usersOf(JsonObject sup) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : objects(arr(state, "users"))) if (s(x, "client_code").equals(s(sup, "client_code"))) out.add(x);
        return out;
    }

    private JsonObject root(JsonObject u) {
        String parent = s(u, "parent_user_code");
        if (parent.isEmpty()) return u;
        JsonObject p = first(arr(state, "users"), x -> s(x, "client_code").equals(s(u, "client_code")) && s(x, "user_code").equals(parent));
        return p == null ? u : p;
    }

    private List<JsonObject> children(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : objects(arr(state, "users")))
            if (s(x, "client_code").equals(s(u, "client_code")) && s(x, "parent_user_code").equals(s(u, "user_code"))) out.add(x);
        return out;
    }

    private int outletCount(JsonObject u) {
        return children(root(u)).size();
    }

    private String outletName(JsonObject u) {
        return s(u, "outlet_name").isEmpty() ? str(u, "business_name") : s(u, "outlet_name");
    }

    /** A user's own value, or the login account's for an outlet that has none. */
    private JsonElement get(JsonObject u, String k) {
        JsonElement e = u.get(k);
        if ((e == null || e.isJsonNull()) && u != root(u)) e = root(u).get(k);
        return e == null ? JsonNull.INSTANCE : e;
    }

    private String str(JsonObject u, String k) {
        JsonElement e = get(u, k);
        return e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private boolean retail(JsonObject u) {
        return str(u, "customer_type").equalsIgnoreCase("Retail Customer");
    }

    private JsonObject deliveryDays(JsonObject u) {
        JsonElement e = get(u, "delivery_days");
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private boolean routeAssigned(JsonObject u) {
        for (String d : DAYS) if (i(deliveryDays(u), d) == 1) return true;
        return false;
    }

    /** The next dates (after today, within the supplier's day limit) on the user's delivery weekdays. */
    private List<String> dates(JsonObject sup, JsonObject u) {
        List<String> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int k = 1; k <= i(sup, "days_limit"); k++) {
            LocalDate d = today.plusDays(k);
            if (i(deliveryDays(u), DAYS[d.getDayOfWeek().getValue() - 1]) == 1) out.add(d.toString());
        }
        return out;
    }

    private BigDecimal minOrder(JsonObject sup, JsonObject u) {
        return get(u, "min_order_value").isJsonNull() ? dec(sup, "min_order_value") : dec(get(u, "min_order_value"));
    }

    private BigDecimal deliveryCharge(JsonObject sup, JsonObject u) {
        return get(u, "delivery_charge").isJsonNull() ? dec(sup, "delivery_charge") : dec(get(u, "delivery_charge"));
    }

    private List<JsonObject> categoryList(JsonObject sup) {
        List<JsonObject> out = objects(arr(sup, "categories"));
        out.sort(Comparator.comparingInt(c -> i(c, "sort_order")));
        return out;
    }

    private int categorySort(JsonObject sup, String id) {
        JsonObject c = first(arr(sup, "categories"), x -> s(x, "id").equals(id));
        return c == null ? 0 : i(c, "sort_order");
    }

    private JsonObject product(JsonObject sup, String code) {
        return code.isEmpty() ? null : first(arr(sup, "products"), p -> s(p, "item_code").equalsIgnoreCase(code) && i(p, "is_delete") != 1);
    }

    private static boolean active(JsonObject p) {
        return (s(p, "status").isEmpty() || s(p, "status").equals("Active")) && i(p, "is_delete") != 1;
    }

    private List<JsonObject> ordersOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(arr(state, "orders")))
            if (s(o, "client_code").equals(s(u, "client_code")) && s(o, "user_code").equals(s(u, "user_code"))) out.add(o);
        return out;
    }

    private JsonObject order(JsonObject u, String id) {
        for (JsonObject o : ordersOf(u)) if (s(o, "order_id").equals(id)) return o;
        return null;
    }

    private static JsonObject cart(JsonObject u) {
        if (!u.has("cart") || !u.get("cart").isJsonObject()) u.add("cart", new JsonObject());
        return u.getAsJsonObject("cart");
    }

    private static BigDecimal qty(JsonObject u, String code) {
        return dec(cart(u), code);
    }

    /** price × qty × portion when a portion is set, else price × qty. */
    static BigDecimal amount(BigDecimal price, BigDecimal qty, BigDecimal portion) {
        return price.multiply(qty).multiply(portion.signum() > 0 ? portion : BigDecimal.ONE);
    }

    private String url(String path) {
        return path.startsWith("/") ? host + path : path;
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        return dec(o, k).intValue();
    }

    static BigDecimal dec(JsonObject o, String k) {
        return dec(o == null ? null : o.get(k));
    }

    static BigDecimal dec(JsonElement e) {
        try {
            return e != null && e.isJsonPrimitive() ? new BigDecimal(e.getAsString().trim()) : BigDecimal.ZERO;
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static JsonArray toArray(List<String> list) {
        JsonArray a = new JsonArray();
        for (String x : list) a.add(x);
        return a;
    }

    static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        return first(objects(a), p);
    }

    static JsonObject first(List<JsonObject> list, Predicate<JsonObject> p) {
        for (JsonObject x : list) if (p.test(x)) return x;
        return null;
    }

    static void removeIf(JsonArray a, Predicate<JsonObject> p) {
        for (int k = a.size() - 1; k >= 0; k--) if (a.get(k).isJsonObject() && p.test(a.get(k).getAsJsonObject())) a.remove(k);
    }
}
