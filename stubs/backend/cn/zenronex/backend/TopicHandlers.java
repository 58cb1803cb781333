// Stands in for the back end's topic circle (TopicApi) and lost-and-found board (LostAndFindApi): posts with
// uploaded pictures, comments and replies, thumb-ups, news for a topic's author, deletes.
package cn.zenronex.backend;

import cn.zenronex.backend.BackendServer.Req;
import cn.zenronex.backend.BackendServer.User;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static cn.zenronex.backend.BackendServer.arr;
import static cn.zenronex.backend.BackendServer.fail;
import static cn.zenronex.backend.BackendServer.now;
import static cn.zenronex.backend.BackendServer.obj;
import static cn.zenronex.backend.BackendServer.ok;
import static cn.zenronex.backend.BackendServer.page;
import static cn.zenronex.backend.BackendServer.top;

/**
 * Holds topics with their comments and likes, news entries and lost-and-found posts in memory, and
 * registers the topic, lost and upload handlers on the shared server. New topics and lost posts go
 * to the front of their lists, taking ids from the server's shared nextId counter. Thumb-up
 * toggles the user's like. Likes and comments add a news entry for the topic's author, and a reply
 * also notifies the replied-to author, but a user's own actions are skipped. Deleting a topic also
 * drops its news, and getTopics lists only topics whose latitude or longitude is non-zero.
 */
class TopicHandlers {

    static class Topic {
        int tid, views;
        User author;
        String type, content, created;
        List<String> imgs, thumbs;
        double latitude, longitude;
        final Set<User> likes = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        int tcid;
        Topic topic;
        User author;
        Comment replyTo;
        String content, created;
    }

    final BackendServer s;
    final List<Topic> topics = new ArrayList<>();           // newest first
    final List<JsonObject> news = new ArrayList<>();        // {to: uid, tid, openid, nickname, avatar_url, content, created_at}
    final List<JsonObject> losts = new ArrayList<>();       // newest first, in LostResponseData shape

