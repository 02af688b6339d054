// Stands in for the app's API server state: devices, tokens, users, balances, tasks and content behind each endpoint.
package standin.server;

import static com.torlanex.mylib.net.ApiException.BAD_SIGNATURE;
import static com.torlanex.mylib.net.ApiException.LIMIT_USER_ACCOUNT;
import static com.torlanex.mylib.net.ApiException.NEED_LOGIN;
import static com.torlanex.mylib.net.ApiException.NOT_ALLOWED;
import static com.torlanex.mylib.net.ApiException.REWARD_TAKEN;
import static com.torlanex.mylib.net.ApiException.TOKEN_EXPIRED;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps devices, access tokens, users and balances in memory and answers endpoint calls by name
 * from the JSON resource read in the constructor. call first checks the Bearer access token,
 * attaches the device and the user from the token header, and refuses with an ApiException code
 * when the token is unknown or expired, the account is limited, or an endpoint outside OPEN has no
 * user. It then switches to a handler, and an unknown name throws NoSuchElementException. Per-user
 * counters sit in a Daily object that is replaced on each new date, and gold, diamond and fragment
 * changes all go through credit, which also writes bill rows.
 */
public final class ApiState {
    /** Endpoints that answer without a user token. */
    private static final Set<String> OPEN = Set.of("queryVisitor", "authorizedRegister", "getAdvList", "getArea",
            "getPreConfig", "getUpgradeInfo", "getClassify", "getNewsList", "getNewsDetail", "getNewsDetailConfig",
            "getWatchVideo", "getGuideTips", "getBanner", "getQaList", "reportAppStart", "reportDeviceInfo",
            "reportUserEmulator", "saveFcmToken");
    /** Task types whose progress is counted. */
    private static final Set<String> COUNTED = Set.of("3", "4", "7", "8", "14", "15");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final Map<String, String> params;
        final List<Upload> files;
        final Headers headers;
        Device device;
        User user;
        String accessToken = "";

