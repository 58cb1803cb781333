// Stands in for the back end's errand tasks (OrderApi): publishing with the fee paid from the wallet (or WeChat pay data), the
// task hall, claiming, finishing, confirming with the pay password (the fee goes to the courier), cancelling
// and reporting.
package cn.zenronex.backend;

import cn.zenronex.backend.BackendServer.Req;
import cn.zenronex.backend.BackendServer.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static cn.zenronex.backend.BackendServer.arr;
import static cn.zenronex.backend.BackendServer.fail;
import static cn.zenronex.backend.BackendServer.now;
import static cn.zenronex.backend.BackendServer.obj;
import static cn.zenronex.backend.BackendServer.ok;
import static cn.zenronex.backend.BackendServer.page;
import static cn.zenronex.backend.BackendServer.top;
import static cn.zenronex.backend.BackendServer.yuan;

/**
 * Keeps errand tasks in memory, seeded with owner-less tasks from the catalogue's store_tasks, and
 * registers handlers that move a task from new to accepted, finish and completed, or to cancelled.
 * Publishing checks the amounts and the pay password, then takes fee plus goods money from the
 * user's cents balance; pay_id 2 instead returns fixed pay fields and creates no task. A courier
 * claims a new task and marks it finished, and the owner confirms with the pay password, which
 * credits fee plus goods to the courier. The owner cancelling a new task gets a refund, while a
 * courier cancelling returns the task to new.
 */
class OrderHandlers {

    static class Task {
        int oid;
        User owner, courier;           // owner null: a store's delivery order from the catalogue
        String type, status, description, destination, phone, created;
        String accepted = "", finished = "", completed = "";
        long feeCents, goodsCents;
    }

    static final String[][] STATUS = {{"new", "待接单"}, {"accepted", "派送中"}, {"finish", "待确认"},
            {"completed", "已完成"}, {"cancelled", "已取消"}};

    final BackendServer s;
    final List<Task> tasks = new ArrayList<>();   // newest first
    final List<JsonObject> reports = new ArrayList<>();

