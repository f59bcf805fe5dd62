/* Server replacement for the maker's API: a small HTTP server on 127.0.0.1 that answers the app's
 * and the SDK's calls (a form POST to <base><method>, a UTF-8 JSON answer shaped as the beans the
 * callers parse), serves help pages (GET h5/help/detail-<key>.html) and files (GET files/...), and
 * is the picture store (raw-body POST to oss/<bucket>/<key>, GET of the same path). Its data comes
 * from data.json beside it (system property "server.data", default "stubs/server/data.json");
 * users, log-ins and records live in memory. Start it in-process with ApiServer.start(), or run
 * main with a port. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern HELP = Pattern.compile("h5/help/detail-([0-9-]+)\\.html");
    private static final String JSON = "application/json; charset=utf-8";
    /** The bucket the app uploads pictures to (sdk.ali_oss). */
    private static final String BUCKET = "pics";
    /** Every field of a question (AnswerBeans) and of a resource item (Item, VideoItem), with the
     * value it takes where the data leaves it out: the app reads them as non-null. */
    private static final JsonObject QUESTION = JsonParser.parseString("{\"questionId\": 0, \"question\": \"\","
            + " \"optionType\": 0, \"optionA\": \"\", \"optionB\": \"\", \"optionC\": \"\", \"optionD\": \"\","
            + " \"answer\": 0, \"difficulty\": 0, \"explain\": \"\", \"conciseExplain\": \"\", \"illiteracyExplain\": \"\","
            + " \"knackDetail\": \"\", \"knackVoiceTxt\": \"\", \"mediaContent\": \"\", \"mediaType\": 0,"
            + " \"trueCount\": 0, \"falseCount\": 0}").getAsJsonObject();
    private static final JsonObject RESOURCE = JsonParser.parseString("{\"id\": 0, \"group_id\": 0, \"downnum\": 0,"
            + " \"resource_name\": \"\", \"resource_introduce\": \"\", \"resource_url\": \"\", \"resource_img\": \"\","
            + " \"resource_ext\": \"\", \"resource_type\": \"\", \"resource_size\": 0, \"resource_duration\": 0}")
            .getAsJsonObject();

    private final HttpServer http;
    private final String host;
    private final String base;
    private final JsonObject data;
    private final JsonObject app;
    private final Map<Long, JsonObject> gates = new LinkedHashMap<>();
    private final Map<Long, List<Long>> children = new HashMap<>();
    private final Map<String, Function<Params, Object>> methods = new HashMap<>();

    private final Map<String, String> devices = new HashMap<>();      // device id -> user id logged in there, or ""
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();         // key of a sent code -> {tel, code}
    private final Map<String, Book> books = new HashMap<>();           // owner|course|carType -> records
    private final Map<Integer, Feedback> feedback = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();       // oss/<bucket>/<key> -> bytes
    private int nextUser = 1;
    private int nextFeedback = 1;

    private static final class User {
        String id, tel = "", openid = "", nickname = "", headimg = "";
    }

    /** One owner's records of one course and car type. */
    private static final class Book {
        final Set<Integer> wrong = new LinkedHashSet<>();
        final Set<Integer> collection = new LinkedHashSet<>();
        final Map<Integer, int[]> done = new LinkedHashMap<>();        // question id -> {answer, state}
        final List<Map<String, Object>> exams = new ArrayList<>();     // newest first
    }

    private static final class Feedback {
        int id, status;                                                // 0, 1 not replied, 2 replied, 99 finished
        String owner, type, title, describe, addtime;
        List<Map<String, String>> img;
        final List<Map<String, Object>> reply = new ArrayList<>();     // newest first
    }

    private static final class Order {
        String id, owner, code, status;
    }

    /** The form parameters of a call; a missing one reads as "". */
    private static final class Params extends HashMap<String, String> {
        @Override
        public String get(Object key) {
            return getOrDefault(key, "");
        }
    }

    /** A call refused with a message: answered as {issucc: false, msg}. */
    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg, null, false, false);
        }
    }

    public static ApiServer start() throws IOException {
        return start(0);
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("server: listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private ApiServer(int port) throws IOException {
        String file = System.getProperty("server.data", "stubs/server/data.json");
        data = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
        app = data.getAsJsonObject("app");
        for (JsonElement e : data.getAsJsonArray("gates")) {
            JsonObject g = e.getAsJsonObject();
            long id = g.get("gate_id").getAsLong(), up = g.get("upid").getAsLong();
            JsonObject parent = gates.get(up);
            for (String key : new String[]{"cartype", "course"}) {
                if (!g.has(key)) g.addProperty(key, parent == null ? "" : parent.get(key).getAsString());
            }
            List<Long> siblings = children.computeIfAbsent(up, k -> new ArrayList<>());
            if (!g.has("odr")) g.addProperty("odr", siblings.size() + 1);
            siblings.add(id);
            gates.put(id, g);
        }
        questionBank();
        records();
        account();
        feedbackCalls();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        host = "127.0.0.1:" + http.getAddress().getPort();
        base = "http://" + host + "/";
    }

    // ---- cloud.jiakao.* and pub.resource.wbgetlist: the question bank and resources ----

    private void questionBank() {
        // infinite "1": the gate with its whole subtree; otherwise its children, without theirs.
        methods.put("cloud.jiakao.gate_gets", p -> {
            long gate = gate(p);
            boolean deep = p.get("infinite").equals("1");
            List<Object> list = new ArrayList<>();
            if (deep && gate != 0) list.add(node(gate, true));
            else for (long c : children.getOrDefault(gate, List.of())) list.add(node(c, deep));
            return list(list);
        });
        methods.put("cloud.jiakao.gate_ques_id", p -> list(new ArrayList<>(ids(gate(p)))));
        methods.put("cloud.jiakao.get_question_gate", p -> {
            JsonArray questions = data.getAsJsonObject("questions").getAsJsonArray(String.valueOf(gate(p)));
            if (questions == null) throw new Refused("该分类没有题库");
            List<Object> list = new ArrayList<>();
            for (JsonElement q : questions) list.add(filled(QUESTION, q.getAsJsonObject()));
            return list(list);
        });
        methods.put("cloud.jiakao.simplify_ques", p -> {
            JsonArray ids = data.getAsJsonObject("simplify").getAsJsonArray(p.get("course"));
            if (ids == null) throw new Refused("该科目没有精简题库");
            List<Object> list = new ArrayList<>();
            for (JsonElement id : ids) list.add(id.getAsInt());
            return list(list);
        });
        methods.put("pub.resource.wbgetlist", p -> {
            JsonArray all = data.getAsJsonObject("resources").getAsJsonArray(p.get("group_id"));
            if (all == null) throw new Refused("没有这个资源分组");
            int group = num(p.get("group_id"));
            int page = Math.max(1, num(p.get("page"))), limit = p.containsKey("limit") ? num(p.get("limit")) : 20;
            List<Object> items = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
                JsonObject item = filled(RESOURCE, all.get(i).getAsJsonObject());
                item.addProperty("id", group * 100 + i + 1);
                item.addProperty("group_id", group);
                items.add(item);
            }
            Map<String, Object> r = ok();
            r.put("items", items);
            r.put("page", page);
            r.put("count", items.size());
            r.put("total", all.size());
            return r;
        });
    }

    /** The gate named by gate_id: 0 is the root above the course gates. */
    private long gate(Params p) {
        long gate;
        try {
            gate = Long.parseLong(p.get("gate_id"));
        } catch (NumberFormatException e) {
            throw new Refused("没有这个分类");
        }
        if (gate != 0 && !gates.containsKey(gate)) throw new Refused("没有这个分类");
        return gate;
    }

    /** The question ids of a gate: its own and those of every gate under it. */
    private Set<Integer> ids(long gate) {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonObject g = gates.get(gate);
        if (g != null && g.has("ids")) for (JsonElement id : g.getAsJsonArray("ids")) ids.add(id.getAsInt());
        for (long c : children.getOrDefault(gate, List.of())) ids.addAll(ids(c));
        return ids;
    }

    private Map<String, Object> node(long gate, boolean deep) {
        JsonObject g = gates.get(gate);
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("gate_id", gate);
        n.put("upid", g.get("upid").getAsLong());
        n.put("name", g.get("name").getAsString());
        n.put("cartype", g.get("cartype").getAsString());
        n.put("course", g.get("course").getAsString());
        n.put("odr", g.get("odr").getAsInt());
        n.put("num", ids(gate).size());
        List<Object> datas = new ArrayList<>();
        if (deep) for (long c : children.getOrDefault(gate, List.of())) datas.add(node(c, true));
        n.put("datas", datas);
        return n;
    }

    // ---- cloud.jiakao.*: a user's wrong, collected and done questions and exam records ----

    private void records() {
        methods.put("cloud.jiakao.wrong_ques_add", p -> add(book(p).wrong, p));
        methods.put("cloud.jiakao.wrong_ques_gets", p -> list(new ArrayList<>(book(p).wrong)));
        methods.put("cloud.jiakao.wrong_ques_dels", p -> remove(book(p).wrong, p));
        methods.put("cloud.jiakao.collection_ques_add", p -> add(book(p).collection, p));
        methods.put("cloud.jiakao.collection_ques_gets", p -> list(new ArrayList<>(book(p).collection)));
        methods.put("cloud.jiakao.collection_ques_dels", p -> remove(book(p).collection, p));
        // ques_ids, aws (answers) and sts (states) are parallel comma-separated lists.
        methods.put("cloud.jiakao.finish_ques_add", p -> {
            Book book = book(p);
            List<Integer> ids = idList(p.get("ques_ids"));
            String[] aws = p.get("aws").split(","), sts = p.get("sts").split(",");
            for (int i = 0; i < ids.size(); i++) {
                book.done.put(ids.get(i), new int[]{num(i < aws.length ? aws[i] : ""), num(i < sts.length ? sts[i] : "")});
            }
            return ok();
        });
        methods.put("cloud.jiakao.finish_ques_gets", p -> {
            List<Object> list = new ArrayList<>();
            book(p).done.forEach((id, d) -> list.add(Map.of("que_id", id, "answer", d[0], "state", d[1])));
            return list(list);
        });
        methods.put("cloud.jiakao.finish_ques_dels", p -> remove(book(p).done.keySet(), p));
        methods.put("cloud.jiakao.exam_log_add", p -> {
            Map<String, Object> exam = new LinkedHashMap<>();
            exam.put("uid", p.get("uid"));
            exam.put("ctime", p.get("ctime").isEmpty() ? now() : p.get("ctime"));
            for (String key : new String[]{"score", "correct", "wrong", "time_use"}) exam.put(key, num(p.get(key)));
            exam.put("appraise", p.get("appraise"));
            book(p).exams.add(0, exam);
            return ok();
        });
        methods.put("cloud.jiakao.exam_log_gets", p -> list(new ArrayList<>(book(p).exams)));
    }

    /** The caller: its user when logged in, else its device. */
    private String owner(Params p) {
        String uid = p.get("user_id");
        if (uid.isEmpty()) return "d" + p.get("device");
        if (!users.containsKey(uid)) throw new Refused("登录已失效，请重新登录");
        return "u" + uid;
    }

    private Book book(Params p) {
        return books.computeIfAbsent(owner(p) + "|" + p.get("course") + "|" + p.get("carType"), k -> new Book());
    }

    private static List<Integer> idList(String ids) {
        List<Integer> list = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) list.add(num(id));
        return list;
    }

    private Object add(Set<Integer> set, Params p) {
        set.addAll(idList(p.get("ques_ids")));
        return ok();
    }

    /** Removes the ques_ids given, or every one when none is given. */
    private Object remove(Set<Integer> set, Params p) {
        List<Integer> ids = idList(p.get("ques_ids"));
        if (ids.isEmpty()) set.clear();
        else set.removeAll(ids);
        return ok();
    }

    // ---- sdk.*, log-in, account, order ----

    private void account() {
        methods.put("sdk.register", p -> {
            devices.putIfAbsent(p.get("device"), "");
            return ok();
        });
        methods.put("sdk.update", p -> {
            Map<String, Object> r = ok();
            app.entrySet().forEach(e -> r.put(e.getKey(), e.getValue()));
            r.put("vip", Map.of("viptag", viptag(p.get("user_id"))));
            return r;
        });
        methods.put("sdk.news", p -> {
            JsonObject news = data.getAsJsonObject("news");
            Map<String, Object> r = ok();
            news.entrySet().forEach(e -> r.put(e.getKey(), e.getValue()));
            r.put("hasnew", news.get("vercode").getAsInt() > num(p.get("ver")));
            return r;
        });
        // A log-in stays valid on the device it was last made on.
        methods.put("sdk.check_login", p -> {
            String uid = p.get("user_id");
            if (!users.containsKey(uid) || !uid.equals(devices.get(p.get("device")))) {
                throw new Refused("登录已失效，请重新登录");
            }
            return ok();
        });
        // A picture's address is "http://" + bucketName + "." + endpoint + "/" + name: with this
        // endpoint "pics.oss" is the address's user info, so the picture is read back from
        // http://pics.oss@127.0.0.1:PORT/oss/pics/<name>, the path it was uploaded to.
        methods.put("sdk.ali_oss", p -> ok("data", Map.of("bucketName", BUCKET, "endpoint", "oss@" + host + "/oss/" + BUCKET)));
        // The sign-in stand-in: the code is printed to this server's log instead of sent by SMS.
        methods.put("sdk.var_code", p -> {
            String key = token(), code = String.format("%06d", RANDOM.nextInt(1_000_000));
            sms.put(key, new String[]{p.get("tel"), code});
            System.out.println("server: SMS code " + code + " for " + p.get("tel"));
            return ok("code", key);
        });
        methods.put("sdk.code_login", p -> {
            String tel = p.get("tel");
            checkCode(tel, p.get("code"), p.get("key"));
            User u = find(x -> x.tel.equals(tel));
            if (u == null) {
                u = newUser();
                u.tel = tel;
            }
            return login(u, p);
        });
        methods.put("pub_wechat_login", p -> {
            String openid = p.get("openid");
            if (openid.isEmpty()) throw new Refused("微信授权失败");
            User u = find(x -> x.openid.equals(openid));
            if (u == null) {
                u = newUser();
                u.openid = openid;
                u.nickname = p.get("nickname");
                u.headimg = p.get("headurl");
            }
            return login(u, p);
        });
        methods.put("pub_new_set_head", p -> {
            user(p).headimg = p.get("headurl");
            return ok();
        });
        // Account deletion, by phone and SMS code or by WeChat.
        methods.put("user.logout", p -> {
            User u = user(p);
            if (!u.tel.equals(p.get("tel"))) throw new Refused("手机号与当前账号不符");
            checkCode(p.get("tel"), p.get("smscode"), p.get("key"));
            delete(u);
            return ok();
        });
        Function<Params, Object> wxLogout = p -> {
            String openid = p.get("open_id");
            User u = find(x -> !x.openid.isEmpty() && x.openid.equals(openid));
            if (u == null) throw new Refused("该微信没有注册账号");
            delete(u);
            return ok();
        };
        methods.put("user.wx_logout", wxLogout);
        methods.put("user_wechat_logout", wxLogout);
        // The order is created unpaid: payment is a stand-in that never completes.
        methods.put("order.jiakao.od", p -> {
            User u = user(p);
            JsonObject goods = null;
            for (JsonElement g : app.getAsJsonArray("gds")) {
                if (g.getAsJsonObject().get("gid").getAsInt() == num(p.get("pid"))) goods = g.getAsJsonObject();
            }
            if (goods == null) throw new Refused("商品不存在");
            Order o = new Order();
            o.id = "OD" + System.currentTimeMillis() + orders.size();
            o.owner = u.id;
            o.code = goods.get("code").getAsString();
            o.status = "unpaid";
            orders.add(o);
            Map<String, Object> r = ok();
            if (p.get("pway").equals("1")) {      // WeChat Pay
                r.put("appid", app.get("wxid").getAsString());
                // WeChat Pay's client needs the merchant's partner id, a prepay id issued by
                // WeChat's own order API and a signature over these fields; here partnerId and
                // sign are empty and prepayid is this server's order id.
                r.put("partnerId", "");
                r.put("prepayid", o.id);
                r.put("nonce_str", token());
                r.put("timestramp", String.valueOf(System.currentTimeMillis() / 1000));
                r.put("package_str", "Sign=WXPay");
                r.put("sign", "");
            } else {                               // Alipay
                // Alipay's app payment takes an order string with app_id, method and biz_content,
                // signed by the merchant; this string carries only the order id, price and goods
                // name, unsigned.
                r.put("package_str", "out_trade_no=" + o.id + "&total_amount=" + goods.get("price").getAsString()
                        + "&subject=" + goods.get("name").getAsString());
            }
            return r;
        });
    }

    /** The goods codes the user has paid for: VIP comes only from a paid order. */
    private String viptag(String uid) {
        StringJoiner tags = new StringJoiner(",");
        for (Order o : orders) if (o.owner.equals(uid) && o.status.equals("paid")) tags.add(o.code);
        return tags.toString();
    }

    private User user(Params p) {
        User u = users.get(p.get("user_id"));
        if (u == null) throw new Refused("请先登录");
        return u;
    }

    private User find(Predicate<User> test) {
        return users.values().stream().filter(test).findFirst().orElse(null);
    }

    private User newUser() {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        users.put(u.id, u);
        return u;
    }

    private void checkCode(String tel, String code, String key) {
        String[] sent = sms.get(key);
        if (sent == null || !sent[0].equals(tel) || !sent[1].equals(code)) throw new Refused("验证码错误");
        sms.remove(key);
    }

    private Object login(User u, Params p) {
        devices.replaceAll((device, uid) -> uid.equals(u.id) ? "" : uid);
        devices.put(p.get("device"), u.id);
        return ok("data", Map.of("user_id", u.id, "tel", u.tel, "nickname", u.nickname, "headimg", u.headimg));
    }

    private void delete(User u) {
        users.remove(u.id);
        devices.replaceAll((device, uid) -> uid.equals(u.id) ? "" : uid);
        books.keySet().removeIf(k -> k.startsWith("u" + u.id + "|"));
        feedback.values().removeIf(f -> f.owner.equals("u" + u.id));
        orders.removeIf(o -> o.owner.equals(u.id));
    }

    // ---- feedback.*: feedback threads ----

    private void feedbackCalls() {
        methods.put("feedback.add", p -> {
            Feedback f = new Feedback();
            f.id = nextFeedback++;
            f.owner = owner(p);
            f.type = p.get("type");
            f.title = p.get("title");
            f.describe = p.get("describe");
            f.addtime = now();
            f.img = pictures(p.get("img"));
            feedback.put(f.id, f);
            return ok();
        });
        methods.put("feedback.list", p -> {
            String owner = owner(p);
            List<Object> mine = new ArrayList<>();
            for (Feedback f : feedback.values()) {
                if (!f.owner.equals(owner)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", f.id);
                item.put("type", f.type);
                item.put("title", f.title);
                item.put("addtime", f.addtime);
                item.put("status", f.status);
                mine.add(0, item);
            }
            int page = Math.max(1, num(p.get("page"))), limit = p.containsKey("limit") ? num(p.get("limit")) : 20;
            Map<String, Object> r = ok();
            r.put("items", mine.subList(Math.min(mine.size(), (page - 1) * limit), Math.min(mine.size(), page * limit)));
            r.put("total", mine.size());
            return r;
        });
        methods.put("feedback.detail", p -> {
            Feedback f = thread(p);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", f.id);
            d.put("type", f.type);
            d.put("title", f.title);
            d.put("describe", f.describe);
            d.put("addtime", f.addtime);
            d.put("status", f.status);
            d.put("img", f.img);
            d.put("reply", f.reply);
            return ok("data", d);
        });
        methods.put("feedback.end", p -> {
            thread(p).status = 99;
            return ok();
        });
        // A reply of the user (type 1); it waits for the service again.
        methods.put("feedback.reply", p -> {
            Feedback f = thread(p);
            if (f.status == 99) throw new Refused("该反馈已结束");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("type", 1);
            reply.put("describe", p.get("describe"));
            reply.put("addtime", now());
            reply.put("img", pictures(p.get("img")));
            f.reply.add(0, reply);
            f.status = 1;
            return ok();
        });
    }

    private Feedback thread(Params p) {
        Feedback f = feedback.get(num(p.get("service_id")));
        if (f == null || !f.owner.equals(owner(p))) throw new Refused("反馈不存在");
        return f;
    }

    /** The comma-separated picture addresses the app sends, as the ImageBean list it reads. */
    private static List<Map<String, String>> pictures(String img) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String path : img.split(",")) if (!path.trim().isEmpty()) list.add(Map.of("path", path.trim()));
        return list;
    }

    // ---- HTTP ----

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().substring(1);
            byte[] body = x.getRequestBody().readAllBytes();
            boolean post = x.getRequestMethod().equals("POST");
            // Unlike OSS, no signature is checked: any raw POST body under oss/ becomes the object
            // at that path, replacing an earlier one, a GET of the path returns it, and an unknown
            // object answers 404 in plain text rather than OSS's XML error.
            if (post && path.startsWith("oss/")) {
                uploads.put(path, body);
                send(x, 200, JSON, json(ok()));
            } else if (!post) {
                byte[] bytes = path.startsWith("oss/") ? uploads.get(path) : page(path);
                if (bytes == null) send(x, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                else send(x, 200, type(path), bytes);
            } else if (!methods.containsKey(path)) {
                send(x, 404, JSON, json(fail("没有这个接口: " + path)));
            } else {
                Object answer;
                try {
                    answer = methods.get(path).apply(form(new String(body, StandardCharsets.UTF_8)));
                } catch (Refused r) {
                    answer = fail(r.getMessage());
                }
                send(x, 200, JSON, json(answer));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, JSON, json(fail(String.valueOf(e))));
        } finally {
            x.close();
        }
    }

    /** A help page or a file of the data, or null. */
    private byte[] page(String path) {
        Matcher m = HELP.matcher(path);
        if (m.matches()) {
            JsonArray help = data.getAsJsonObject("help").getAsJsonArray(m.group(1));
            if (help == null) return null;
            String title = help.get(0).getAsString();
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>" + help.get(1).getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        JsonElement file = data.getAsJsonObject("files").get(path);
        if (file == null) return null;
        String s = file.getAsString();
        return s.startsWith("base64:") ? Base64.getDecoder().decode(s.substring(7))
                : s.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static String type(String path) {
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange x, int code, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) x.getResponseBody().write(bytes);
    }

    private static Params form(String body) {
        Params p = new Params();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return p;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private byte[] json(Object answer) {
        return GSON.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    // ---- answers ----

    private static Map<String, Object> ok() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("issucc", true);
        r.put("msg", "");
        return r;
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> r = ok();
        r.put(key, value);
        return r;
    }

    private static Map<String, Object> list(List<Object> data) {
        Map<String, Object> r = ok("data", data);
        r.put("total", data.size());
        return r;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("issucc", false);
        r.put("msg", msg);
        return r;
    }

    private static JsonObject filled(JsonObject defaults, JsonObject item) {
        JsonObject o = defaults.deepCopy();
        item.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String token() {
        return Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    }
}
