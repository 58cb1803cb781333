// Stands in for the back end's account, wallet and misc calls (UserApi, WalletApi; HomeApi's token refresh and
// crash reports): registration by SMS code, MD5 password login, tokens, profile, avatar, real-name
// certification, wallet with pay password, Alipay binding and withdrawal, messages, coupons, feedback.
package cn.zenronex.backend;

import cn.zenronex.backend.BackendServer.Fail;
import cn.zenronex.backend.BackendServer.Req;
import cn.zenronex.backend.BackendServer.User;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static cn.zenronex.backend.BackendServer.arr;
import static cn.zenronex.backend.BackendServer.fail;
import static cn.zenronex.backend.BackendServer.now;
import static cn.zenronex.backend.BackendServer.obj;
import static cn.zenronex.backend.BackendServer.ok;
import static cn.zenronex.backend.BackendServer.page;
import static cn.zenronex.backend.BackendServer.top;
import static cn.zenronex.backend.BackendServer.yuan;

class AccountHandlers {

    final Map<String, Object[]> pendingCerts = new ConcurrentHashMap<>();   // biz id -> {User, name, id}
    final List<JsonObject> feedback = new ArrayList<>(), crashes = new ArrayList<>();

    AccountHandlers(BackendServer s) {
        s.on("user/sendRegisterSMS/", r -> {
            String phone = phone(r);
            if (s.users.containsKey(phone)) throw fail("该手机号已注册");
            s.sendSms("register", phone);
            return ok(null);
        });
        s.on("user/register/", r -> {
            String phone = phone(r);
            if (s.users.containsKey(phone)) throw fail("该手机号已注册");
            s.checkSms("register", phone, r.s("sms_code"));
            User u = s.newUser(phone, r.s("password"));
            return top("token", s.issueToken(u), "game_status", "0");
        });
        s.on("user/login/", r -> {
            User u = s.users.get(phone(r));
            if (u == null) throw fail("该手机号尚未注册");
            if (u.password.isEmpty() || !u.password.equalsIgnoreCase(r.s("password"))) throw new Fail(2006, "密码错误");
            if (!r.s("mid").isEmpty()) u.mid = r.s("mid");
            return top("token", s.issueToken(u), "game_status", "0");
        });
        s.on("user/logout/", r -> {
            s.user(r);
            s.tokens.remove(r.s("token"));
            return ok(null);
        });
        s.on("home/refreshToken/", r -> {
            s.user(r);
            s.tokens.get(r.s("token"))[1] = System.currentTimeMillis() + BackendServer.TOKEN_LIFE;
            return ok(null);
        });
        s.on("user/sendResetPasswordSMS/", r -> {
            String phone = phone(r);
            if (!s.users.containsKey(phone)) throw fail("该手机号尚未注册");
            s.sendSms("reset", phone);
            return ok(null);
        });
        s.on("user/resetPassword/", r -> {
            User u = s.users.get(phone(r));
            if (u == null) throw new Fail(2003, "该手机号尚未注册");
            s.checkSms("reset", u.phone, r.s("sms_code").isEmpty() ? r.s("verify_code") : r.s("sms_code"));
            if (r.s("password").isEmpty()) throw fail("请输入新密码");
            u.password = r.s("password");
            s.revokeTokens(u);
            return ok(null);
        });
        s.on("user/changePassword/", r -> {
            User u = s.user(r);
            if (!u.password.equalsIgnoreCase(r.s("password"))) throw new Fail(2006, "原密码错误");
            if (r.s("new_password").isEmpty()) throw fail("请输入新密码");
            u.password = r.s("new_password");
            s.revokeTokens(u);
            return ok(null);
        });
        s.on("user/getMyInfo/", r -> ok(myInfo(s, s.user(r))));
        s.on("user/changeUserInfo/", r -> {
            User u = s.user(r);
            if (r.p.has("nickname")) {
                if (r.s("nickname").isEmpty()) throw fail("昵称不能为空");
                u.nickname = r.s("nickname");
            }
            for (String k : new String[]{"introduction", "sign"}) if (r.p.has(k)) u.introduction = r.s(k);
            if (r.p.has("gender")) u.gender = r.i("gender");
            return ok(null);
        });
        s.on("user/uploadAvatarFile/", r -> {
            User u = s.user(r);
            if (r.files.isEmpty()) throw fail("请选择头像");
            u.avatar = s.url(r.files.get(0));
            return top("url", u.avatar, "thumb_url", u.avatar);
        });
        s.on("user/getOthersInfo/", r -> {
            User o = s.byOpenid(r.s("openid"));
            if (o == null) throw fail("用户不存在");
            JsonObject d = obj("uid", o.uid, "openid", o.openid, "nickname", o.nickname, "avatar_url", o.avatar,
                    "gender", o.gender, "introduction", o.introduction, "is_merchant", 0, "integral", 0,
                    "favourites_count", s.topics.likesOf(o), "birth_year", 0, "birth_month", 0, "birth_day", 0,
                    "enrollment_year", 0);
            return ok(d);
        });
        s.on("user/zhimaReal/", r -> {
            User u = s.user(r);
            if (u.auth == 1) throw fail("您已完成实名认证");
            if (r.s("name").isEmpty() || !r.s("id_number").matches("\\d{17}[\\dXx]")) throw fail("请输入正确的姓名和身份证号");
            String biz = Long.toHexString(s.random.nextLong());
            pendingCerts.put(biz, new Object[]{u, r.s("name"), r.s("id_number")});
            u.auth = 2;
            return ok(s.baseUrl() + "zhima/?biz=" + biz);
        });
        s.on("user/realInfo/", r -> {
            User u = s.user(r);
            if (u.auth != 1) throw new Fail(2005, "尚未实名认证");
            return ok(obj("realname", u.realname, "id_number", u.idNumber));
        });
        s.on("verify/", r -> {
            String mid = r.s("mid");
            return top("mid", mid.isEmpty() ? "m" + Long.toHexString(s.random.nextLong()) : mid);
        });
        s.on("feedback/", r -> {
            if (r.s("content").isEmpty()) throw fail("请输入反馈内容");
            User u = s.userOrNull(r);
            feedback.add(obj("uid", u == null ? 0 : u.uid, "content", r.s("content"), "contact_way", r.s("contact_way"), "created_at", now(null)));
            return ok(null);
        });
        s.on("home/sendCrash/", r -> {
            crashes.add(obj("log", r.s("log"), "created_at", now(null)));
            return ok(null);
        });
        s.on("home/uploadCrashFile/", r -> {
            if (r.files.isEmpty()) throw fail("没有文件");
            crashes.add(obj("file", s.url(r.files.get(0)), "created_at", now(null)));
            return ok(null);
        });
        s.on("message/getMessageList/", r -> ok(arr(page(s.user(r).messages, r.page(), r.num(20)))));
        s.on("coupon/getUserCoupons/", r -> {
            User u = s.userOrNull(r);
            if (u == null) throw fail("请先登录");
            String type = r.s("type").isEmpty() ? "unused" : r.s("type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : u.coupons) {
                String status = c.get("status").getAsString();
                if (status.equals("unused") && c.get("overdue").getAsString().compareTo(now("yyyy-MM-dd")) < 0) status = "overdue";
                if (status.equals(type)) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("status", status);
                    l.add(o);
                }
            }
            return ok(arr(page(l, r.page(), 10)));
        });