    OrderHandlers(BackendServer s) {
        this.s = s;
        for (JsonElement e : s.cat("store_tasks")) {
            JsonObject o = e.getAsJsonObject();
            Task t = new Task();
            t.oid = s.nextId++;
            t.type = o.get("type").getAsString();
            t.status = "new";
            t.description = o.get("description").getAsString();
            t.destination = o.get("destination").getAsString();
            t.phone = o.get("phone").getAsString();
            t.feeCents = Math.round(o.get("fee").getAsDouble() * 100);
            t.created = now(null);
            tasks.add(t);
        }
        s.on("order/createOrder/", r -> {
            User u = s.user(r);
            Task t = new Task();
            t.feeCents = Math.round(r.d("fee") * 100);
            t.goodsCents = Math.round(r.d("goods_fee") * 100);
            if (t.feeCents <= 0 || t.goodsCents < 0) throw fail("请输入正确的金额");
            if (r.s("description").isEmpty() || r.s("destination").isEmpty()) throw fail("请填写任务内容和送达地点");
            if (r.i("pay_id") == 2)   // WeChat pay: only the pay data; no payment ever reaches this stand-in, so no task is made
                return ok(obj("appid", "wx0000000000000000", "partnerid", "1000000000", "prepayid", "wx" + (s.nextId++),
                        "package", "Sign=WXPay", "noncestr", Long.toHexString(s.random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "0"));
            s.checkPayPassword(u, r.s("pay_password"));
            long total = t.feeCents + t.goodsCents;
            if (total > u.cents) throw fail("余额不足");
            u.cents -= total;
            t.oid = s.nextId++;
            t.owner = u;
            t.type = "personal";
            t.status = "new";
            t.description = r.s("description");
            t.destination = r.s("destination");
            t.phone = r.s("phone").isEmpty() ? u.phone : r.s("phone");
            t.created = now(null);
            tasks.add(0, t);
            s.record(u, "发布任务", -total, 0);
            return top("data", obj("order_id", t.oid));
        });
        s.on("order/getOrderList/", r -> {
            List<String> types = Arrays.asList(r.s("type").split(","));
            List<JsonObject> l = new ArrayList<>();
            for (Task t : tasks) if (!t.status.equals("cancelled") && (r.s("type").isEmpty() || types.contains(t.type))) l.add(hall(t));
            JsonObject o = ok(arr(page(l, r.page(), 10)));
            o.addProperty("type", r.s("type"));
            return o;
        });
        s.on("order/getOrderByToken/", r -> {
            s.user(r);
            return ok(detail(task(r)));
        });
        s.on("order/getMyWork/", r -> mine(r, true));
        s.on("order/getMyOrder/", r -> mine(r, false));
        s.on("order/claimOrder/", r -> {
            User u = s.user(r);
            Task t = task(r);
            if (t.owner == u) throw fail("不能接自己发布的任务");
            if (u.auth != 1) throw fail("请先完成实名认证");
            if (!t.status.equals("new")) throw fail("该任务已被接单");
            t.courier = u;
            t.status = "accepted";
            t.accepted = now(null);
            if (t.owner != null) s.message(t.owner, "任务消息", "你发布的任务已被接单：" + t.description);
            return ok(null);
        });
        s.on("order/finishWork/", r -> {
            User u = s.user(r);
            Task t = task(r);
            if (t.courier != u || !t.status.equals("accepted")) throw fail("当前任务状态不能完成");
            t.status = "finish";
            t.finished = now(null);
            if (t.owner != null) s.message(t.owner, "任务消息", "任务已送达，请确认完成：" + t.description);
            return ok(null);
        });
        s.on("order/confirmFinishWork/", r -> {
            User u = s.user(r);
            Task t = task(r);
            if (t.owner != u) throw fail("只有发布人可以确认完成");
            if (!t.status.equals("finish")) throw fail("当前任务状态不能确认完成");
            s.checkPayPassword(u, r.s("pay_password"));
            t.status = "completed";
            t.completed = now(null);
            long pay = t.feeCents + t.goodsCents;
            t.courier.cents += pay;
            s.record(t.courier, "任务收入", pay, 0);
            s.message(t.courier, "任务消息", "任务已确认完成，" + yuan(pay) + "元已转入钱包");
            return ok(null);
        });
        s.on("order/cancelOrder/", r -> {
            User u = s.user(r);
            Task t = task(r);
            if (t.owner == u && t.status.equals("new")) {          // the publisher withdraws it: refund
                t.status = "cancelled";
                long total = t.feeCents + t.goodsCents;
                u.cents += total;
                s.record(u, "任务退款", total, 0);
            } else if (t.courier == u && t.status.equals("accepted")) {   // the courier gives it back to the hall
                t.courier = null;
                t.status = "new";
                t.accepted = "";
                if (t.owner != null) s.message(t.owner, "任务消息", "接单人已取消任务，任务已重新发布：" + t.description);
            } else throw fail("当前任务状态不能取消");
            return ok(null);
        });
        s.on("order/reportAccusation/", r -> {
            User u = s.user(r);
            int oid = r.i("oid") != 0 ? r.i("oid") : r.i("order_id");
            Task t = null;
            for (Task x : tasks) if (x.oid == oid) t = x;
            if (t == null) throw fail("任务不存在");
            if (r.s("content").isEmpty()) throw fail("请输入投诉内容");
            reports.add(obj("oid", oid, "uid", u.uid, "type", r.s("type"), "content", r.s("content"), "created_at", now(null)));
            return ok(null);
        });
    }

    private Task task(Req r) {
        int oid = r.i("order_id") != 0 ? r.i("order_id") : r.i("oid");
        for (Task t : tasks) if (t.oid == oid) return t;
        throw fail("任务不存在");
    }

    private JsonObject mine(Req r, boolean asCourier) {
        User u = s.user(r);
        List<JsonObject> l = new ArrayList<>();
        for (Task t : tasks) if ((asCourier ? t.courier : t.owner) == u) l.add(detail(t));
        return ok(arr(page(l, r.page(), 10)));
    }

    private static String statusText(String status) {
        for (String[] st : STATUS) if (st[0].equals(status)) return st[1];
        return status;
    }

    private JsonObject hall(Task t) {
        return obj("oid", t.oid, "openid", t.owner == null ? "" : t.owner.openid,
                "courier_id", String.valueOf(t.courier == null ? 0 : t.courier.uid), "status", t.status,
                "order_status", statusText(t.status), "description", t.description, "destination", t.destination,
                "fee", t.feeCents / 100.0, "type", t.type, "created_at_desc", ago(t.created));
    }

    private JsonObject detail(Task t) {
        JsonObject o = hall(t);
        User w = t.owner, c = t.courier;
        o.addProperty("owner_id", String.valueOf(w == null ? 0 : w.uid));
        o.addProperty("nickname", w == null ? "商家" : w.nickname);
        o.addProperty("avatar_url", w == null ? "" : w.avatar);
        o.addProperty("courier_nickname", c == null ? "" : c.nickname);
        o.addProperty("courier_avatar_url", c == null ? "" : c.avatar);
        o.addProperty("courier_mobile_no", c == null ? "" : c.phone);
        o.addProperty("alt_phone", t.phone);
        o.addProperty("total_fee", (t.feeCents + t.goodsCents) / 100.0);
        o.addProperty("created_at", t.created);
        o.addProperty("share_url", s.baseUrl() + "pages/task?oid=" + t.oid);
        o.add("time", obj("new_time", t.created, "accepted_time", t.accepted, "finish_time", t.finished,
                "completed_time", t.completed));
        return o;
    }

    /** "刚刚", "5分钟前", "3小时前", or the date. */
    static String ago(String time) {
        try {
            long m = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            return m < 1 ? "刚刚" : m < 60 ? m + "分钟前" : m < 24 * 60 ? m / 60 + "小时前" : time.substring(0, 10);
        } catch (ParseException e) {
            return time;
        }
    }
}
