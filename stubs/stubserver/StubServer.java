// Stands in for the app's backend server (Api.BASE_URL), the STS token service and the Aliyun OSS
// object store: one HTTP server on 127.0.0.1 keeping users, SMS codes, tasks, orders and coins
// from the requests, and computing task results from the uploaded images.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Stands in for the backend, the token service that issues STS credentials and the OSS object
 * store, all in one HTTP server on 127.0.0.1. All users, codes, orders, tasks and objects live
 * only in memory, so stopping the process forgets them. Task results are not produced in the
 * background: they are computed from the uploaded pictures only when a task is polled or listed.
 */
public class StubServer {
    static final int PAGE = 20, PIC_COIN = 10, MODEL_COIN = 50, VD_COIN = 30, NEED_VIP = 1001, NEED_COIN = 1002;
    static final String[] VD_STATES = {"created", "queueing", "scheduling", "success"};

    static final class User {
        String id, token = "", did = "", phone = "", name = "", aPhone = "", address, channel = "";
        int vipGrade, rank, credit, freeUsed, printLimit, printCount, modelLimit, modelCount;
        long vipExpire, created = System.currentTimeMillis() / 1000;
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    static final class Task {
        String no, kind, owner, input, source, prompt, result = "", model = "", video = "", createTime;
        int id, style, step;
        boolean failed;
    }

    static final class Order {
        String tradeNo, owner;
        Map<String, Object> good;
        Map<String, String> form;
        boolean paid;
        final List<String> events = new ArrayList<>();
    }

    static final class Print {
        int id, amount;
        String taskNo, tradeNo, title, name, phone, address, expressNo, createTime;
        long paidAt;
        Task task;
    }

    record Sts(String token, long until) {}

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> byDevice = new HashMap<>(), byPhone = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Print> prints = new ArrayList<>();
    private final Map<String, Sts> sts = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final List<Map<String, Object>> goods = new ArrayList<>();
    private int seq = 1000, latestCode;
    private String latestName = "", latestNote = "";
    private HttpServer server;
    private ExecutorService pool;