    TopicHandlers(BackendServer s) {
        this.s = s;
        s.on("topic/uploadImage/", this::upload);
        s.on("lost/uploadImage/", this::upload);
        s.on("association/uploadImage/", this::upload);
        s.on("topic/publishTopic/", r -> {
            User u = s.user(r);
            Topic t = new Topic();
            t.imgs = split(r.s("img"));
            t.thumbs = r.s("thumb").isEmpty() ? t.imgs : split(r.s("thumb"));
            if (r.s("topic_content").isEmpty() && t.imgs.isEmpty()) throw fail("请输入内容或选择图片");
            t.tid = s.nextId++;
            t.author = u;
            t.type = r.s("topic_type");
            t.content = r.s("topic_content");
            t.latitude = r.d("latitude");
            t.longitude = r.d("longitude");
            t.created = now(null);
            topics.add(0, t);
            return ok(null);
        });
        s.on("topic/getUserTopics/", r -> list(r, null, false));
        s.on("topic/getTopics/", r -> list(r, null, true));
        s.on("topic/getTopicList/", r -> list(r, s.user(r), false));
        s.on("topic/getOtherTopics/", r -> {
            User o = s.byUid.get(r.i("uid"));
            if (o == null) throw fail("用户不存在");
            return list(r, o, false);
        });
        s.on("topic/getTopic/", r -> {
            Topic t = topic(r.i("topic_id"));
            t.views++;
            return ok(json(t, s.userOrNull(r)));
        });
        s.on("topic/deleteTopic/", r -> {
            User u = s.user(r);
            Topic t = topic(r.i("topic_id"));
            if (t.author != u) throw fail("只能删除自己的话题");
            topics.remove(t);
            news.removeIf(n -> n.get("tid").getAsInt() == t.tid);
            return ok(null);
        });
        s.on("topic/thumbUpTopic/", r -> {
            User u = s.user(r);
            Topic t = topic(r.i("topic_id"));
            boolean liked = t.likes.add(u);
            if (!liked) t.likes.remove(u);
            else notify(t.author, u, t, "赞了你的话题");
            return top("isthumb", liked ? 1 : 0, "data", t.likes.size());
        });
        s.on("topic/getCommentList/", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Comment c : topic(r.i("topic_id")).comments) l.add(json(c));
            return ok(arr(l));
        });
        s.on("topic/postComment/", r -> {
            User u = s.user(r);
            Topic t = topic(r.i("topic_id"));
            if (r.s("topic_comment").isEmpty()) throw fail("请输入评论内容");
            Comment c = new Comment();
            c.tcid = s.nextId++;
            c.topic = t;
            c.author = u;
            c.content = r.s("topic_comment");
            c.created = now(null);
            for (Comment o : t.comments) if (o.tcid == r.i("comment_id")) c.replyTo = o;
            if (r.i("comment_id") != 0 && c.replyTo == null) throw fail("评论不存在");
            t.comments.add(c);
            notify(t.author, u, t, c.content);
            if (c.replyTo != null && c.replyTo.author != t.author) notify(c.replyTo.author, u, t, c.content);
            return ok(json(c));
        });
        s.on("topic/getMyComments/", r -> {
            User u = s.user(r);
            List<JsonObject> l = new ArrayList<>();
            for (Topic t : topics)
                for (Comment c : t.comments)
                    if (c.author == u) l.add(obj("tid", t.tid, "openid", u.openid, "nickname", u.nickname,
                            "avatar_url", u.avatar, "content", c.content, "created_at", c.created));
            l.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            return ok(arr(page(l, r.page(), 10)));
        });
        s.on("topic/getTopicNews/", r -> {
            User u = s.user(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : news) if (n.get("to").getAsInt() == u.uid) l.add(n);
            return ok(arr(l));
        });

        // ---- lost and found ----
        s.on("lost/getLostList/", r -> ok(arr(page(losts, r.page(), 10))));
        s.on("lost/createLost/", r -> {
            User u = s.user(r);
            String type = r.s("type");
            if (!type.equals("lose") && !type.equals("found")) throw fail("请选择类型");
            if (r.s("content").isEmpty()) throw fail("请输入内容");
            List<String> imgs = split(r.s("img")), thumbs = r.s("thumb").isEmpty() ? imgs : split(r.s("thumb"));
            losts.add(0, obj("loss_id", s.nextId++, "uid", u.uid, "nickname", u.nickname, "avatar_url", u.avatar,
                    "type", type, "type_desc", type.equals("lose") ? "寻物启事" : "失物招领", "content", r.s("content"),
                    "mobile", r.s("mobile").isEmpty() ? u.phone : r.s("mobile"), "img", r.s("img"), "imgs", imgs,
                    "thumb", r.s("thumb"), "thumbs", thumbs, "cat_id", 0, "cat_name", "", "college_id", 0,
                    "created_at", now(null), "url", s.baseUrl() + "pages/lost"));
            return ok(null);
        });
        s.on("lost/deleteLost/", r -> {
            User u = s.user(r);
            for (JsonObject l : losts)
                if (l.get("loss_id").getAsInt() == r.i("loss_id")) {
                    if (l.get("uid").getAsInt() != u.uid) throw fail("只能删除自己发布的信息");
                    losts.remove(l);
                    return ok(null);
                }
            throw fail("信息不存在");
        });
    }

    /** Keeps the uploaded pictures; url and thumb_url list them comma-separated. */
    private JsonObject upload(Req r) {
        s.user(r);
        if (r.files.isEmpty()) throw fail("请选择图片");
        List<String> urls = new ArrayList<>();
        for (File f : r.files) urls.add(s.url(f));
        String joined = String.join(",", urls);
        return top("url", joined, "thumb_url", joined);
    }

    private JsonObject list(Req r, User of, boolean located) {
        User viewer = s.userOrNull(r);
        List<JsonObject> l = new ArrayList<>();
        for (Topic t : topics)
            if ((of == null || t.author == of) && (!located || t.latitude != 0 || t.longitude != 0)) l.add(json(t, viewer));
        return ok(arr(page(l, r.page(), 10)));
    }

    private Topic topic(int tid) {
        for (Topic t : topics) if (t.tid == tid) return t;
        throw fail("话题不存在或已删除");
    }

    private void notify(User to, User from, Topic t, String content) {
        if (to != from) news.add(0, obj("to", to.uid, "tid", t.tid, "openid", from.openid, "nickname", from.nickname,
                "avatar_url", from.avatar, "content", content, "created_at", now(null)));
    }

    int likesOf(User u) {
        int n = 0;
        for (Topic t : topics) if (t.author == u) n += t.likes.size();
        return n;
    }

    static List<String> split(String s) {
        List<String> l = new ArrayList<>();
        for (String p : Arrays.asList(s.split(","))) if (!p.trim().isEmpty()) l.add(p.trim());
        return l;
    }

    private JsonObject json(Topic t, User viewer) {
        return obj("tid", t.tid, "type", t.type, "content", t.content, "img", String.join(",", t.imgs),
                "thumb", String.join(",", t.thumbs), "imgs", t.imgs, "thumbs", t.thumbs, "view_num", t.views,
                "comment_num", t.comments.size(), "favourites_count", t.likes.size(), "created_at", t.created,
                "created_at_desc", OrderHandlers.ago(t.created), "openid", t.author.openid, "uid", t.author.uid,
                "nickname", t.author.nickname, "avatar_url", t.author.avatar,
                "favorited", viewer != null && t.likes.contains(viewer) ? 1 : 0,
                "latitude", t.latitude, "longitude", t.longitude);
    }

    private static JsonObject json(Comment c) {
        return obj("tcid", c.tcid, "openid", c.author.openid, "nickname", c.author.nickname,
                "avatar_url", c.author.avatar, "content", c.content, "created_at", c.created,
                "be_review_id", c.replyTo == null ? 0 : c.replyTo.author.uid,
                "be_review_username", c.replyTo == null ? "" : c.replyTo.author.nickname);
    }
}
