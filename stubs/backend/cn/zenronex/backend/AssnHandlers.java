// Stands in for the back end's student associations (AssociationApi): the catalogue's associations and
// activities, join requests and their examination, members and levels (1 president, 2 vice president,
// 0 member), notices (sent to members as messages), published activities, quitting.
package cn.zenronex.backend;

import cn.zenronex.backend.BackendServer.Req;
import cn.zenronex.backend.BackendServer.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.zenronex.backend.BackendServer.arr;
import static cn.zenronex.backend.BackendServer.fail;
import static cn.zenronex.backend.BackendServer.list;
import static cn.zenronex.backend.BackendServer.now;
import static cn.zenronex.backend.BackendServer.obj;
import static cn.zenronex.backend.BackendServer.ok;
import static cn.zenronex.backend.BackendServer.page;

class AssnHandlers {

    static class Assn {
        JsonObject info;
        final Map<User, Integer> levels = new LinkedHashMap<>();
        final Map<User, JsonObject> applications = new LinkedHashMap<>();
        final List<JsonObject> notices = new ArrayList<>();

        int aid() {
            return info.get("aid").getAsInt();
        }

        User president() {
            for (Map.Entry<User, Integer> e : levels.entrySet()) if (e.getValue() == 1) return e.getKey();
            return null;
        }
    }

    final BackendServer s;
    final List<Assn> assns = new ArrayList<>();
    final List<JsonObject> activities;   // newest first, each with "aid"