    public StubServer() {
        Object[][] g = {{601, 6, "月度会员", 6800, 3800, 30, 1}, {602, 6, "年度会员", 29800, 16800, 365, 2},
                {603, 6, "永久会员", 59800, 29800, 36500, 8}, {701, 7, "100积分", 1000, 990, 100, 0},
                {702, 7, "500积分", 5000, 3990, 500, 0}, {703, 7, "1200积分", 12000, 7990, 1200, 0},
                {501, 5, "迷你手办", 9900, 6900, "高8cm,宽6cm,深5cm", 0}, {502, 5, "标准手办", 19900, 12900, "高12cm,宽9cm,深7cm", 0},
                {503, 5, "大号手办", 29900, 19900, "高16cm,宽12cm,深9cm", 0}};
        for (int i = 0; i < g.length; i++) {
            Object[] r = g[i];
            int cat = (int) r[1], price = (int) r[3], actual = (int) r[4];
            Map<String, Object> m = m("id", r[0], "category", cat, "desc", r[2], "price", price, "actualPrice", actual, "select", false);
            if (cat == 6) m.putAll(m("description", "畅享全部AI功能", "isRecommendation", i == 1 ? 1 : 0, "payPercentage", 20 + 25 * i,
                    "duration", r[5], "product_id", "vip_" + r[0], "amountPerDay", actual / (double) (int) r[5], "gIdx", i, "rank", r[6], "remark", ""));
            if (cat == 7) m.put("credit", r[5]);
            if (cat == 5) m.putAll(m("remark", r[5], "description", "照片最低分辨率1024x1024"));
            goods.add(m);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log("listening on " + s.url());
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/ */
    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    /** The version the upgrade check offers; 0 (the default) offers none. */
    public synchronized void setLatestVersion(int code, String name, String note) { latestCode = code; latestName = name; latestNote = note; }

    /** What the server wrote to its log (SMS codes, payments), in order. */
    public synchronized List<String> log() { return new ArrayList<>(log); }

    private synchronized void log(String s) { log.add(s); System.out.println("[StubServer] " + s); }

    // ---- HTTP ----

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            if (method.equals("PUT")) { putObject(x, path); return; }
            if (path.startsWith("/oss/")) { getObject(x, path.substring(5)); return; }
            Map<String, String> p = new HashMap<>();
            parse(x.getRequestURI().getRawQuery(), p);
            parse(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String uid = x.getRequestHeaders().getFirst("userId");
            String api = path.replaceAll("^/+|/+$", "");
            Object res;
            int http = 200;
            synchronized (this) {
                try {
                    Object data = api(api, p, uid == null ? "" : uid, x.getRequestHeaders().getFirst("packageName"));
                    res = api.equals("v1/dubbing/token/sts/ali") ? data : m("code", 0, "message", "success", "data", data);
                } catch (Fail f) {
                    res = m("code", f.code, "message", f.getMessage(), "data", m());
                    if (f.code == 404 && f.getMessage().startsWith("接口")) http = 404;
                }
            }
            send(x, http, "application/json; charset=utf-8", gson.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) x.getResponseBody().write(body);
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty() || s.trim().startsWith("{")) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // PUT http://127.0.0.1:PORT/<bucket>/<key>: the OSS SDK's path-style request for an IP endpoint
    private void putObject(HttpExchange x, String path) throws IOException {
        String rest = path.substring(1), auth = x.getRequestHeaders().getFirst("Authorization");
        int i = rest.indexOf('/');
        // Only the access key id before the colon is read from the header. The signature after the
        // colon is never checked, unlike OSS, which rejects a request whose signature does not
        // match the secret issued with the credentials.
        String ak = auth != null && auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : "";
        byte[] body = x.getRequestBody().readAllBytes();
        synchronized (this) {
            Sts s = sts.get(ak);
            if (i <= 0 || i == rest.length() - 1 || s == null || s.until < System.currentTimeMillis()
                    || !s.token.equals(x.getRequestHeaders().getFirst("x-oss-security-token"))) {
                send(x, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                        + "<Message>invalid STS credentials or key</Message><RequestId>" + hex(12) + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            // The bucket part of the path is dropped, so objects are stored by key alone. Unlike
            // OSS, where each bucket holds its own keys, the same key uploaded to two buckets ends
            // up as one object.
            String key = rest.substring(i + 1), type = x.getRequestHeaders().getFirst("Content-Type");
            objects.put(key, body);
            objectTypes.put(key, type == null ? "application/octet-stream" : type);
        }
        x.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        x.getResponseHeaders().set("x-oss-request-id", hex(12));
        send(x, 200, "application/xml", new byte[0]);
    }

    private void getObject(HttpExchange x, String key) throws IOException {
        byte[] b;
        String type;
        synchronized (this) {
            if (!objects.containsKey(key) && key.matches("seed/[0-9a-f]{6}\\.(png|gif|gltf)")) seed(key);
            b = objects.get(key);
            type = objectTypes.get(key);
        }
        if (b == null) send(x, 404, "text/plain", ("no such object: " + key).getBytes(StandardCharsets.UTF_8));
        else send(x, 200, type, b);
    }

    // ---- API (called holding the lock) ----

    private Object api(String path, Map<String, String> p, String uid, String pkg) {
        switch (path) {
            case "v1/dubbing/token/sts/ali": {
                // The AccessKeySecret returned below is random and is never stored. Since
                // putObject checks only the key id, the security token and the expiry, any secret
                // the client signs with is accepted.
                String ak = "STS." + hex(8), tk = hex(24);
                long until = System.currentTimeMillis() + 3600_000;
                sts.put(ak, new Sts(tk, until));
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return m("StatusCode", 200, "AccessKeyId", ak, "AccessKeySecret", hex(16), "SecurityToken", tk, "Expiration", f.format(new Date(until)));
            }
            case "v1/verification/code/issue": {
                String phone = phone(p.get("phoneNum")), code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                // The code is never sent as a text message; it only goes to the log, where a test
                // can read it back through log().
                log("SMS code for " + phone + ": " + code);
                return m("status", 1);
            }
            case "v5/user/login":
                return user(login(checkCode(p)));
            case "v2/jg/token/verify":
                return user(login(tokenPhone(p.get("loginToken"))));
            case "v2/phone/binding": {
                String phone = p.containsKey("loginToken") ? tokenPhone(p.get("loginToken")) : checkCode(p);
                User u = users.get(uid), owner = users.get(byPhone.get(phone));
                if (u == null || (owner != null && owner != u)) return user(login(phone));
                u.phone = phone;
                byPhone.put(phone, u.id);
                return user(u);
            }
            case "v3/user/login": {
                String did = need(p, "uniqueId");
                User u = users.get(byDevice.get(did));
                if (u == null) { u = newUser(); u.did = did; byDevice.put(did, u.id); }
                u.channel = p.getOrDefault("channel", "");
                u.token = hex(16);
                return user(u);
            }
            case "v1/user/info":
                return user(me(uid));
            case "v1/product/version/verify": {
                int code = num(p, "versionCode", 0);
                boolean up = latestCode > code;
                return m("upgrade", up, "url", up ? url() + "oss/app/" + p.getOrDefault("packageName", "app") + "-" + latestCode + ".apk" : "",
                        "versionName", up ? latestName : "", "releaseNote", up ? latestNote : "", "versionCode", up ? latestCode : code);
            }
            case "v2/good/virtual": {
                int cat = num(p, "category", 6) == 0 ? 6 : num(p, "category", 6);
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> g : goods) if ((int) g.get("category") == cat) list.add(new LinkedHashMap<>(g));
                return m("goods", list);
            }
            case "v1/ali/pay/prepay": {
                Order o = order(me(uid), p);
                Map<String, Object> g = o.good;
                String s = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.tradeNo + "&total_amount="
                        + String.format("%.2f", (int) g.get("actualPrice") / 100.0) + "&subject=" + URLEncoder.encode((String) g.get("desc"), StandardCharsets.UTF_8);
                // The sign is an MD5 of the parameter string as built, with no private key. It is
                // not the RSA signature that Alipay's app payment order strings carry.
                return m("payUrl", s + "&sign=" + md5(s.getBytes(StandardCharsets.UTF_8)), "tradeNo", o.tradeNo);
            }
            case "v1/wechat/pay/prepay": {
                Order o = order(me(uid), p);
                String nonce = hex(16), appid = pkg == null || pkg.isEmpty() ? "stub" : pkg;
                long ts = System.currentTimeMillis() / 1000;
                // This signature is built from the values alone, with no merchant API key. It is
                // not the signature WeChat Pay's app payment checks.
                String sign = md5((appid + nonce + ts + "wx" + o.tradeNo).getBytes(StandardCharsets.UTF_8)).toUpperCase();
                return m("payUrl", "", "tradeNo", o.tradeNo, "partnerId", "stub-mch", "prepayId", "wx" + o.tradeNo,
                        "signature", m("appid", appid, "noncestr", nonce, "timestamp", ts, "sign", sign));
            }
            case "v1/pay/notify": {
                Order o = orders.get(need(p, "tradeNo"));
                if (o == null) throw new Fail(404, "订单不存在");
                // The paid notification needs only a tradeNo; no signature and no amount are
                // checked. This differs from the notifications Alipay and WeChat Pay send, which
                // carry a signature over the order and its amount.
                pay(o);
                return m();
            }
            case "v1/wechat/pay/status": {
                Order o = orders.get(p.getOrDefault("tradeNo", ""));
                return m("payStatus", o != null && o.paid ? 1 : 0);
            }
            case "v1/conversion/event/report/log": {
                Order o = orders.get(p.getOrDefault("tradeNo", ""));
                if (o != null) o.events.add(p.getOrDefault("event", "") + "/" + p.getOrDefault("subChannel", ""));
                return m();
            }
            case "v1/wly/sz/address1/submit": {
                User u = me(uid);
                u.name = need(p, "name");
                u.aPhone = need(p, "phone");
                u.address = need(p, "address");
                return m();
            }
            case "v1/wly/sz/address/submit": {
                User u = me(uid);
                Task t = task(u, need(p, "taskNo"), "3d");
                if (status(t) != 2) throw new Fail(400, "模型尚未生成完成");
                if (u.address == null || u.name.isEmpty()) throw new Fail(400, "请先填写收货地址");
                for (Print pr : prints) if (pr.task == t) throw new Fail(400, "该作品已提交打印");
                if (u.printCount >= u.printLimit) throw new Fail(NEED_VIP, "打印次数已用尽，请开通会员");
                u.printCount++;
                print(t, "", "3D手办打印", 0, u.name, u.aPhone, u.address);
                return m();
            }
            case "v2/ship/status":
                return logistics(need(p, "expressNo"));
            case "v1/wly/sz/user/account": {
                User u = me(uid);
                return m("rank", u.rank, "printLimit", u.printLimit, "printCount", u.printCount, "modelLimit", u.modelLimit,
                        "modelCount", u.modelCount, "name", u.name, "phone", u.aPhone, "address", u.address);
            }
            case "v1/wly/sz/trade/task/submit": {
                User u = modelQuota(me(uid));
                String img = need(p, "img");
                return works(newTask("3d", u, img, img, "", 0));
            }
            case "v1/wly/sz/task/submit": {
                User u = me(uid);
                Task st = task(u, need(p, "styleTaskNo"), "style");
                if (status(st) != 2) throw new Fail(400, "风格图尚未生成完成");
                modelQuota(u);
                return works(newTask("3d", u, st.input, st.result, "", st.style));
            }
            case "v1/wly/sz/style/task/submit": {
                User u = me(uid);
                int style = num(p, "styleId", 0);
                if (styleColor(style) < 0) throw new Fail(400, "风格不存在");
                String img = need(p, "img");
                return works(newTask("style", u, img, img, "", style));
            }
            case "v1/wly/sz/task/info":
                return works(poll(me(uid), need(p, "taskNo"), "3d"));
            case "v1/wly/sz/style/task/info":
                return works(poll(me(uid), need(p, "taskNo"), "style"));
            case "v1/wly/sz/style/list": {
                List<Object> l = new ArrayList<>();
                // a test may set stubserver.styles to offer fewer styles (0: none)
                for (int i = 1; i <= Integer.getInteger("stubserver.styles", 4); i++) l.add(m("id", i, "cover", seed(styleColor(i), "png"), "title", STYLES[i - 1], "sel", false));
                return l;
            }
            case "v1/chatgpt/gpt4o/order/list": {
                User u = me(uid);
                String st = p.getOrDefault("expressStatus", "");
                List<Object> l = new ArrayList<>();
                for (int i = prints.size() - 1; i >= 0; i--) {
                    Print pr = prints.get(i);
                    if (pr.task.owner.equals(u.id) && (st.isEmpty() || st.equals(String.valueOf(express(pr))))) l.add(printJson(pr));
                }
                return page(l, p);
            }
            case "v1/chatgpt/aiopen/comments":
                return List.of(m("id", 1, "nickName", "小鹿", "avatar", seed(0xf7b2c4, "png"), "content", "做出来的手办和照片很像，孩子很喜欢", "star", 5, "createTime", "2025-03-02"),
                        m("id", 2, "nickName", "阿杰", "avatar", seed(0x8fb8de, "png"), "content", "AI视频特效很好玩，会员很划算", "star", 5, "createTime", "2025-03-05"),
                        m("id", 3, "nickName", "晴天", "avatar", seed(0xf2d16b, "png"), "content", "生成速度快，画风多", "star", 4, "createTime", "2025-03-09"));
            case "v1/koc/wx/office": {
                String ch = p.getOrDefault("channel", "").replaceAll("[^A-Za-z0-9_-]", "");
                if (ch.isEmpty()) ch = "default";
                String qr = "help/" + ch + "/qrcode.png", page = "help/" + ch + "/index.html";
                if (!objects.containsKey(qr)) {
                    put(qr, png(qrcode(ch)), "image/png");
                    put(page, ("<html><meta charset=\"utf-8\"><body><h3>客服（" + ch + "）</h3><img src=\"qrcode.png\"></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                }
                return m("wxQRCode", url() + "oss/" + qr, "wxUrl", url() + "oss/" + page);
            }
            case "v1/chatgpt/gpt4o/user/task/list":
                return page(list(me(uid), "img"), p);
            case "v1/chatgpt/gpt4o/user/task/info":
                return json(poll(me(uid), need(p, "taskNo"), "img"));
            case "v1/chatgpt/gpt4o/task/submit": {
                User u = me(uid);
                String img = need(p, "image");
                if (vip(u) == 0) {
                    if (u.freeUsed >= 1) throw new Fail(NEED_VIP, "免费次数已用尽，请开通会员");
                    u.freeUsed++;
                } else spend(u, PIC_COIN, "AI图片生成");
                return json(newTask("img", u, img, img, p.getOrDefault("prompt", ""), 0));
            }
            case "v1/chatgpt/gpt4o/theme/list": {
                List<Object> l = new ArrayList<>();
                // a test may set stubserver.themes to offer fewer themes (0: none)
                for (int i = 0; i < Integer.getInteger("stubserver.themes", THEMES.length); i++)
                    l.add(m("id", i + 1, "title", THEMES[i][0], "cover", seed(color(THEMES[i][1]), "png"), "prompt", THEMES[i][1], "sel", false));
                return l;
            }
            case "v1/chatgpt/gpt4o/example/list": {
                List<Object> l = new ArrayList<>();
                for (int c = 1; c <= CATEGORIES.length; c++) l.add(m("id", c, "title", CATEGORIES[c - 1], "data", examples(c).subList(0, 6)));
                return l;
            }
            case "v1/chatgpt/gpt4o/example/category/list": {
                int c = num(p, "categoryId", 0);
                return page(c >= 1 && c <= CATEGORIES.length ? examples(c) : List.of(), p);
            }
            case "v1/chatgpt/gpt4o/user/credit/account":
                return m("credit", me(uid).credit);
            case "v1/chatgpt/cj/user/credit/list": {
                List<Object> l = new ArrayList<>(me(uid).records);
                java.util.Collections.reverse(l);
                return page(l, p);
            }
            case "v1/chatgpt/cj/credit/cal/conf":
                return m("note", "AI图片每次消耗" + PIC_COIN + "积分，3D模型每次消耗" + MODEL_COIN + "积分，视频特效每次消耗" + VD_COIN + "积分",
                        "tripoModel", MODEL_COIN, "vdCreditPerTask", VD_COIN, "gpt4oImage", PIC_COIN);
            case "v1/ait2i/vd/task/list": {
                User u = me(uid);
                List<Object> l = list(u, "vd");
                if (p.containsKey("pageIdx")) return page(l, p);
                boolean busy = false;
                for (Task t : tasks.values()) busy |= t.owner.equals(u.id) && t.kind.equals("vd") && !done(t);
                return m("processing", busy);
            }
            case "v1/ait2i/vd/category1/list": {
                List<Object> l = new ArrayList<>();
                for (int c = 1; c <= WD_CATEGORIES.length; c++) l.add(m("id", WD_IDS.get(c - 1), "title", WD_CATEGORIES[c - 1]));
                return l;
            }
            case "v1/ait2i/vd/example/list": {
                int c = num(p, "cid", 0);
                List<Object> l = new ArrayList<>();
                if (WD_IDS.contains(c)) for (int i = 1; i <= 6; i++) l.add(wdExample(c * 100 + i));
                return l;
            }
            case "v1/ait2i/vd/task/submit": {
                User u = me(uid);
                int id = num(p, "exampleId", 0);
                if (!WD_IDS.contains(id / 100) || id % 100 < 1 || id % 100 > 6) throw new Fail(400, "特效不存在");
                List<String> imgs = new ArrayList<>();
                for (String s : need(p, "images").split(",")) if (!s.isBlank()) imgs.add(s.startsWith("http") ? s.trim() : url() + "oss/" + s.trim());
                int count = (int) wdExample(id).get("imageCount");
                if (imgs.size() < count) throw new Fail(400, "请上传" + count + "张图片");
                spend(u, VD_COIN, "AI视频特效");
                return vd(newTask("vd", u, String.join(",", imgs), String.join(",", imgs), String.valueOf(id), 0));
            }
            case "v1/chatgpt/gpt4o/tripo/task/submit": {
                User u = me(uid);
                String img = need(p, "image");
                spend(u, MODEL_COIN, "3D模型生成");
                return model(newTask("model", u, img, img, "", 0));
            }
            case "v1/chatgpt/gpt4o/tripo/task/list":
                return page(list(me(uid), "model"), p);
            default:
                throw new Fail(404, "接口不存在: " + path);
        }
    }

    // ---- users, coins, payment ----

    private User newUser() {
        User u = new User();
        u.id = String.valueOf(10_000_000 + ++seq);
        users.put(u.id, u);
        return u;
    }

    private User me(String uid) {
        User u = users.get(uid);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private User login(String phone) {
        User u = users.get(byPhone.get(phone));
        if (u == null) { u = newUser(); u.phone = phone; byPhone.put(phone, u.id); }
        u.token = hex(16);
        return u;
    }

    private static String phone(String s) {
        if (s == null || !s.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return s;
    }

    private String checkCode(Map<String, String> p) {
        String phone = phone(p.get("phoneNum")), code = p.getOrDefault("code", "");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(1003, "验证码错误");
        smsCodes.remove(phone);
        return phone;
    }

    // the one-tap login token stands for a phone number: its own 11 digits, or digits derived from it
    private static String tokenPhone(String token) {
        if (token == null || token.isEmpty()) throw new Fail(400, "登录凭证无效");
        String digits = token.replaceAll("\\D", "");
        return digits.matches("1\\d{10}") ? digits : String.format("139%08d", Math.floorMod(token.hashCode(), 100_000_000));
    }

    private int vip(User u) {
        if (u.vipGrade > 0 && u.rank != 8 && u.vipExpire < System.currentTimeMillis() / 1000) u.vipGrade = 0;
        return u.vipGrade;
    }

    private Map<String, Object> user(User u) {
        return m("nickName", "用户" + u.id.substring(u.id.length() - 4), "token", u.token, "userId", u.id, "vipExpireDate", u.vipExpire,
                "vipGrade", vip(u), "rank", u.rank, "createTimeTimestamp", String.valueOf(u.created), "phoneNum", u.phone);
    }

    private void spend(User u, int coins, String title) {
        if (u.credit < coins) throw new Fail(NEED_COIN, "积分不足，请购买积分");
        credit(u, -coins, title);
    }

    private void credit(User u, int delta, String title) {
        u.credit += delta;
        u.records.add(m("title", title, "credit", delta, "formatCredit", (delta > 0 ? "+" : "") + delta, "createTime", time(System.currentTimeMillis())));
    }

    private User modelQuota(User u) {
        if (u.modelLimit == 0 || u.modelCount >= u.modelLimit) throw new Fail(NEED_VIP, "建模次数已用尽，请开通会员");
        u.modelCount++;
        return u;
    }

    private Order order(User u, Map<String, String> p) {
        String id = need(p, "goodId");
        Order o = new Order();
        for (Map<String, Object> g : goods) if (String.valueOf(g.get("id")).equals(id)) o.good = g;
        if (o.good == null) throw new Fail(400, "商品不存在");
        if ((int) o.good.get("category") == 5) {
            for (String k : new String[]{"nickname", "phone", "address"}) need(p, k);
            task(u, need(p, "taskNo"), "model");
        }
        o.tradeNo = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ++seq;
        o.owner = u.id;
        o.form = new HashMap<>(p);
        orders.put(o.tradeNo, o);
        return o;
    }

    // the payment platform's paid notification: grants what the goods stand for
    private void pay(Order o) {
        if (o.paid) return;
        o.paid = true;
        User u = users.get(o.owner);
        Map<String, Object> g = o.good;
        switch ((int) g.get("category")) {
            case 6 -> {
                long now = System.currentTimeMillis() / 1000;
                u.vipGrade = 1;
                u.rank = (int) g.get("rank");
                u.vipExpire = Math.max(now, u.vipExpire) + 86400L * (int) g.get("duration");
                u.printLimit += 1;
                u.modelLimit += 3;
            }
            case 7 -> credit(u, (int) g.get("credit"), "购买" + g.get("desc"));
            default -> {
                Task t = task(u, o.form.get("taskNo"), "model");
                print(t, o.tradeNo, (String) g.get("desc"), (int) g.get("actualPrice"), o.form.get("nickname"), o.form.get("phone"), o.form.get("address"));
            }
        }
        log("order " + o.tradeNo + " paid: " + g.get("desc") + " for user " + u.id);
    }

    // ---- print orders and logistics ----

    private void print(Task t, String tradeNo, String title, int amount, String name, String phone, String address) {
        Print pr = new Print();
        pr.id = ++seq;
        pr.task = t;
        pr.taskNo = t.no;
        pr.tradeNo = tradeNo.isEmpty() ? "W" + t.no : tradeNo;
        pr.title = title;
        pr.amount = amount;
        pr.name = name;
        pr.phone = phone;
        pr.address = address;
        pr.paidAt = System.currentTimeMillis();
        pr.createTime = time(pr.paidAt);
        pr.expressNo = "SD" + Math.floorMod((pr.tradeNo + pr.id).hashCode(), 1_000_000_000L);
        prints.add(pr);
    }

    // 0 waiting, 1 shipped, 2 delivered: one step per shipMillis after payment (read live, so a test may change it)
    private static long shipMillis() { return Long.getLong("stubserver.shipSeconds", 60) * 1000; }

    private int express(Print pr) {
        return (int) Math.min(2, shipMillis() <= 0 ? 2 : (System.currentTimeMillis() - pr.paidAt) / shipMillis());
    }

    private Map<String, Object> printJson(Print pr) {
        int st = express(pr);
        return m("id", pr.id, "taskNo", pr.taskNo, "tradeNo", pr.tradeNo, "title", pr.title,
                "cover", pr.task.kind.equals("3d") ? pr.task.result : pr.task.input, "model3d", pr.task.model,
                "name", pr.name, "phone", pr.phone, "address", pr.address, "expressNo", st == 0 ? "" : pr.expressNo, "expressStatus", st,
                "status", status(pr.task), "createTime", pr.createTime, "amount", pr.amount);
    }

    private Map<String, Object> logistics(String no) {
        for (Print pr : prints) {
            int st = express(pr);
            long shipMillis = shipMillis();
            if (!pr.expressNo.equals(no) || st == 0) continue;
            long shipped = pr.paidAt + Math.max(shipMillis, 0);
            long[] at = {shipped, shipped + shipMillis / 2, shipped + shipMillis};
            String[] what = {"已揽收，包裹已从打印工厂发出", "运输中，发往：" + pr.address, "已签收，签收人：" + pr.name};
            List<Object> steps = new ArrayList<>();
            long last = shipped;
            for (int i = 0; i < 3; i++) if (at[i] <= System.currentTimeMillis() && (i < 2 || st == 2)) { steps.add(0, m("status", what[i], "time", time(at[i]))); last = at[i]; }
            return m("number", no, "type", "SD", "list", steps, "deliverystatus", st == 2 ? "3" : "0", "expName", "速递快递", "expSite", "",
                    "expPhone", "", "logo", seed(0x2e7dd7, "png"), "courier", "快递员", "courierPhone", String.format("137%08d", Math.floorMod(no.hashCode(), 100_000_000)),
                    "updateTime", time(last), "takeTime", time(shipped + shipMillis));
        }
        throw new Fail(404, "暂无物流信息");
    }

    // ---- tasks ----

    private Task newTask(String kind, User u, String input, String source, String prompt, int style) {
        Task t = new Task();
        t.id = ++seq;
        t.no = kind.toUpperCase() + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + seq;
        t.kind = kind;
        t.owner = u.id;
        t.input = input;
        t.source = source;
        t.prompt = prompt;
        t.style = style;
        t.createTime = time(System.currentTimeMillis());
        tasks.put(t.no, t);
        return t;
    }

    private Task task(User u, String no, String kind) {
        Task t = tasks.get(no);
        if (t == null || !t.kind.equals(kind) || !t.owner.equals(u.id)) throw new Fail(404, "任务不存在");
        return t;
    }

    private Task poll(User u, String no, String kind) {
        Task t = task(u, no, kind);
        advance(t);
        return t;
    }

    private List<Object> list(User u, String kind) {
        List<Object> l = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (!t.owner.equals(u.id) || !t.kind.equals(kind)) continue;
            advance(t);
            l.add(0, kind.equals("img") ? json(t) : kind.equals("vd") ? vd(t) : kind.equals("model") ? model(t) : works(t));
        }
        return l;
    }

    private static int last(Task t) { return t.kind.equals("vd") ? 3 : 2; }

    private static boolean done(Task t) { return t.failed || t.step >= last(t); }

    private static int status(Task t) { return t.failed ? -1 : t.step >= last(t) ? 2 : Math.min(t.step, 1); }

    // each poll moves a task one step on (0 -> 1 -> 2); the last step computes the result
    private void advance(Task t) {
        if (done(t)) return;
        if (++t.step < last(t)) return;
        List<BufferedImage> src = new ArrayList<>();
        for (String s : t.source.split(",")) {
            BufferedImage i = read(s);
            if (i == null) { t.failed = true; return; }
            src.add(i);
        }
        String base = "result/" + t.no;
        switch (t.kind) {
            case "img" -> t.result = put(base + ".png", png(stylise(src.get(0), color(t.prompt))), "image/png");
            case "style" -> t.result = put(base + ".png", png(stylise(src.get(0), styleColor(t.style))), "image/png");
            case "3d" -> {
                t.result = put(base + ".png", png(stylise(src.get(0), t.style > 0 ? styleColor(t.style) : 0xe0c090)), "image/png");
                t.model = put(base + ".gltf", gltf(t.result), "model/gltf+json");
            }
            case "model" -> t.model = put(base + ".gltf", gltf(t.input), "model/gltf+json");
            default -> {
                List<BufferedImage> frames = new ArrayList<>();
                int c = color(t.prompt);
                BufferedImage first = stylise(src.get(0), 0x808080);
                for (BufferedImage i : src) {
                    BufferedImage f = fit(i, first.getWidth(), first.getHeight());
                    frames.add(stylise(f, 0x808080));
                    frames.add(stylise(f, c));
                }
                t.result = put(base + ".png", png(frames.get(1)), "image/png");
                t.video = put(base + ".gif", gif(frames), "image/gif");
            }
        }
    }

    private Map<String, Object> json(Task t) {
        return m("taskNo", t.no, "originImage", t.input, "resultImage", t.result, "status", status(t), "content", t.prompt, "createTime", t.createTime);
    }

    private Map<String, Object> works(Task t) {
        String order = null;
        for (Print pr : prints) if (pr.task == t) order = pr.tradeNo;
        return m("id", t.id, "taskNo", t.no, "orderNo", order, "originalImg", t.input, "styleImg", t.result, "status", status(t),
                "createTime", t.createTime, "model3d", t.model);
    }

    private Map<String, Object> model(Task t) {
        return m("taskNo", t.no, "originalImg", t.input, "model", t.model, "status", status(t), "createTime", t.createTime);
    }

    private Map<String, Object> vd(Task t) {
        return m("taskNo", t.no, "video", t.video, "cover", t.result.isEmpty() ? t.input.split(",")[0] : t.result,
                "state", t.failed ? "failed" : VD_STATES[Math.min(t.step, 3)], "sel", false);
    }

    // ---- seeds ----

    static final String[] STYLES = {"Q版萌趣", "写实雕塑", "卡通动漫", "国潮古风"};
    static final String[] CATEGORIES = {"热门", "视频", "3D手办"};
    static final String[] WD_CATEGORIES = {"老照片动起来", "跨越时空的拥抱", "情侣特效"};
    static final List<Integer> WD_IDS = List.of(12, 2, 29); // the ids the effect page's banner opens
    static final String[][] THEMES = {{"吉卜力", "宫崎骏吉卜力动画风格"}, {"皮克斯", "皮克斯3D动画风格"}, {"水彩", "清新水彩画风格"}, {"像素", "复古像素游戏风格"}};

    private static int styleColor(int id) { return id >= 1 && id <= 4 ? new int[]{0xff9db5, 0xb0b8c8, 0x7cc8ff, 0xd9534f}[id - 1] : -1; }

    // category c holds 24 examples of type c-1 (0 image, 1 video, 2 model)
    private List<Object> examples(int c) {
        List<Object> l = new ArrayList<>();
        for (int i = 1; i <= 24; i++) {
            String title = CATEGORIES[c - 1] + i, prompt = "把照片变成" + THEMES[i % 4][1] + "的" + CATEGORIES[c - 1];
            int col = color(prompt + i);
            l.add(m("id", c * 100 + i, "title", title, "prompt", prompt, "gifAdd", c == 2 ? seed(col, "gif") : null, "videoAdd", c == 2 ? seed(col, "gif") : null,
                    "type", c - 1, "resultImage", seed(col, "png"), "originImage", seed(col ^ 0x404040, "png"), "modelAdd", c == 3 ? seed(col, "gltf") : ""));
        }
        return l;
    }

    private Map<String, Object> wdExample(int id) {
        int c = WD_IDS.indexOf(id / 100) + 1, col = color("wd" + id);
        return m("id", id, "title", WD_CATEGORIES[c - 1] + (id % 100), "cover", seed(col, "png"), "video", seed(col, "gif"),
                "imageCount", c == 1 ? 1 : 2, "syntheticImage", c == 3 ? seed(col ^ 0x303030, "png") : null, "sel", false);
    }

    private String seed(int rgb, String ext) { return url() + "oss/seed/" + String.format("%06x", rgb & 0xffffff) + "." + ext; }

    // seed media are drawn when first asked for, from the colour in their key
    private void seed(String key) {
        String hex = key.substring(5, 11);
        BufferedImage img = solid(Integer.parseInt(hex, 16));
        if (key.endsWith(".png")) put(key, png(img), "image/png");
        else if (key.endsWith(".gif")) put(key, gif(List.of(img, stylise(img, 0xffffff), stylise(img, 0x000000))), "image/gif");
        else put(key, gltf(url() + "oss/seed/" + hex + ".png"), "model/gltf+json");
    }

    // ---- object store and media ----

    private String put(String key, byte[] b, String type) {
        objects.put(key, b);
        objectTypes.put(key, type);
        return url() + "oss/" + key;
    }

    private BufferedImage read(String url) {
        int i = url.indexOf("/oss/");
        String key = i >= 0 ? url.substring(i + 5) : url.replaceFirst("^https?://[^/]+/", "");
        byte[] b = objects.get(key);
        if (b == null) return null;
        try { return ImageIO.read(new ByteArrayInputStream(b)); } catch (IOException e) { return null; }
    }

    private static BufferedImage solid(int rgb) {
        BufferedImage i = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = i.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 256, 256);
        g.setColor(new Color(rgb).darker());
        g.fillOval(64, 64, 128, 128);
        g.dispose();
        return i;
    }

    // the "AI" result: the picture scaled to at most 512 px, posterised and tinted with the style colour
    private static BufferedImage stylise(BufferedImage src, int rgb) {
        double s = Math.min(1, 512.0 / Math.max(src.getWidth(), src.getHeight()));
        BufferedImage o = fit(src, Math.max(1, (int) (src.getWidth() * s)), Math.max(1, (int) (src.getHeight() * s)));
        for (int y = 0; y < o.getHeight(); y++)
            for (int x = 0; x < o.getWidth(); x++) {
                int p = o.getRGB(x, y), v = 0;
                for (int sh = 16; sh >= 0; sh -= 8) v = v << 8 | ((p >> sh & 255) / 64 * 64 + 32) * 7 / 10 + (rgb >> sh & 255) * 3 / 10;
                o.setRGB(x, y, v);
            }
        return o;
    }

    private static BufferedImage fit(BufferedImage src, int w, int h) {
        BufferedImage o = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = o.createGraphics();
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return o;
    }

    private static BufferedImage qrcode(String text) {
        BufferedImage i = new BufferedImage(210, 210, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(text.hashCode());
        for (int y = 0; y < 210; y++) for (int x = 0; x < 210; x++) i.setRGB(x, y, 0xffffff);
        for (int cy = 0; cy < 21; cy++)
            for (int cx = 0; cx < 21; cx++) {
                boolean finder = (cx < 7 || cx > 13) && cy < 7 || cx < 7 && cy > 13;
                boolean dark = finder ? Math.max(Math.abs(cx % 14 - 3), Math.abs(cy % 14 - 3)) != 2 : r.nextBoolean();
                if (dark) for (int y = 0; y < 10; y++) for (int x = 0; x < 10; x++) i.setRGB(cx * 10 + x, cy * 10 + y, 0);
            }
        return i;
    }

    private static byte[] png(BufferedImage i) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try { ImageIO.write(i, "png", o); } catch (IOException e) { throw new IllegalStateException(e); }
        return o.toByteArray();
    }

    private static byte[] gif(List<BufferedImage> frames) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageWriter w = ImageIO.getImageWritersByFormatName("gif").next();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(o)) {
            w.setOutput(out);
            w.prepareWriteSequence(null);
            for (BufferedImage f : frames) w.writeToSequence(new IIOImage(f, null, null), null);
            w.endWriteSequence();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            w.dispose();
        }
        return o.toByteArray();
    }

    // a glTF 2.0 model: one square textured with the given picture
    private byte[] gltf(String texture) {
        ByteBuffer b = ByteBuffer.allocate(92).order(ByteOrder.LITTLE_ENDIAN);
        for (float f : new float[]{-1, -1, 0, 1, -1, 0, 1, 1, 0, -1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 0}) b.putFloat(f);
        for (int i : new int[]{0, 1, 2, 0, 2, 3}) b.putShort((short) i);
        Map<String, Object> g = m("asset", m("version", "2.0"), "scene", 0, "scenes", List.of(m("nodes", List.of(0))), "nodes", List.of(m("mesh", 0)),
                "meshes", List.of(m("primitives", List.of(m("attributes", m("POSITION", 0, "TEXCOORD_0", 1), "indices", 2, "material", 0)))),
                "materials", List.of(m("pbrMetallicRoughness", m("baseColorTexture", m("index", 0)))),
                "textures", List.of(m("source", 0)), "images", List.of(m("uri", texture)),
                "buffers", List.of(m("byteLength", 92, "uri", "data:application/octet-stream;base64," + Base64.getEncoder().encodeToString(b.array()))),
                "bufferViews", List.of(m("buffer", 0, "byteOffset", 0, "byteLength", 48), m("buffer", 0, "byteOffset", 48, "byteLength", 32),
                        m("buffer", 0, "byteOffset", 80, "byteLength", 12)),
                "accessors", List.of(m("bufferView", 0, "componentType", 5126, "count", 4, "type", "VEC3", "min", List.of(-1, -1, 0), "max", List.of(1, 1, 0)),
                        m("bufferView", 1, "componentType", 5126, "count", 4, "type", "VEC2"), m("bufferView", 2, "componentType", 5123, "count", 6, "type", "SCALAR")));
        return gson.toJson(g).getBytes(StandardCharsets.UTF_8);
    }

    // ---- small helpers ----

    private static Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int idx = Math.max(1, num(p, "pageIdx", 1)), size = Math.max(1, num(p, "pageSize", PAGE));
        int from = Math.min(all.size(), (idx - 1) * size), to = Math.min(all.size(), from + size);
        return m("dataCount", to - from, "dataSum", all.size(), "pageCount", (all.size() + size - 1) / size, "pageIdx", idx,
                "pageSize", size, "data", new ArrayList<>(all.subList(from, to)));
    }

    private static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isBlank()) throw new Fail(400, "缺少参数 " + k);
        return v;
    }

    private static int num(Map<String, String> p, String k, int def) {
        try { return Integer.parseInt(p.getOrDefault(k, "").trim()); } catch (NumberFormatException e) { return def; }
    }

    private static int color(String s) { return Math.floorMod(s.hashCode() * 0x9E3779B1, 0x1000000) | 0x404040; }

    private static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    private String hex(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) s.append(String.format("%02x", random.nextInt(256)));
        return s.toString();
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
