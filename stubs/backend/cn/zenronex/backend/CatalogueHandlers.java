// Stands in for the back end's read-mostly content (HomeApi, ShopApi, DrivingSchoolApi, EducationApi): home
// ads, recommendations, hot goods, notice, app version and web pages, stores and favourite stores, driving
// schools and study courses from catalogue.json, with sign-ups kept per user.
package cn.zenronex.backend;

import cn.zenronex.backend.BackendServer.Req;
import cn.zenronex.backend.BackendServer.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static cn.zenronex.backend.BackendServer.arr;
import static cn.zenronex.backend.BackendServer.fail;
import static cn.zenronex.backend.BackendServer.list;
import static cn.zenronex.backend.BackendServer.obj;
import static cn.zenronex.backend.BackendServer.ok;
import static cn.zenronex.backend.BackendServer.page;

/**
 * Registers handlers on the shared server for home, shop, driving-school and education requests,
 * answering mostly from the server's catalogue data. Driving schools and study courses share one
 * registration method that is called with different keys, so each gets list, details, records,
 * sign-up info, sign-up and cancel routes. Sign-ups are held in memory, newest first, and tied to
 * the requesting user. A details reply carries the enroll_id of the user's sign-up for that
 * school, or 0. Favourite stores come from a per-user set filled through favourite().
 */
class CatalogueHandlers {

    static class Enrollment {
        int id;
        User user;
        JsonObject school, product;
        String name, mobile, content;
    }

    final BackendServer s;
    final List<Enrollment> enrollments = new ArrayList<>();
    final Map<User, Set<Integer>> favourites = new HashMap<>();

    CatalogueHandlers(BackendServer s) {
        this.s = s;
        s.on("home/getAd/", r -> ok(s.cat("ads")));
        s.on("home/getRecommend/", r -> ok(arr(first(list(s.cat("recommends")), r.num(3)))));
        s.on("home/getHot/", r -> ok(arr(first(list(s.cat("hot_goods")), r.num(6)))));
        s.on("home/getNotice/", r -> ok(s.catalogue.get("notice")));
        s.on("home/checkUpdate/", r -> ok(s.catalogue.get("version")));
        s.on("home/fetchWebUrl/", r -> {
            if (!s.catalogue.getAsJsonObject("pages").has(r.s("url_name"))) throw fail("页面不存在");
            return ok(s.baseUrl() + "pages/" + r.s("url_name"));
        });
        s.on("shop/fetchStores/", r -> {
            List<String> types = Arrays.asList(r.s("type").split(","));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : list(s.cat("stores")))
                if (r.s("type").isEmpty() || types.contains(o.get("shop_type").getAsString())) l.add(o);
            l.sort((a, b) -> b.get("top").getAsInt() - a.get("top").getAsInt());
            return ok(arr(page(l, r.page(), 10)));
        });
        s.on("shop/fetchStoreDetail/", r -> {
            User u = s.userOrNull(r);
            List<JsonObject> l = new ArrayList<>();
            if (u != null && favourites.containsKey(u))
                for (JsonObject o : list(s.cat("stores"))) if (favourites.get(u).contains(o.get("shop_id").getAsInt())) l.add(o);
            return ok(arr(page(l, r.page(), 10)));
        });
        school("driving/", "driving_schools", "ds_id", "getDriverList/", "getDriverDetails/", "getRecords/",
                "getSignupInfo/", "signup/", "cancelDriver/");
        school("education/", "study_courses", "edu_id", "getStudyList/", "getStudyDetails/", "getStudyRecords/",
                "getStudySignupInfo/", "signUpStudy/", "cancelStudySignup/");
    }

    void favourite(User u, int shopId) {
        favourites.computeIfAbsent(u, k -> new LinkedHashSet<>()).add(shopId);
    }

    /** Driving schools and study courses work alike: a list, details with products, sign-up, records, cancel. */
    private void school(String area, String key, String id, String list, String details, String records,
                        String info, String signup, String cancel) {
        s.on(area + list, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : list(s.cat(key))) {
                int min = Integer.MAX_VALUE;
                for (JsonElement p : o.getAsJsonArray("prodoucts")) min = Math.min(min, p.getAsJsonObject().get("price").getAsInt());
                l.add(obj(id, o.get(id), "name", o.get("name"), "desc", o.get("desc"), "logo_url", o.get("logo_url"),
                        "min_price", min == Integer.MAX_VALUE ? 0 : min));
            }
            return ok(arr(page(l, r.page(), 10)));
        });
        s.on(area + details, r -> {
            for (JsonObject o : list(s.cat(key)))
                if (o.get(id).getAsInt() == r.i(id)) {
                    User u = s.userOrNull(r);
                    JsonObject d = o.deepCopy();
                    d.addProperty("enroll_id", 0);
                    for (Enrollment e : enrollments) if (e.user == u && e.school.get(id).getAsInt() == r.i(id)) d.addProperty("enroll_id", e.id);
                    return ok(d);
                }
            throw fail("不存在");
        });
        s.on(area + records, r -> {
            User u = s.user(r);
            List<JsonObject> l = new ArrayList<>();
            for (Enrollment e : enrollments)
                if (e.user == u && e.school.has(id)) l.add(obj("enroll_id", e.id, "name", e.school.get("name"),
                        "product_name", e.product.get("product_name"), "price", e.product.get("price")));
            return ok(arr(l));
        });
        s.on(area + info, r -> {
            Enrollment e = enrollment(r, id);
            return ok(obj("name", e.school.get("name"), "product_name", e.product.get("product_name"),
                    "price", e.product.get("price"), "desc", e.product.get("desc"), "enroll_name", e.name,
                    "mobile", e.mobile, "content", e.content, id, e.school.get(id)));
        });
        s.on(area + signup, r -> {
            User u = s.user(r);
            Enrollment e = new Enrollment();
            for (JsonObject o : list(s.cat(key)))
                for (JsonElement p : o.getAsJsonArray("prodoucts"))
                    if (p.getAsJsonObject().get("product_id").getAsInt() == r.i("product_id")) {
                        e.school = o;
                        e.product = p.getAsJsonObject();
                    }
            if (e.product == null) throw fail("课程不存在");
            if (r.s("name").isEmpty() || !r.s("mobile").matches("1\\d{10}")) throw fail("请填写姓名和正确的手机号");
            for (Enrollment o : enrollments) if (o.user == u && o.product == e.product) throw fail("你已报名该课程");
            e.id = s.nextId++;
            e.user = u;
            e.name = r.s("name");
            e.mobile = r.s("mobile");
            e.content = r.s("content");
            enrollments.add(0, e);
            s.message(u, "报名消息", "你已报名「" + e.school.get("name").getAsString() + "」" + e.product.get("product_name").getAsString());
            return ok(null);
        });
        s.on(area + cancel, r -> {
            enrollments.remove(enrollment(r, id));
            return ok(null);
        });
    }

    private Enrollment enrollment(Req r, String id) {
        User u = s.user(r);
        for (Enrollment e : enrollments) if (e.id == r.i("enroll_id") && e.user == u && e.school.has(id)) return e;
        throw fail("报名记录不存在");
    }

    private static List<JsonObject> first(List<JsonObject> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }
}