        Req(Map<String, String> params, List<Upload> files, Headers headers) {
            this.params = params;
            this.files = files;
            this.headers = headers;
        }

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : ApiServer.plain(v);
        }

        String h(String k) {
            String v = headers.getFirst(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class Device {
        final String uuid;
        String country = "", visitorId;

        Device(String uuid) {
            this.uuid = uuid;
        }
    }

    /** What resets each day. */
    static final class Daily {
        final String date;
        final Map<String, Integer> count = new HashMap<>();
        final Set<String> claimed = new HashSet<>(), bubbles = new HashSet<>();
        final Set<Integer> scratched = new HashSet<>();
        final Map<String, Long> adAt = new HashMap<>();
        int scratchAds;

        Daily(String date) {
            this.date = date;
        }

        int get(String key) {
            return count.getOrDefault(key, 0);
        }

        void add(String key) {
            count.merge(key, 1, Integer::sum);
        }
    }

    public static final class User {
        public final String id, token, inviteCode;
        public String authorizer = "0", name = "", email = "", avatar, superiorId = "", fcmToken = "";
        public long gold, diamonds, fragments, eggs;
        public boolean limited;
        long createdAt, boundAt;
        boolean newcomerGiven, fillRewarded, inviteTaskDone;
        int signStreak, breakRounds, lotterySignDays;
        String signDate = "", breakDate = "", lotterySignDate = "", lastType = "";
        long lastGold, lastDiamonds;
        final Set<String> readOriginal = new HashSet<>(), claimedOnce = new HashSet<>();
        final Map<String, Map<String, String>> accounts = new LinkedHashMap<>();
        public final List<Map<String, Object>> bills = new ArrayList<>(), cashOuts = new ArrayList<>(),
                feedback = new ArrayList<>(), friendRewards = new ArrayList<>();
        Daily day = new Daily("");

        User(String id) {
            this.id = id;
            this.token = UUID.randomUUID().toString().replace("-", "");
            this.inviteCode = "JN" + id;
        }
    }

    private static final class Access {
        final String uuid;
        final long expires;

        Access(String uuid, long expires) {
            this.uuid = uuid;
            this.expires = expires;
        }
    }

    private final JsonObject data;
    private final Supplier<String> base;
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Access> access = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>(), byToken = new HashMap<>(), byLogin = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final long adUpdateTime = now();
    private int nextId = 100001;

    ApiState(Supplier<String> base) {
        this.base = base;
        try (Reader in = new InputStreamReader(ApiState.class.getResourceAsStream("/standin/server/server-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- test hooks

    /** The data the state started from; changes take effect on the next request. */
    public JsonObject data() {
        return data;
    }

    /** A new user who invited [userId], as if [userId] had joined through that user's link. */
    public synchronized User inviter(String userId) {
        User sup = newUser();
        bind(users.get(userId), sup);
        return sup;
    }

    public synchronized User user(String id) {
        return users.get(id);
    }

    public synchronized void limit(String userId, boolean limited) {
        users.get(userId).limited = limited;
    }

    /** A new Google user named [name]; with [superiorId], one who joined with that user's invite code. */
    public synchronized User signedIn(String name, String superiorId) {
        User u = newUser();
        u.authorizer = "1";
        u.name = name;
        if (superiorId != null) bind(u, users.get(superiorId));
        return u;
    }

    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    /** A new visitor account, as another device would get (tests use it as an inviter). */
    public synchronized User addUser() {
        return newUser();
    }

    public synchronized String userId(String token) {
        User u = token == null ? null : byToken.get(token);
        return u == null ? null : u.id;
    }

    // ---- dispatch

    synchronized Object call(String name, Req r) {
        if (!name.equals("createAccessToken")) {
            String auth = r.h("Authorization");
            r.accessToken = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Access a = access.get(r.accessToken);
            if (a == null || a.expires < now()) throw new Refusal(TOKEN_EXPIRED, "access token expired");
            r.device = device(a.uuid, r);
            r.user = byToken.get(r.h("token"));
            if (r.user != null && r.user.limited) throw new Refusal(LIMIT_USER_ACCOUNT, "account limited");
            if (r.user == null && !OPEN.contains(name)) throw new Refusal(NEED_LOGIN, "please sign in");
        }
        switch (name) {
            case "createAccessToken": return createAccessToken(r);
            case "queryVisitor": return queryVisitor(r);
            case "authorizedRegister": return authorizedRegister(r);
            case "updateInviteCode": return updateInviteCode(r);
            case "reportAppStart": return report(r, name, r.p("start_type"));
            case "reportDeviceInfo":
            case "reportUserEmulator": return report(r, name, r.p("body"));
            case "reportInvite": return reportInvite(r);
            case "saveFcmToken": return saveFcmToken(r);
            case "getArea": return getArea(r);
            case "getPreConfig": return getPreConfig(r);
            case "getUpgradeInfo": return data.get("upgrade");
            case "getGuideTips": return getGuideTips(r);
            case "getAdvList": return getAdvList();
            case "getUserInfo": return getUserInfo(r);
            case "getClassify": return data.get("categories");
            case "getNewsList": return getNewsList(r);
            case "getNewsDetail": return getNewsDetail(r);
            case "getNewsDetailConfig": return readConfig(r, "news_steps", "news:" + r.p("news_id"), "news", "news_daily_cap");
            case "getWatchVideo": return readConfig(r, "video_steps", "", "video", "video_daily_cap");
            case "saveReward": return saveReward(r);
            case "getGoldBubble": return getGoldBubble(r);
            case "getWelfareInfo": return getWelfareInfo(r);
            case "getSignInfo": return getSignInfo(r);
            case "getFragmentInfo": return getFragmentInfo(r);
            case "getScratchTicket": return getScratchTicket(r);
            case "getInteractiveAdList": return getInteractiveAdList(r);
            case "getBanner": return getBanner();
            case "getBillList": return getBillList(r);
            case "getInviteFriendInfo": return getInviteFriendInfo(r);
            case "getFriendList": return getFriendList(r);
            case "getFriendDetailList": return getFriendDetailList(r);
            case "getActivityInviteList": return getActivityInviteList(r);
            case "getRankList": return getRankList(r);
            case "getCashOutInfo": return getCashOutInfo(r);
            case "getCashOutList": return getCashOutList(r);
            case "getWithdrawalAccountInfo": return getWithdrawalAccountInfo(r);
            case "addCashOut": return addCashOut(r);
            case "getCashOutRecordList": return getCashOutRecordList(r);
            case "getQaList": return data.get("qa");
            case "getFeedbackList": return page(newestFirst(r.user.feedback), r, 20);
            case "submitFeedback": return submitFeedback(r);
            default: throw new NoSuchElementException(name);
        }
    }

    // ---- devices, tokens and accounts

    private Device device(String uuid, Req r) {
        Device d = devices.computeIfAbsent(uuid, Device::new);
        String country = r.h("simCountryCode").toUpperCase();
        if (!country.isEmpty()) d.country = country;
        return d;
    }

    private Object createAccessToken(Req r) {
        String uuid = r.p("uuid"), secret = r.p("secret");
        if (uuid.isEmpty() || !secret.startsWith(uuid + ":") || secret.length() == uuid.length() + 1) {
            throw new Refusal(BAD_SIGNATURE, "bad client secret");
        }
        device(uuid, r);
        String token = UUID.randomUUID().toString().replace("-", "");
        int ttl = data.get("access_token_expire_in").getAsInt();
        access.put(token, new Access(uuid, now() + ttl));
        return m("access_token", token, "expire_in", String.valueOf(ttl));
    }

    private User newUser() {
        User u = new User(String.valueOf(nextId++));
        u.avatar = img("avatar-" + u.id);
        u.createdAt = now();
        users.put(u.id, u);
        byToken.put(u.token, u);
        return u;
    }

    private Object queryVisitor(Req r) {
        User u = r.device.visitorId == null ? null : users.get(r.device.visitorId);
        if (u == null) {
            u = newUser();
            r.device.visitorId = u.id;
        }
        return m("token", u.token, "is_receive_newcomer_reward", u.newcomerGiven ? 1 : 0);
    }

    /** Google ("1") or Facebook ("3"): the same id_token is the same user; a visitor becomes that user. */
    private Object authorizedRegister(Req r) {
        String who = r.p("authorizer"), idToken = r.p("id_token");
        if (!(who.equals("1") || who.equals("3")) || idToken.isEmpty()) throw new Refusal(NOT_ALLOWED, "unknown sign-in");
        User u = byLogin.get(who + ":" + idToken);
        if (u != null) return m("token", u.token, "is_receive_newcomer_reward", 1);
        u = r.user != null && "0".equals(r.user.authorizer) ? r.user : newUser();
        if (u.id.equals(r.device.visitorId)) r.device.visitorId = null;
        u.authorizer = who;
        byLogin.put(who + ":" + idToken, u);
        String[] jwt = idToken.split("\\.");
        if (jwt.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                u.name = s(claims, "name");
                u.email = s(claims, "email");
                if (!s(claims, "picture").isEmpty()) u.avatar = s(claims, "picture");
            } catch (RuntimeException ignored) {
                // not a readable JWT: keep the defaults
            }
        }
        u.newcomerGiven = true;
        credit(u, "Newcomer reward", num(s(data, "newcomer_award")), 0, 0);
        return m("token", u.token, "is_receive_newcomer_reward", 0);
    }

    private User byInvite(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    private boolean canBind(User u, User sup) {
        return sup != null && sup != u && u.superiorId.isEmpty() && !u.id.equals(sup.superiorId);
    }

    private void bind(User u, User sup) {
        u.superiorId = sup.id;
        u.boundAt = now();
        kickback(u, "1", "Friend joined");
    }

    private Object updateInviteCode(Req r) {
        User sup = byInvite(r.h("inviteCode"));
        boolean ok = canBind(r.user, sup);
        if (ok) bind(r.user, sup);
        return m("result", ok);
    }

    private Object report(Req r, String kind, String body) {
        reports.add(m("kind", kind, "user_id", r.user == null ? null : r.user.id, "uuid", r.device.uuid, "body", body, "time", now()));
        return m();
    }

    /** The invited reader's browse task: enough distinct news and time completes task type 2. */
    private Object reportInvite(Req r) {
        report(r, "reportInvite", r.p("body"));
        JsonObject inv = data.getAsJsonObject("invite");
        try {
            JsonObject b = JsonParser.parseString(r.p("body")).getAsJsonObject();
            if (r.user.superiorId.isEmpty() || b.getAsJsonArray("newsList").size() < inv.get("read_num").getAsInt()
                    || b.get("time").getAsLong() < inv.get("time").getAsLong()) {
                throw new Refusal(NOT_ALLOWED, "task not completed");
            }
        } catch (IllegalStateException | NullPointerException | UnsupportedOperationException e) {
            throw new Refusal(NOT_ALLOWED, "bad report");
        }
        r.user.inviteTaskDone = true;
        return m();
    }

    private Object saveFcmToken(Req r) {
        if (r.user != null) r.user.fcmToken = r.p("token");
        return m();
    }

    private String lang(Req r) {
        JsonElement lang = data.getAsJsonObject("regions").get(r.device.country);
        return lang == null ? null : lang.getAsString();
    }

    private Object getArea(Req r) {
        String lang = lang(r);
        return m("status", lang == null ? 0 : 1, "lang", lang == null ? "en" : lang);
    }

    private Object getUserInfo(Req r) {
        User u = r.user;
        User sup = users.get(u.superiorId);
        return m("authorizer", u.authorizer, "avatar", u.avatar, "email", u.email,
                "fill_invite_code", u.fillRewarded ? "" : s(data, "fill_invite_code"), "gender", "",
                "highest_gold_coin_num", s(data, "highest_gold_coin_num"), "invite_code", u.inviteCode,
                "my_property", m("diamonds_num", str(u.diamonds), "fragment_num", str(u.fragments), "gold_coin_num", str(u.gold)),
                "name", u.name, "newcomer_award", "0".equals(u.authorizer) && !u.newcomerGiven ? s(data, "newcomer_award") : "",
                "region_type", lang(r) == null ? "0" : "1", "status", "1",
                "superior_invite_code", sup == null ? "" : sup.inviteCode, "user_id", u.id);
    }

    private Object getPreConfig(Req r) {
        return m("disabled", m("functions", data.get("disabled_functions"), "version", s(data.getAsJsonObject("upgrade"), "new_version")),
                "h5_share", m("link", base.get() + "page/share.html"),
                "invite_friend", m("fill_invite_code", s(data, "fill_invite_code"),
                        "highest_gold_coin_num", s(data, "highest_gold_coin_num"), "share_list", data.get("share_list")),
                "is_feedback_read", "1");
    }

    private Object getGuideTips(Req r) {
        User u = r.user;
        Map<String, Object> single;
        if (u != null && !u.cashOuts.isEmpty()) {
            Map<String, Object> c = u.cashOuts.get(u.cashOuts.size() - 1);
            single = m("content", "Your withdrawal of " + c.get("name") + " is being processed", "action", "View",
                    "route_type", 4, "created_at", c.get("time"));
        } else if (u != null && !u.feedback.isEmpty()) {
            single = m("content", "We received your feedback", "action", "View", "route_type", 5,
                    "created_at", u.feedback.get(u.feedback.size() - 1).get("time"));
        } else {
            JsonObject w = data.getAsJsonObject("guide_welcome");
            single = m("content", s(w, "content"), "action", s(w, "action"), "route_type", w.get("route_type").getAsInt(),
                    "created_at", u == null ? 0L : u.createdAt);
        }
        return m("permanent", data.get("guide_permanent"), "single", single);
    }

    /** Every placement of each kind gets one item per network in ad_networks, in that order. */
    private Object getAdvList() {
        Map<String, Object> out = m("data", m("last_update_time", adUpdateTime));
        JsonObject placements = data.getAsJsonObject("ad_placements");
        JsonArray nets = data.getAsJsonArray("ad_networks");
        for (String kind : placements.keySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            for (JsonElement p : placements.getAsJsonArray(kind)) {
                List<Object> items = new ArrayList<>();
                for (int i = 0; i < nets.size(); i++) {
                    String net = nets.get(i).getAsString(), id = net + "-" + kind + "-" + p.getAsString();
                    items.add(m("adv_id", id, "adv_type", net, "platform_id", id + "-unit", "sort", i + 1));
                }
                group.put(p.getAsString(), items);
            }
            out.put(kind, group);
        }
        return out;
    }

    // ---- news

    private Map<String, Object> newsItem(JsonObject n) {
        String id = s(n, "news_id");
        return m("news_id", id, "source", s(n, "source"), "url", base.get() + "page/news/" + id + ".html", "title", s(n, "title"),
                "created_at", s(n, "created_at"), "media_info", m("news_id", id, "media_id", id, "media_src", img("news-" + id)));
    }

    private JsonObject news(String id) {
        JsonObject n = find(data.getAsJsonArray("news"), "news_id", id);
        if (n == null) throw new Refusal(NOT_ALLOWED, "unknown news");
        return n;
    }

    private Object getNewsList(Req r) {
        String cls = r.p("class_id"), last = r.p("last_page_id");
        List<Object> items = new ArrayList<>();
        int after = -1;
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!cls.isEmpty() && !cls.equals(s(n, "class_id"))) continue;
            if (s(n, "news_id").equals(last)) after = items.size();
            items.add(newsItem(n));
        }
        if (after < 0) return page(items, r, 10);
        int size = r.i("page_size", 10);
        List<Object> rest = items.subList(after + 1, Math.min(items.size(), after + 1 + size));
        return m("paging", m("page_no", r.i("page_no", 1), "page_size", size, "total", items.size()), "items", new ArrayList<>(rest));
    }

    private Object getNewsDetail(Req r) {
        JsonObject n = news(r.p("news_id"));
        String id = s(n, "news_id");
        List<Object> same = new ArrayList<>(), other = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            if (!s(o, "news_id").equals(id)) (s(o, "class_id").equals(s(n, "class_id")) ? same : other).add(newsItem(o));
        }
        same.addAll(other);
        return m("ad_limit_count", data.get("ad_limit_count").getAsInt(), "news_id", id, "title", s(n, "title"),
                "content", s(n, "content"), "source", s(n, "source"), "url", base.get() + "page/news/" + id + ".html",
                "img", img("news-" + id), "created_at", s(n, "created_at"), "img_explain", s(n, "img_explain"), "list", page(same, r, 5));
    }

    /** Reading-time reward steps (news: the steps this news still has; video: all). */
    private Object readConfig(Req r, String steps, String key, String capKey, String cap) {
        User u = r.user;
        Daily d = u == null ? new Daily("") : day(u);
        JsonArray all = data.getAsJsonArray(steps);
        List<Object> left = new ArrayList<>();
        for (int i = key.isEmpty() ? 0 : d.get(key); i < all.size(); i++) left.add(all.get(i));
        JsonObject inv = data.getAsJsonObject("invite");
        return m("is_capping", d.get(capKey) >= data.get(cap).getAsInt() ? "1" : "0",
                "invite_config", m("read_num", inv.get("read_num").getAsInt(), "time", inv.get("time").getAsLong()),
                "is_invite_complete", u == null || u.superiorId.isEmpty() || u.inviteTaskDone ? "1" : "0", "data", left);
    }

    // ---- rewards

    private Daily day(User u) {
        if (!today().equals(u.day.date)) u.day = new Daily(today());
        return u.day;
    }

    /** Adds to the balances and writes one bill row per kind. */
    private void credit(User u, String name, long gold, long diamonds, long fragments) {
        long[] amounts = {gold, diamonds, fragments};
        for (int k = 0; k < 3; k++) {
            if (amounts[k] == 0) continue;
            u.bills.add(m("created_at", stamp(now()), "is_award_type", str(k + 1), "name", name,
                    "reward_value", str(Math.abs(amounts[k])), "symbol_type", amounts[k] > 0 ? "+" : "-",
                    "user_id", u.id, "time", now()));
        }
        u.gold += gold;
        u.diamonds += diamonds;
        u.fragments += fragments;
    }

    private Map<String, Object> reward(User u, String type, String title, long gold, long diamonds, long fragments,
                                       boolean doublable, Map<String, Object> extra) {
        credit(u, title, gold, diamonds, fragments);
        u.lastType = doublable ? type : "";
        u.lastGold = gold;
        u.lastDiamonds = diamonds;
        Map<String, Object> d = extra == null ? m() : extra;
        d.put("my_fragment_num", str(u.fragments));
        d.put("exchange_fragment_num", str(data.getAsJsonObject("lottery").get("exchange_fragments").getAsInt()));
        return m("type", type, "title", title, "gold_coin_num", str(gold), "diamonds_num", str(diamonds),
                "fragment_num", fragments > 0 ? str(fragments) : null, "is_double_reward", doublable,
                "gold_eggs_total", str(u.eggs), "data", d);
    }

    /** The inviter's share: "1" a friend joined, "2" a friend watched an ad, "3" a friend finished a task. */
    private void kickback(User u, String inviteType, String what) {
        User sup = users.get(u.superiorId);
        if (sup == null) return;
        JsonObject inv = data.getAsJsonObject("invite");
        long gold = inviteType.equals("1") ? num(s(inv, "register_gold_reward"))
                : inviteType.equals("3") ? num(s(inv, "welfare_task_gold_reward")) : 0;
        long dia = inviteType.equals("2") ? num(s(inv, "watch_adv_diamond_reward")) : 0;
        if (gold == 0 && dia == 0) return;
        credit(sup, "Friend reward", gold, dia, 0);
        sup.friendRewards.add(m("created_at", str(now()), "friend_id", u.id, "invite_type", inviteType,
                "is_award_type", gold > 0 ? "1" : "2", "name", what, "reward_value", str(gold > 0 ? gold : dia),
                "user_id", sup.id, "time", now()));
    }

    private Object saveReward(Req r) {
        User u = r.user;
        Daily d = day(u);
        String type = r.p("type"), taskId = r.p("task_id");
        JsonObject task = taskId.isEmpty() ? null : find(data.getAsJsonArray("tasks"), "task_id", taskId);
        switch (type) {
            case "1": return bubble(u, d, r.p("bubble_id"));
            case "2": return claimTask(u, d, task);
            case "3": return task != null ? claimTask(u, d, task) : readTime(u, d, "3", "news", r.p("news_id"));
            case "4": return task != null ? claimTask(u, d, task) : readTime(u, d, "4", "video", r.p("news_id"));
            case "5": return signIn(u);
            case "6": return breakThrough(u);
            case "7": return task != null ? claimTask(u, d, task) : lottery(u, d);
            case "8":
            case "14":
            case "15": return adTask(u, d, type, task);
            case "9": return lotterySign(u);
            case "10": return doubleReward(u, r.p("operate_type"));
            case "11": return fillInviteCode(u, r.p("code"));
            case "17": return scratch(u, d, taskId);
            case "18": return readOriginal(u, r.p("news_id"));
            case "19": return interactive(u, d, taskId);
            default: throw new Refusal(NOT_ALLOWED, "unknown reward type " + type);
        }
    }

    private Object bubble(User u, Daily d, String id) {
        JsonObject b = find(data.getAsJsonArray("bubbles"), "bubble_id", id);
        if (b == null) throw new Refusal(NOT_ALLOWED, "unknown bubble");
        if (!d.bubbles.add(id)) throw new Refusal(REWARD_TAKEN, "bubble already taken");
        return reward(u, "1", "Gold bubble", num(s(b, "value")), 0, 0, true, null);
    }

    private Object getGoldBubble(Req r) {
        Daily d = day(r.user);
        List<Object> left = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("bubbles")) {
            if (!d.bubbles.contains(s(e.getAsJsonObject(), "bubble_id"))) left.add(e);
        }
        return m("time_limit", str(secondsToMidnight()), "bubble_list", left);
    }

    /** Reading (news) or watching (video) time: the next step of that item, within the daily cap. */
    private Object readTime(User u, Daily d, String type, String kind, String id) {
        if (kind.equals("news")) news(id);
        JsonArray steps = data.getAsJsonArray(kind + "_steps");
        int done = d.get(kind + ":" + id);
        if (done >= steps.size()) throw new Refusal(REWARD_TAKEN, "reward already taken");
        if (d.get(kind) >= data.get(kind + "_daily_cap").getAsInt()) throw new Refusal(NOT_ALLOWED, "daily limit reached");
        if (done == 0) advance(d, type);
        d.add(kind + ":" + id);
        d.add(kind);
        long gold = num(s(steps.get(done).getAsJsonObject(), "gold_coin_num"));
        return reward(u, type, kind.equals("news") ? "Reading reward" : "Watching reward", gold, 0, 0, false, null);
    }

    private Object readOriginal(User u, String id) {
        news(id);
        if (!u.readOriginal.add(id)) throw new Refusal(REWARD_TAKEN, "reward already taken");
        kickback(u, "2", "Friend watched an ad");
        return reward(u, "18", "Read the original", num(s(data, "read_original_gold")), 0, 0, false, null);
    }

    // ---- welfare tasks

    private void advance(Daily d, String type) {
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            if (s(e.getAsJsonObject(), "type").equals(type)) d.add("task:" + s(e.getAsJsonObject(), "task_id"));
        }
    }

    /** "0" to do, "1" reached (claim), "2" done. Ad tasks (8, 14, 15) pay per completion and end at max_num. */
    private String status(User u, Daily d, JsonObject t) {
        String id = s(t, "task_id");
        if (u.claimedOnce.contains(id) || d.claimed.contains(id)) return "2";
        boolean reached = d.get("task:" + id) >= t.get("max_num").getAsInt();
        switch (s(t, "type")) {
            case "11": return u.fillRewarded ? "2" : "0";
            case "2": return u.inviteTaskDone ? "1" : "0";
            case "19": return "0";
            case "8":
            case "14":
            case "15": return reached ? "2" : "0";
            default: return reached ? "1" : "0";
        }
    }

    private Object claimTask(User u, Daily d, JsonObject t) {
        if (t == null) throw new Refusal(NOT_ALLOWED, "unknown task");
        String st = status(u, d, t);
        if (st.equals("2")) throw new Refusal(REWARD_TAKEN, "already claimed");
        if (!st.equals("1")) throw new Refusal(NOT_ALLOWED, "task not completed");
        (s(t, "type").equals("2") ? u.claimedOnce : d.claimed).add(s(t, "task_id"));
        kickback(u, "3", "Friend finished a task");
        return reward(u, s(t, "type"), s(t, "title"), num(s(t, "gold")), num(s(t, "diamonds")), 0, true, null);
    }

    /** Seconds until an ad task can be done again ("" when it can). */
    private String adWait(Daily d, JsonObject t) {
        long left = d.adAt.getOrDefault(s(t, "task_id"), 0L) + data.get("ad_task_interval").getAsLong() - now();
        return left > 0 ? str(left) : "";
    }

    private Object adTask(User u, Daily d, String type, JsonObject t) {
        if (t == null && type.equals("15")) {
            for (JsonElement e : data.getAsJsonArray("tasks")) {
                if (t == null && s(e.getAsJsonObject(), "type").equals("15")) t = e.getAsJsonObject();
            }
        }
        if (t == null || !s(t, "type").equals(type)) throw new Refusal(NOT_ALLOWED, "unknown task");
        if (!status(u, d, t).equals("0")) throw new Refusal(REWARD_TAKEN, "task already done");
        if (!adWait(d, t).isEmpty()) throw new Refusal(NOT_ALLOWED, "too soon");
        d.adAt.put(s(t, "task_id"), now());
        d.add("task:" + s(t, "task_id"));
        kickback(u, "2", "Friend watched an ad");
        return reward(u, type, s(t, "title"), num(s(t, "gold")), num(s(t, "diamonds")), 0, true, null);
    }

    private Object getWelfareInfo(Req r) {
        User u = r.user;
        Daily d = day(u);
        List<Object> tasks = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            String st = status(u, d, t), type = s(t, "type");
            int max = t.get("max_num").getAsInt();
            int min = COUNTED.contains(type) ? Math.min(max, d.get("task:" + s(t, "task_id"))) : st.equals("0") ? 0 : max;
            tasks.add(m("action", s(t, "action"), "adv_time_limit", st.equals("0") ? adWait(d, t) : "", "adv_type", s(t, "adv_type"), "content", s(t, "content"),
                    "desc", s(t, "desc"), "status", st, "task_id", s(t, "task_id"),
                    "task_rule", m("max_num", str(max), "min_num", str(min),
                            "reach_reward", m("diamonds_num", s(t, "diamonds"), "gold_coin_num", s(t, "gold"))),
                    "title", s(t, "title"), "type", type));
        }
        JsonArray rounds = data.getAsJsonArray("break_through");
        int passed = breakPassed(u);
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= rounds.size(); i++) {
            list.add(m("day", str(i), "gold_coin_num", rounds.get(i - 1).getAsString(), "is_pass", i <= passed, "is_reach", i == rounds.size()));
        }
        JsonObject sc = data.getAsJsonObject("scratch");
        boolean signed = today().equals(u.signDate);
        int signedDays = signed || yesterday().equals(u.signDate) ? u.signStreak : 0;
        return m("break_through_data", m("adv_time_limit", "", "is_complete", today().equals(u.breakDate) || passed >= rounds.size(),
                        "list", list, "max_count", str(rounds.size())),
                "my_data", m("gold_coin_num", str(u.gold)),
                "scratch_ticket_data", m("desc", s(sc, "desc"), "is_complete", d.scratched.size() >= scratchTotal(d),
                        "max_num", str(scratchTotal(d)), "min_num", str(d.scratched.size()), "title", s(sc, "title")),
                "sign_data", m("is_complete", signed, "is_today_complete", signed ? "1" : "0",
                        "max_num", str(data.getAsJsonArray("sign_rewards").size()), "min_num", str(signedDays), "title", s(data, "sign_title")),
                "task_list", tasks);
    }

    private Object fillInviteCode(User u, String code) {
        if ("0".equals(u.authorizer)) throw new Refusal(NOT_ALLOWED, "sign in first");
        if (u.fillRewarded) throw new Refusal(REWARD_TAKEN, "invite code already filled");
        User sup = byInvite(code);
        boolean bound = sup != null && sup.id.equals(u.superiorId);
        if (!bound && !canBind(u, sup)) throw new Refusal(NOT_ALLOWED, "invalid invite code");
        if (!bound) bind(u, sup);
        u.fillRewarded = true;
        return reward(u, "11", "Invite code reward", num(s(data, "fill_invite_code")), 0, 0, false, null);
    }

    private Object doubleReward(User u, String original) {
        if (original.isEmpty() || !original.equals(u.lastType)) throw new Refusal(REWARD_TAKEN, "nothing to double");
        kickback(u, "2", "Friend watched an ad");
        return reward(u, "10", "Double reward", u.lastGold, u.lastDiamonds, 0, false, null);
    }

    private Object interactive(User u, Daily d, String id) {
        JsonObject t = find(data.getAsJsonArray("interactive"), "ad_task_id", id);
        if (t == null) throw new Refusal(NOT_ALLOWED, "unknown task");
        if (d.get("ia:" + id) >= t.get("max_num").getAsInt()) throw new Refusal(REWARD_TAKEN, "task already done");
        d.add("ia:" + id);
        long gold = 0, dia = 0;
        for (JsonElement e : t.getAsJsonArray("rewards")) {
            long v = num(s(e.getAsJsonObject(), "reward_value"));
            if (s(e.getAsJsonObject(), "is_award_type").equals("2")) dia += v; else gold += v;
        }
        kickback(u, "2", "Friend watched an ad");
        return reward(u, "19", s(t, "title"), gold, dia, 0, true, null);
    }

    private Object getInteractiveAdList(Req r) {
        Daily d = day(r.user);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("interactive")) {
            JsonObject t = e.getAsJsonObject();
            int done = d.get("ia:" + s(t, "ad_task_id")), max = t.get("max_num").getAsInt();
            out.add(m("action", s(t, "action"), "ad_platform_url", base.get() + s(t, "ad_platform_url"),
                    "ad_task_id", t.get("ad_task_id").getAsInt(), "desc", s(t, "desc"), "image", img(s(t, "image")),
                    "is_complete", done >= max, "ad_platform", s(t, "ad_platform"), "play_time", s(t, "play_time"),
                    "rewards", t.get("rewards"), "title", s(t, "title"), "max_num", max, "min_num", done));
        }
        return out;
    }

    // ---- sign-in, break-through, lottery, scratch

    private int signPos(User u) {
        int n = data.getAsJsonArray("sign_rewards").size();
        if (today().equals(u.signDate)) return u.signStreak;
        return yesterday().equals(u.signDate) ? u.signStreak % n + 1 : 1;
    }

    private Object signIn(User u) {
        if (today().equals(u.signDate)) throw new Refusal(REWARD_TAKEN, "already signed in today");
        u.signStreak = signPos(u);
        u.signDate = today();
        JsonObject rw = data.getAsJsonArray("sign_rewards").get(u.signStreak - 1).getAsJsonObject();
        long v = num(s(rw, "value"));
        boolean gold = rw.get("type").getAsInt() == 1;
        return reward(u, "5", s(data, "sign_title"), gold ? v : 0, gold ? 0 : v, 0, true, m("day", str(u.signStreak)));
    }

    private Object getSignInfo(Req r) {
        User u = r.user;
        JsonArray rewards = data.getAsJsonArray("sign_rewards");
        int pos = signPos(u);
        boolean done = today().equals(u.signDate);
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= rewards.size(); i++) {
            JsonObject rw = rewards.get(i - 1).getAsJsonObject();
            list.add(m("is_reach", i == rewards.size(), "reward_value", s(rw, "value"), "type", rw.get("type").getAsInt(),
                    "day", str(i), "is_today", i == pos, "is_sign_in", i < pos || (i == pos && done)));
        }
        JsonObject today = rewards.get(pos - 1).getAsJsonObject();
        return m("type", today.get("type").getAsInt(), "title", s(data, "sign_title"), "is_today_complete", done,
                "gold_coin_num", str(u.gold), "today_gold_num", s(today, "value"), "rule_info", s(data, "sign_rule"), "date_list", list);
    }

    /** Rounds passed; a finished challenge starts again the next day. */
    private int breakPassed(User u) {
        if (u.breakRounds >= data.getAsJsonArray("break_through").size() && !today().equals(u.breakDate)) u.breakRounds = 0;
        return u.breakRounds;
    }

    private Object breakThrough(User u) {
        JsonArray rounds = data.getAsJsonArray("break_through");
        int round = breakPassed(u);
        if (today().equals(u.breakDate) || round >= rounds.size()) throw new Refusal(REWARD_TAKEN, "today's round is done");
        u.breakRounds++;
        u.breakDate = today();
        long frag = round == rounds.size() - 1 ? num(s(data, "break_fragments")) : 0;
        kickback(u, "2", "Friend watched an ad");
        return reward(u, "6", "Round " + (round + 1), num(rounds.get(round).getAsString()), 0, frag, true, m("day", str(round + 1)));
    }

    private Object lottery(User u, Daily d) {
        JsonObject lot = data.getAsJsonObject("lottery");
        int used = d.get("lottery");
        if (used >= lot.get("max_num").getAsInt()) throw new Refusal(NOT_ALLOWED, "no draws left");
        JsonArray prizes = lot.getAsJsonArray("prizes");
        String id = prizes.get(used % prizes.size()).getAsString();
        d.add("lottery");
        advance(d, "7");
        long gold = id.equals("1") ? num(s(lot, "gold")) : 0, dia = id.equals("2") ? num(s(lot, "diamonds")) : 0;
        long frag = id.equals("3") ? num(s(lot, "fragments")) : 0;
        return reward(u, "7", "Lucky draw", gold, dia, frag, gold > 0, m("lottery_id", id));
    }

    private Object lotterySign(User u) {
        if (today().equals(u.lotterySignDate)) throw new Refusal(REWARD_TAKEN, "already signed in today");
        JsonArray f = data.getAsJsonObject("lottery").getAsJsonArray("sign_fragments");
        int day = u.lotterySignDays % f.size() + 1;
        u.lotterySignDays++;
        u.lotterySignDate = today();
        kickback(u, "2", "Friend watched an ad");
        return reward(u, "9", "Check-in pieces", 0, 0, num(f.get(day - 1).getAsString()), false,
                m("day", str(day), "min_num", str(day), "max_num", str(f.size())));
    }

    private Object getFragmentInfo(Req r) {
        User u = r.user;
        Daily d = day(u);
        JsonObject lot = data.getAsJsonObject("lottery");
        JsonArray f = lot.getAsJsonArray("sign_fragments");
        boolean signed = today().equals(u.lotterySignDate);
        int pos = signed ? (u.lotterySignDays - 1) % f.size() + 1 : u.lotterySignDays % f.size() + 1;
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= f.size(); i++) {
            boolean got = i < pos || (i == pos && signed);
            list.add(m("day", str(i), "is_reach", got, "is_sign", got, "is_today", i == pos));
        }
        int max = lot.get("max_num").getAsInt(), used = d.get("lottery"), exch = lot.get("exchange_fragments").getAsInt();
        long secs = secondsToMidnight();
        return m("fragment_data", m("is_complete", u.fragments >= exch, "max_num", str(exch), "min_num", str(u.fragments)),
                "lottery_data", m("hours", str(secs / 3600), "is_complete", used >= max, "is_first", 1, "is_status", 0,
                        "max_num", str(max), "min_num", str(used), "seconds", str(secs % 3600)),
                "sign_data", m("is_complete", signed, "list", list, "max_num", str(f.size())));
    }

    private int scratchTotal(Daily d) {
        JsonObject sc = data.getAsJsonObject("scratch");
        return sc.get("daily").getAsInt() + d.scratchAds * sc.get("ad_reward_times").getAsInt();
    }

    /** Ticket i of the day: fixed per user and day. */
    private Map<String, Object> ticket(User u, Daily d, int i) {
        JsonObject sc = data.getAsJsonObject("scratch");
        Random rnd = new Random((u.id + d.date + i).hashCode());
        boolean win = rnd.nextInt(3) == 0;
        return m("same_num", win ? 3 : 1 + rnd.nextInt(2), "gold_eggs_num", rnd.nextInt(3), "is_scratch", d.scratched.contains(i) ? 1 : 0,
                "task_id", "scratch-" + i, "reward_value", win ? s(sc, "prompt_win_reward_value") : s(sc, "lose_reward_value"),
                "reward_type", win ? s(sc, "prompt_win_reward_type") : "1");
    }

    private Object getScratchTicket(Req r) {
        User u = r.user;
        Daily d = day(u);
        JsonObject sc = data.getAsJsonObject("scratch");
        int adMax = sc.get("ad_max_times").getAsInt();
        if (r.p("is_watch_ad").equals("1")) {
            if (d.scratchAds >= adMax) throw new Refusal(NOT_ALLOWED, "no more tickets today");
            d.scratchAds++;
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < scratchTotal(d); i++) items.add(ticket(u, d, i));
        return m("gold_egg_reward_min_num", sc.get("egg_min").getAsInt(), "gold_eggs_reward_value", s(sc, "egg_reward"),
                "gold_eggs_reward_type", "1", "gold_eggs_reward_task_id", "egg", "gold_eggs_total", u.eggs,
                "ad_max_times", adMax - d.scratchAds, "rule_info_lang", s(sc, "rule"),
                "left_times", scratchTotal(d) - d.scratched.size(), "time_left", now() + secondsToMidnight(),
                "prompt_scratch_num", s(sc, "prompt_scratch_num"), "prompt_win_reward_value", s(sc, "prompt_win_reward_value"),
                "prompt_win_reward_type", s(sc, "prompt_win_reward_type"), "ad_reward_times", s(sc, "ad_reward_times"), "data", items);
    }

    private Object scratch(User u, Daily d, String taskId) {
        JsonObject sc = data.getAsJsonObject("scratch");
        if (taskId.equals("egg")) {
            long min = sc.get("egg_min").getAsInt();
            if (u.eggs < min) throw new Refusal(NOT_ALLOWED, "not enough eggs");
            u.eggs -= min;
            return reward(u, "17", "Golden egg", num(s(sc, "egg_reward")), 0, 0, false, null);
        }
        int i = taskId.startsWith("scratch-") ? (int) num(taskId.substring(8)) : -1;
        if (i < 0 || i >= scratchTotal(d)) throw new Refusal(NOT_ALLOWED, "no such ticket");
        if (!d.scratched.add(i)) throw new Refusal(REWARD_TAKEN, "ticket already scratched");
        Map<String, Object> t = ticket(u, d, i);
        u.eggs += (Integer) t.get("gold_eggs_num");
        long v = num((String) t.get("reward_value"));
        String kind = (String) t.get("reward_type");
        return reward(u, "17", s(sc, "title"), kind.equals("1") ? v : 0, kind.equals("2") ? v : 0, kind.equals("3") ? v : 0, false, null);
    }

    // ---- my: banners, bills, friends, invites

    private Object getBanner() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            String jump = s(b, "jump_url");
            out.add(m("banner_id", s(b, "banner_id"), "media_url", img(s(b, "image")),
                    "data", m("type", s(b, "type"), "jump_url", jump.isEmpty() ? "" : base.get() + jump)));
        }
        return out;
    }

    private Object getBillList(Req r) {
        User u = r.user;
        long today = startOfToday(), daily = 0, total = 0;
        for (Map<String, Object> b : u.bills) {
            long v = num((String) b.get("reward_value"));
            if (!"1".equals(b.get("is_award_type")) || !"+".equals(b.get("symbol_type"))) continue;
            total += v;
            if ((Long) b.get("time") >= today) daily += v;
        }
        Map<String, Object> out = page(newestFirst(u.bills), r, 20);
        out.put("my_data", m("cumulative_income", str(total), "daily_income", str(daily), "grand_total_income", str(u.gold)));
        return out;
    }

    private List<User> friendsOf(User u) {
        List<User> out = new ArrayList<>();
        for (User f : users.values()) if (f.superiorId.equals(u.id)) out.add(f);
        Collections.reverse(out);
        return out;
    }

    /** Gold [0] and diamonds [1] the user got from friends (friendId null: from all). */
    private static long[] fromFriends(User u, String friendId, long from, long to) {
        long[] sum = new long[2];
        for (Map<String, Object> row : u.friendRewards) {
            long t = (Long) row.get("time");
            if ((friendId == null || friendId.equals(row.get("friend_id"))) && t >= from && t < to) {
                sum["1".equals(row.get("is_award_type")) ? 0 : 1] += num((String) row.get("reward_value"));
            }
        }
        return sum;
    }

    private Object getInviteFriendInfo(Req r) {
        User u = r.user;
        JsonObject inv = data.getAsJsonObject("invite");
        long[] got = fromFriends(u, null, 0, Long.MAX_VALUE);
        Map<String, Object> out = m("activity_invite", s(inv, "activity_invite"), "highest_gold_coin_num", s(data, "highest_gold_coin_num"),
                "invite_rules", s(inv, "invite_rules"), "invite_tips", s(inv, "invite_tips"),
                "my_data", m("diamonds_num", str(got[1]), "friend_num", str(friendsOf(u).size()), "gold_coin_num", str(got[0]), "invite_code", u.inviteCode));
        for (String k : new String[]{"register_gold_reward", "watch_adv_diamond_reward", "welfare_task_gold_reward"}) {
            out.put(k, s(inv, k));
            out.put(k + "_info", s(inv, k + "_info"));
        }
        return out;
    }

    private Object getFriendList(Req r) {
        User u = r.user;
        List<Object> items = new ArrayList<>();
        for (User f : friendsOf(u)) {
            long[] got = fromFriends(u, f.id, 0, Long.MAX_VALUE);
            items.add(m("created_at", str(f.boundAt), "friend_id", f.id, "user_id", u.id,
                    "user_info", m("authorizer", f.authorizer, "avatar", f.avatar, "diamonds_num", str(got[1]), "email", f.email,
                            "gold_coin_num", str(got[0]), "name", f.name, "user_id", f.id)));
        }
        return page(items, r, 20);
    }

    private Object getFriendDetailList(Req r) {
        String friend = r.p("user_id");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> row : newestFirst(r.user.friendRewards)) if (friend.equals(row.get("friend_id"))) items.add(row);
        return page(items, r, 20);
    }

    /** Inviters ranked by friends bound in [from, to). */
    private List<Object> ranking(long from, long to) {
        List<Object[]> rows = new ArrayList<>();
        for (User s : users.values()) {
            int n = 0;
            for (User f : users.values()) if (f.superiorId.equals(s.id) && f.boundAt >= from && f.boundAt < to) n++;
            if (n > 0) rows.add(new Object[]{n, s, fromFriends(s, null, from, to)[0]});
        }
        rows.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
        List<Object> out = new ArrayList<>();
        for (Object[] row : rows) {
            User s = (User) row[1];
            out.add(m("friend_total", str((Integer) row[0]), "gold_coin_num", str((Long) row[2]),
                    "user_info", m("avatar", s.avatar, "name", s.name.isEmpty() ? "User " + s.id : s.name)));
        }
        return out;
    }

    private Object getActivityInviteList(Req r) {
        long today = startOfToday();
        String type = r.p("type");
        List<Object> items = type.equals("1") ? ranking(today, Long.MAX_VALUE)
                : type.equals("2") ? ranking(today - 86400, today) : ranking(0, today - 86400);
        Map<String, Object> out = page(items, r, 20);
        out.put("data", m("activity_invite_rule", s(data.getAsJsonObject("invite"), "activity_invite_rule")));
        return out;
    }

    private Object getRankList(Req r) {
        int size = data.getAsJsonObject("invite").get("rank_size").getAsInt();
        List<Object> items = ranking(0, Long.MAX_VALUE);
        Map<String, Object> out = page(items.subList(0, Math.min(size, items.size())), r, 20);
        out.put("data", m("max_num", str(size), "update_time", stamp(now())));
        return out;
    }

    // ---- cash-out

    private String channel(String id) {
        return id.isEmpty() ? s(data, "shib_channel") : id;
    }

    private Object getCashOutInfo(Req r) {
        User u = r.user;
        List<Object> bound = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> e : u.accounts.entrySet()) {
            Map<String, String> v = e.getValue();
            JsonObject bank = find(data.getAsJsonArray("banks"), "bank_id", v.getOrDefault("bank_id", ""));
            bound.add(m("account_name", v.getOrDefault("account_name", ""), "bank_id", v.getOrDefault("bank_id", ""),
                    "bank_name", bank == null ? "" : s(bank, "bank_name"), "channel_id", e.getKey(), "payment_id", e.getKey() + "-" + u.id,
                    "third_party_account", v.getOrDefault("third_party_account", ""), "user_id", u.id));
        }
        List<Object> banks = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("banks")) banks.add(m("bank_id", s(b.getAsJsonObject(), "bank_id"), "bank_name", s(b.getAsJsonObject(), "bank_name")));
        return m("bank_list", banks, "bind_bank_list", bound, "cash_channel", data.get("cash_channels"));
    }

    /** "1" can cash out, "2" lacks diamonds, "3" lacks coins. */
    private static String canCash(User u, JsonObject a) {
        if (u.diamonds < num(s(a, "diamonds_num"))) return "2";
        return u.gold < num(s(a, "gold_coin_num")) ? "3" : "1";
    }

    private Object getCashOutList(Req r) {
        User u = r.user;
        String type = r.p("type");
        List<Object> items = new ArrayList<>();
        JsonArray amounts = data.getAsJsonObject("cash_amounts").getAsJsonArray(type);
        for (JsonElement e : amounts == null ? new JsonArray() : amounts) {
            JsonObject a = e.getAsJsonObject();
            items.add(m("cash_id", s(a, "cash_id"), "diamonds_num", s(a, "diamonds_num"), "name", s(a, "name"), "type", type,
                    "gold_coin_num", s(a, "gold_coin_num"), "name_currency_symbol", s(a, "name"), "rp_value", s(a, "rp_value"),
                    "activity_type", s(a, "activity_type"), "is_cash_out", canCash(u, a)));
        }
        String money = String.format("%s %.2f", s(data, "currency"), u.gold / data.get("coins_per_unit").getAsDouble());
        return m("data", m("diamonds_num", str(u.diamonds), "gold_coin_exchange_rate", money, "gold_coin_num", str(u.gold),
                "is_designated_area", lang(r) == null ? "0" : "1", "is_show", "1"), "items", items);
    }

    private JsonArray form(String channel) {
        JsonArray f = data.getAsJsonObject("account_forms").getAsJsonArray(channel);
        if (f == null) throw new Refusal(NOT_ALLOWED, "unknown channel");
        return f;
    }

    private Object getWithdrawalAccountInfo(Req r) {
        String ch = channel(r.p("channel_id"));
        Map<String, String> saved = r.user.accounts.get(ch);
        List<Object> items = new ArrayList<>();
        for (JsonElement e : form(ch)) {
            JsonObject f = e.getAsJsonObject();
            String field = s(f, "form_field"), value = saved == null ? "" : saved.getOrDefault(field, "");
            boolean choice = f.get("type").getAsInt() == 2;
            List<Object> list = new ArrayList<>();
            JsonArray banks = data.getAsJsonArray("banks");
            for (int k = 0; choice && k < banks.size(); k++) {
                JsonObject b = banks.get(k).getAsJsonObject();
                list.add(m("name", s(b, "bank_name"), "sort", str(k + 1), "type_id", s(b, "bank_id"), "bank_code", s(b, "bank_code")));
            }
            // A bound account's fields are read-only: the form shows (and resends) the saved value as input_name.
            items.add(m("type", f.get("type").getAsInt(), "name", s(f, "name"), "input_name", saved == null || choice ? s(f, "input_name") : value,
                    "input_tips", s(f, "input_tips"), "is_show_input_tips", !s(f, "input_tips").isEmpty(), "form_field", field,
                    "is_encrypt", f.get("is_encrypt").getAsInt(), "form_value", value, "list", list, "selected_id", choice ? value : ""));
        }
        return m("status", saved == null ? 0 : 1, "items", items);
    }

    private Object addCashOut(Req r) {
        User u = r.user;
        if ("0".equals(u.authorizer)) throw new Refusal(NOT_ALLOWED, "sign in first");
        String ch = channel(r.p("channel_id")), cashId = r.p("cash_id");
        JsonArray form = form(ch);
        JsonObject amount = null;
        String type = "";
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("cash_amounts").entrySet()) {
            JsonObject a = find(e.getValue().getAsJsonArray(), "cash_id", cashId);
            if (a != null) {
                amount = a;
                type = e.getKey();
            }
        }
        if (amount == null) throw new Refusal(NOT_ALLOWED, "unknown amount");
        if (!canCash(u, amount).equals("1")) throw new Refusal(NOT_ALLOWED, "not enough balance");
        Map<String, String> values = new LinkedHashMap<>(u.accounts.getOrDefault(ch, Map.of()));
        for (JsonElement e : form) {
            String field = s(e.getAsJsonObject(), "form_field"), v = r.p(field);
            if (!v.isEmpty()) values.put(field, v);
            if (values.getOrDefault(field, "").isEmpty()) throw new Refusal(NOT_ALLOWED, "missing " + s(e.getAsJsonObject(), "name"));
        }
        u.accounts.put(ch, values);
        credit(u, "Withdraw " + s(amount, "name"), -num(s(amount, "gold_coin_num")), -num(s(amount, "diamonds_num")), 0);
        u.cashOuts.add(m("name", s(amount, "name"), "created_at", stamp(now()), "status", "0", "type", type,
                "rp_value", s(amount, "rp_value"), "channel_id", ch, "time", now()));
        return m("result", true);
    }

    private Object getCashOutRecordList(Req r) {
        long cash = 0, shib = 0;
        for (Map<String, Object> c : r.user.cashOuts) {
            if ("2".equals(c.get("status"))) continue;
            if ("1".equals(c.get("type"))) shib += num((String) c.get("rp_value")); else cash += num((String) c.get("rp_value"));
        }
        Map<String, Object> out = page(newestFirst(r.user.cashOuts), r, 20);
        out.put("data", m("cash_out_amount", s(data, "currency") + " " + cash, "shib_amount", shib + " SHIB"));
        return out;
    }

    // ---- feedback

    private Object submitFeedback(Req r) {
        String content = r.p("content");
        if (content.isEmpty()) throw new Refusal(NOT_ALLOWED, "empty feedback");
        List<Object> photos = new ArrayList<>();
        for (Upload f : r.files) photos.add(m("name", f.name, "size", f.bytes.length));
        r.user.feedback.add(m("content", content, "email", r.p("email"), "created_at", stamp(now()), "list", new ArrayList<>(),
                "reply_status", "0", "photos", photos, "time", now()));
        JsonObject share = data.getAsJsonArray("share_list").get(0).getAsJsonObject();
        return m("access_token", r.accessToken, "share", m("share_content", s(share, "content"), "url", base.get() + "page/share.html"),
                "privacy_url", base.get() + "page/agreement/privacy.html", "service_url", base.get() + "page/agreement/user.html");
    }

    // ---- pages the urls point at

    synchronized String page(String path) {
        Matcher news = Pattern.compile("news/(\\w+)\\.html").matcher(path);
        Matcher ad = Pattern.compile("ad/(\\d+)\\.html").matcher(path);
        if (news.matches()) {
            JsonObject n = find(data.getAsJsonArray("news"), "news_id", news.group(1));
            return n == null ? null : html(s(n, "title"), "<p>" + s(n, "source") + " · " + s(n, "created_at") + "</p><img src=\""
                    + img("news-" + news.group(1)) + "\" alt=\"" + s(n, "img_explain") + "\"><p>" + s(n, "content") + "</p>");
        }
        if (ad.matches()) {
            JsonObject t = find(data.getAsJsonArray("interactive"), "ad_task_id", ad.group(1));
            return t == null ? null : html(s(t, "title"), "<p>" + s(t, "desc") + "</p>");
        }
        switch (path) {
            case "share.html": return html("Join me", "<p>Install the app and enter my invite code.</p>");
            case "agreement/user.html": return html("User agreement", "<p>Use the app fairly.</p>");
            case "agreement/privacy.html": return html("Privacy policy", "<p>We keep only what the app needs.</p>");
            default: return null;
        }
    }

    private static String html(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    // ---- helpers

    private String img(String name) {
        return base.get() + "img/" + name + ".png";
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(long v) {
        return String.valueOf(v);
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    static Map<String, Object> page(List<?> all, Req r, int defSize) {
        int no = Math.max(1, r.i("page_no", 1)), size = Math.max(1, r.i("page_size", defSize));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        return m("paging", m("page_no", no, "page_size", size, "total", all.size()), "items", new ArrayList<>(all.subList(from, to)));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String yesterday() {
        return LocalDate.now().minusDays(1).toString();
    }

    static long startOfToday() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static long secondsToMidnight() {
        return startOfToday() + 86400 - now();
    }

    static String stamp(long secs) {
        return Instant.ofEpochSecond(secs).atZone(ZoneId.systemDefault()).format(STAMP);
    }
}