    AssnHandlers(BackendServer s) {
        this.s = s;
        for (JsonElement e : s.cat("associations")) {
            Assn a = new Assn();
            a.info = e.getAsJsonObject();
            assns.add(a);
        }
        activities = list(s.cat("assn_activities"));
        s.on("association/getAssnList/", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Assn a : assns) l.add(json(a, null));
            return ok(obj("list", page(l, r.page(), 10)));
        });
        s.on("association/getActivityList/", r -> ok(arr(page(activityJson(0), r.page(), 10))));
        s.on("association/getMyAssnActivity/", r -> ok(arr(page(activityJson(assn(r).aid()), r.page(), 10))));
        s.on("association/getAssnDetail/", r -> ok(json(assn(r), null)));
        s.on("association/getMyAssn/", r -> {
            User u = s.user(r);
            List<JsonObject> l = new ArrayList<>();
            for (Assn a : assns) if (a.levels.containsKey(u)) l.add(json(a, u));
            return ok(arr(l));
        });
        s.on("association/joinAssn/", r -> {
            User u = s.user(r);
            Assn a = assn(r);
            if (a.levels.containsKey(u)) throw fail("你已是该社团成员");
            if (a.applications.containsKey(u)) throw fail("申请已提交，请等待审核");
            if (r.s("ar_username").isEmpty() || r.s("causes").isEmpty()) throw fail("请填写姓名和申请理由");
            a.applications.put(u, obj("aid", a.aid(), "uid", u.uid, "ar_username", r.s("ar_username"),
                    "causes", r.s("causes"), "avatar_url", u.avatar,
                    "mobile_no", r.s("mobile_no").isEmpty() ? u.phone : r.s("mobile_no"), "profession", r.s("profession")));
            return ok(null);
        });
        s.on("association/getExamineList/", r -> {
            Assn a = assn(r);
            manager(r, a);
            return ok(arr(new ArrayList<>(a.applications.values())));
        });
        s.on("association/examineMember/", r -> {
            Assn a = assn(r);
            manager(r, a);
            User u = s.byUid.get(r.i("uid"));
            if (u == null || a.applications.remove(u) == null) throw fail("申请不存在");
            boolean pass = r.i("status") == 0;
            if (pass) a.levels.put(u, 0);
            s.message(u, "社团消息", "你加入「" + name(a) + "」的申请" + (pass ? "已通过" : "未通过"));
            return ok(null);
        });
        s.on("association/getAssnMemberList/", r -> {
            Assn a = assn(r);
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<User, Integer> e : a.levels.entrySet()) {
                User u = e.getKey();
                l.add(obj("uid", u.uid, "level", e.getValue(), "nickname", u.nickname, "realname", u.realname,
                        "avatar_url", u.avatar, "mobile_no", u.phone, "openid", u.openid));
            }
            l.sort((x, y) -> rank(x.get("level").getAsInt()) - rank(y.get("level").getAsInt()));
            return ok(arr(page(l, r.page(), 20)));
        });
        s.on("association/deleteMember/", r -> {
            Assn a = assn(r);
            int mine = manager(r, a);
            User u = s.byUid.get(r.i("uid"));
            Integer level = u == null ? null : a.levels.get(u);
            if (level == null) throw fail("该用户不是社团成员");
            if (u == s.user(r) || level == 1 || (mine == 2 && level != 0)) throw fail("没有权限");
            a.levels.remove(u);
            s.message(u, "社团消息", "你已被移出「" + name(a) + "」");
            return ok(null);
        });
        s.on("association/manageMember/", r -> {
            Assn a = assn(r);
            if (manager(r, a) != 1) throw fail("只有社长可以设置职务");
            User u = s.byUid.get(r.i("uid"));
            Integer level = u == null ? null : a.levels.get(u);
            int to = r.i("level");
            if (level == null || level == 1 || (to != 0 && to != 2)) throw fail("无法设置该成员的职务");
            a.levels.put(u, to);
            return ok(null);
        });
        s.on("association/publishNotice/", r -> {
            Assn a = assn(r);
            manager(r, a);
            if (r.s("notice").isEmpty()) throw fail("请输入公告内容");
            a.notices.add(0, obj("notice", r.s("notice"), "created_at", now(null)));
            for (User u : a.levels.keySet()) s.message(u, name(a) + "公告", r.s("notice"));
            return ok(null);
        });
        s.on("association/publishActivity/", r -> {
            Assn a = assn(r);
            manager(r, a);
            if (r.s("title").isEmpty()) throw fail("请输入活动标题");
            activities.add(0, obj("aid", a.aid(), "title", r.s("title"), "content", r.s("content"),
                    "start_time", r.s("start_time"), "end_time", r.s("end_time"),
                    "img_url", TopicHandlers.split(r.s("img_url").isEmpty() ? r.s("img") : r.s("img_url")).stream().findFirst().orElse(""),
                    "view_num", 0));
            return ok(null);
        });
        s.on("association/quitAssn/", r -> {
            User u = s.user(r);
            Assn a = assn(r);
            Integer level = a.levels.get(u);
            if (level == null) throw fail("你不是该社团成员");
            if (level == 1) throw fail("社长不能退出社团");
            a.levels.remove(u);
            return ok(null);
        });
    }

    void setLevel(User u, int aid, int level) {
        for (Assn a : assns) if (a.aid() == aid) a.levels.put(u, level);
    }

    private static int rank(int level) {
        return level == 0 ? 3 : level;
    }

    private Assn assn(Req r) {
        int aid = r.i("association_id") != 0 ? r.i("association_id") : r.i("aid");
        for (Assn a : assns) if (a.aid() == aid) return a;
        throw fail("社团不存在");
    }

    /** The caller's level (1 or 2), or 110 when the caller does not manage the association. */
    private int manager(Req r, Assn a) {
        Integer level = a.levels.get(s.user(r));
        if (level == null || level == 0) throw fail("没有权限");
        return level;
    }

    private static String name(Assn a) {
        return a.info.get("aname").getAsString();
    }

    private List<JsonObject> activityJson(int aid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : activities)
            for (Assn a : assns)
                if (a.aid() == o.get("aid").getAsInt() && (aid == 0 || aid == a.aid())) {
                    JsonObject j = o.deepCopy();
                    j.addProperty("aname", name(a));
                    j.addProperty("avatar_url", a.info.get("avatar_url").getAsString());
                    l.add(j);
                }
        return l;
    }

    private JsonObject json(Assn a, User member) {
        User p = a.president();
        JsonObject o = a.info.deepCopy();
        if (p != null) o.addProperty("leader", p.realname.isEmpty() ? p.nickname : p.realname);
        o.addProperty("uid", p == null ? 0 : p.uid);
        o.addProperty("member_number", a.levels.size());
        o.addProperty("activity_count", activityJson(a.aid()).size());
        if (member != null) o.addProperty("level", a.levels.get(member));
        return o;
    }
}