        // ---- wallet ----
        s.on("user/getWallet/", r -> {
            User u = s.user(r);
            return ok(obj("wallet", u.cents / 100.0, "is_alipay", u.alipay.isEmpty() ? 0 : 1,
                    "is_paypassword", u.payPassword.isEmpty() ? 0 : 1, "alipay", u.alipay, "alipay_name", u.alipayName,
                    "auth", u.auth));
        });
        s.on("user/walletAccount/", r -> ok(arr(page(s.user(r).records, r.page(), 10))));
        s.on("user/getAlipayInfo/", r -> {
            User u = s.user(r);
            return ok(obj("alipay", u.alipay, "alipay_name", u.alipayName));
        });
        s.on("user/sendChangeAliSMS/", r -> {
            s.sendSms("alipay", s.user(r).phone);
            return ok(null);
        });
        s.on("user/changeAlipay/", r -> {
            User u = s.user(r);
            if (r.s("alipay").isEmpty() || r.s("alipay_name").isEmpty()) throw fail("请输入支付宝账号和姓名");
            s.checkSms("alipay", u.phone, r.s("sms_code"));
            u.alipay = r.s("alipay");
            u.alipayName = r.s("alipay_name");
            return ok(null);
        });
        s.on("user/setPayPassword/", r -> {
            User u = s.user(r);
            if (!u.payPassword.isEmpty()) throw fail("支付密码已设置");
            if (r.s("pay_password").isEmpty()) throw fail("请输入支付密码");
            u.payPassword = r.s("pay_password");
            return ok(null);
        });
        s.on("user/changePayPassword/", r -> {
            User u = s.user(r);
            s.checkPayPassword(u, r.s("old_paypassword"));
            if (r.s("new_paypassword").isEmpty()) throw fail("请输入新支付密码");
            u.payPassword = r.s("new_paypassword");
            return ok(null);
        });
        s.on("user/sendResetPayPasswordSMS/", r -> {
            s.sendSms("paypwd", s.user(r).phone);
            return ok(null);
        });
        s.on("user/resetPayPassword/", r -> {
            User u = s.user(r);
            s.checkSms("paypwd", u.phone, r.s("sms_code"));
            if (r.s("pay_password").isEmpty()) throw fail("请输入支付密码");
            u.payPassword = r.s("pay_password");
            return ok(null);
        });
        s.on("user/withdrawalsApply/", r -> {
            User u = s.user(r);
            if (u.auth != 1) throw fail("请先实名认证");
            if (u.alipay.isEmpty()) throw fail("请先绑定支付宝");
            long cents = Math.round(r.d("money") * 100);
            if (cents <= 0) throw fail("请输入正确的金额");
            s.checkPayPassword(u, r.s("pay_password"));
            if (cents > u.cents) throw fail("余额不足");
            u.cents -= cents;
            s.record(u, "提现", -cents, 0);
            s.message(u, "钱包消息", "提现申请已提交：" + yuan(cents) + "元，将转入支付宝 " + u.alipay);
            return ok(null);
        });
    }

    static String phone(Req r) {
        String p = r.s("mobile_no").isEmpty() ? r.s("mobile") : r.s("mobile_no");
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p;
    }

    static JsonObject myInfo(BackendServer s, User u) {
        return obj("uid", u.uid, "openid", u.openid, "mobile_no", u.phone, "nickname", u.nickname,
                "avatar_url", u.avatar, "introduction", u.introduction, "gender", u.gender, "auth", u.auth,
                "is_alipay", u.alipay.isEmpty() ? 0 : 1, "is_paypassword", u.payPassword.isEmpty() ? 0 : 1,
                "wallet", u.cents / 100.0, "favourites_count", s.topics.likesOf(u));
    }

    /** The real-name page: opening it completes the certification it was made for. */
    String finishCertification(BackendServer s, String biz) {
        Object[] c = biz == null ? null : pendingCerts.remove(biz);
        if (c == null) return "<html><body><h3>认证链接已失效</h3></body></html>";
        synchronized (s) {
            User u = (User) c[0];
            u.realname = (String) c[1];
            u.idNumber = (String) c[2];
            u.auth = 1;
            s.message(u, "系统消息", "实名认证已通过");
        }
        return "<html><body><h3>实名认证成功</h3></body></html>";
    }
}
