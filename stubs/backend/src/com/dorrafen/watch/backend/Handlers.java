// Stand-in for the app's backend server: the endpoint handlers, doing the real work on the in-memory Store.
package com.dorrafen.watch.backend;

import com.dorrafen.watch.backend.BackendServer.ApiError;
import com.dorrafen.watch.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Handlers {
    private static final String BP = "blood_presure", FAT = "blood_fat", UA = "uric_acid";
    private static final String SYMPTOM = "symptoms", REPORT = "check_report", DRUG = "drugs";
    /** Per record kind (named as in ReportInfo): its id field and the time field it is ordered by. */
    private static final Map<String, String[]> KINDS = Map.of(
            BP, new String[]{"blood_id", "checktime"},
            FAT, new String[]{"blood_fat_id", "created_at"},
            UA, new String[]{"uric_acid_id", "created_at"},
            SYMPTOM, new String[]{"id", "checktime"},
            REPORT, new String[]{"id", "checktime"},
            DRUG, new String[]{"id", "take_time"});
    private static final String DATE_TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?";
    private static final String EPOCH_OR_DATE = "\\d{1,13}|" + DATE_TIME;
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]{1,5})?\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final BackendServer server;

    Handlers(Store store, BackendServer server) {
        this.store = store;
        this.server = server;
    }

    void register() {
        BackendServer s = server;
        s.route("POST", "/api/v1/user/send-sms", false, this::sendSms);
        s.route("POST", "/api/v1/user/login", false, this::login);
        s.route("GET", "/uploads/{id}", false, this::download);
        s.route("POST", "/api/v1/upload/image", true, this::upload);
        s.route("DELETE", "/api/v1/user", true, this::deleteUser);
        s.route("GET", "/api/v1/user/report-info", true, this::reportInfo);
        s.route("GET", "/api/v1/home/remarks", true, this::remarks);
        s.route("POST", "/api/v1/home/phrase-option", true, this::clickOption);

        s.route("GET", "/api/v1/blog/group", true, r -> store.circle.get("groups"));
        s.route("GET", "/api/v1/blog/list", true, r -> posts(r, null));
        s.route("GET", "/api/v1/blog/group-list", true, this::groupPosts);
        s.route("GET", "/api/v1/blog/{id}", true, this::post);

        String bp = "/api/v1/medical/blood-presure";
        s.route("GET", bp + "/recent-tag", true, this::recentTag);
        s.route("GET", "/api/v1/user/health-info", true, this::healthInfo);
        s.route("GET", bp + "/list", true, this::bpList);
        s.route("GET", bp + "/{id}", true, r -> find(r, BP));
        s.route("POST", bp, true, r -> add(r, BP, fillBp(r)));
        s.route("PUT", bp + "/{id}", true, r -> update(r, BP, this::fillBp));
        s.route("DELETE", bp + "/{id}", true, r -> delete(r, BP));

        for (String[] k : new String[][]{{"/api/v1/medical/blood-fat", FAT}, {"/api/v1/medical/uric-acid", UA}}) {
            Function<Req, JsonObject> fill = k[1].equals(FAT) ? this::fillFat : this::fillUa;
            s.route("GET", k[0], true, r -> page(r, sorted(r.user, k[1]), false));
            s.route("POST", k[0], true, r -> add(r, k[1], fill.apply(r)));
            s.route("PUT", k[0] + "/{id}", true, r -> update(r, k[1], fill));
            s.route("DELETE", k[0] + "/{id}", true, r -> delete(r, k[1]));
        }

        String symptoms = "/api/v1/medical/symptoms";
        s.route("GET", symptoms + "/tags", true, r -> store.symptomTags);
        s.route("POST", symptoms, true, r -> add(r, SYMPTOM, fillSymptom(r)));
        s.route("GET", symptoms, true, r -> page(r, sorted(r.user, SYMPTOM), true));
        s.route("DELETE", symptoms + "/{id}", true, r -> delete(r, SYMPTOM));

        String report = "/api/v1/medical/check-report";
        s.route("POST", report, true, r -> add(r, REPORT, fillReport(r)));
        s.route("GET", report, true, r -> page(r, sorted(r.user, REPORT), false));
        s.route("DELETE", report + "/{id}", true, r -> delete(r, REPORT));

        s.route("GET", "/api/v1/medical/drug-unit", true, r -> store.drugs.get("units"));
        s.route("GET", "/api/v1/medical/drug-rec/drug-list", true, this::drugNames);
        s.route("POST", "/api/v1/medical/drug-rec", true, r -> add(r, DRUG, fillDrug(r)));
    }

    // ---- login, account, uploads

    private Object sendSms(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.smsPending.put(phone, code);
        store.smsLast.put(phone, code);
        r.message = "验证码已发送";
        JsonObject out = new JsonObject();
        out.addProperty("phone", phone);
        return out;
    }

    private Object login(Req r) {
        String type = r.str("logintype");
        if (type != null && !type.equals("phone")) throw new ApiError(400, "不支持的登录方式: " + type);
        String phone = phone(r);
        String code = r.str("verification_code");
        if (code == null || !code.trim().equals(store.smsPending.get(phone))) throw new ApiError(400, "验证码错误");
        store.smsPending.remove(phone);
        Integer uid = store.uidByPhone.get(phone);
        Store.User u = uid == null ? newUser(r, phone) : store.users.get(uid);
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        store.tokens.put(token.toString(), u.uid);
        JsonObject out = u.info.deepCopy();
        out.addProperty("auth", token.toString());
        r.message = "登录成功";
        return out;
    }

    private static String phone(Req r) {
        String phone = r.str("phone");
        if (phone == null || !phone.trim().matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
        return phone.trim();
    }

    private Store.User newUser(Req r, String phone) {
        int uid = store.newId();
        String nickname = r.str("nickname");
        JsonObject info = new JsonObject();
        info.addProperty("uid", uid);
        info.addProperty("nickname", nickname == null || nickname.isBlank() ? "用户" + phone.substring(7) : nickname);
        info.addProperty("name", phone.substring(0, 3) + "****" + phone.substring(7));
        info.addProperty("gender", r.str("gender") == null ? "" : r.str("gender"));
        info.addProperty("avatarurl", r.str("avatarurl"));
        info.add("avatarurl_local", JsonNull.INSTANCE);
        Store.User u = new Store.User(uid, phone, info);
        store.users.put(uid, u);
        store.uidByPhone.put(phone, uid);
        message(u, store.home.getAsJsonObject("notice"));
        message(u, store.home.getAsJsonArray("phrases").get(0).getAsJsonObject());
        return u;
    }

    private Object deleteUser(Req r) {
        store.removeUser(r.user);
        r.message = "账号已注销";
        JsonObject out = new JsonObject();
        out.addProperty("uid", r.user.uid);
        return out;
    }

    private Object upload(Req r) {
        String boundary = null;
        for (String type : r.contentTypes) {
            Matcher m = BOUNDARY.matcher(type);
            if (m.find()) boundary = m.group(1);
        }
        if (boundary == null) throw new ApiError(400, "请以 multipart/form-data 上传图片");
        byte[] b = r.raw;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int pos = indexOf(b, delimiter, 0); pos >= 0; ) {
            int head = pos + delimiter.length + 2;
            int next = indexOf(b, delimiter, head);
            int split = indexOf(b, blank, head);
            if (next < 0 || split < 0 || split > next) break;
            String headers = new String(b, head, split - head, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(headers);
            if (name.find() && name.group(1).equals("UploadForm[imageFile]")) {
                Matcher file = FILENAME.matcher(headers);
                String ext = file.find() && file.group(1) != null ? file.group(1).toLowerCase() : "";
                Matcher typeHeader = TYPE.matcher(headers);
                String type = typeHeader.find() ? typeHeader.group(1).trim() : "";
                if (type.isEmpty() || type.contains("*")) type = URLConnection.guessContentTypeFromName("x" + ext);
                String key = store.newId() + ext;
                byte[] bytes = Arrays.copyOfRange(b, split + 4, Math.max(split + 4, next - 2));
                store.uploads.put(key, new Store.Upload(r.user.uid, type == null ? "application/octet-stream" : type, bytes));
                r.message = "上传成功";
                JsonObject out = new JsonObject();
                out.addProperty("img_url", server.baseUrl() + "/uploads/" + key);
                return out;
            }
            pos = next;
        }
        throw new ApiError(400, "缺少图片文件 UploadForm[imageFile]");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object download(Req r) {
        Store.Upload up = store.uploads.get(r.id);
        if (up == null) throw new ApiError(404, "图片不存在");
        return up;
    }

    // ---- home feed

    /** Adds a care-team message: Remark fields in src override the defaults; a phrase (id, options) gives its options. */
    private JsonObject message(Store.User u, JsonObject src) {
        String id = String.valueOf(store.newId());
        String now = Store.now("yyyy-MM-dd HH:mm");
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("remark_id", id);
        m.addProperty("cat_type", 2);
        m.addProperty("title", "");
        m.addProperty("time", now.substring(11));
        m.addProperty("created_at", now);
        for (String k : List.of("remark", "content", "img1", "img1_flag", "img2", "img2_flag", "link")) m.addProperty(k, "");
        for (String k : List.of("img1_width", "img1_height", "img2_width", "img2_height")) m.addProperty(k, 0);
        m.add("roles_info", store.home.get("team").deepCopy());
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (m.has(e.getKey()) && !e.getKey().equals("id")) m.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonArray options = new JsonArray();
        if (src.has("options")) {
            for (JsonElement e : src.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.add("chat_phrase_id", src.get("id"));
                o.addProperty("has_clicked", 0);
                options.add(o);
            }
        }
        m.add("options", options.isEmpty() ? JsonNull.INSTANCE : options);
        u.feed.add(m);
        return m;
    }

    private Object remarks(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : r.user.feed) {
            JsonObject c = m.deepCopy();
            if (c.get("options").isJsonArray()) {
                for (JsonElement e : c.getAsJsonArray("options")) {
                    JsonObject o = e.getAsJsonObject();
                    o.addProperty("has_clicked", r.user.clicked.contains(o.get("id").getAsInt()) ? 1 : 0);
                }
            }
            out.add(c);
        }
        return out;
    }

    private Object clickOption(Req r) {
        int id = r.integer("option_id", null);
        JsonObject option = null;
        for (JsonObject m : r.user.feed) {
            if (!m.get("options").isJsonArray()) continue;
            for (JsonElement e : m.getAsJsonArray("options")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) option = e.getAsJsonObject();
            }
        }
        if (option == null) throw new ApiError(404, "选项不存在");
        if (!r.user.clicked.add(id)) throw new ApiError(400, "您已选择过该选项");
        JsonObject fields = new JsonObject();
        fields.add("content", option.get("replay"));
        if (option.has("link")) fields.add("link", option.get("link"));
        JsonObject reply = message(r.user, fields);
        for (JsonElement e : store.home.getAsJsonArray("phrases")) {
            if (e.getAsJsonObject().get("id").equals(option.get("next"))) message(r.user, e.getAsJsonObject());
        }
        r.message = option.get("replay").getAsString();
        return reply;
    }

    /** Posts the care-team message for a stored record, from the template in home.json. */
    private void notify(Store.User u, String kind, JsonObject rec) {
        JsonElement template = store.home.getAsJsonObject("records").get(kind);
        if (template == null) return;
        Map<String, String> vars = new HashMap<>();
        rec.entrySet().forEach(e -> vars.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
        vars.put("time", Store.display(str(rec, KINDS.get(kind)[1])));
        if (kind.equals(BP)) {
            int hp = rec.get("hpresure").getAsInt(), lp = rec.get("lpresure").getAsInt();
            vars.put("level", hp >= 140 || lp >= 90 ? "偏高" : hp < 90 || lp < 60 ? "偏低" : "正常");
        }
        JsonObject fields = template.getAsJsonObject().deepCopy();
        for (String k : List.of("title", "content", "remark")) {
            if (!fields.has(k)) continue;
            String text = fields.get(k).getAsString();
            for (Map.Entry<String, String> v : vars.entrySet()) text = text.replace("{" + v.getKey() + "}", v.getValue());
            fields.addProperty(k, text);
        }
        message(u, fields);
        if (kind.equals(REPORT) && str(rec, "path") != null) {
            // The report's photos follow as an image message (img1_flag "2"): first photo, and the second if any.
            JsonObject images = new JsonObject();
            images.add("img1", rec.get("path"));
            images.addProperty("img1_flag", "2");
            if (str(rec, "path2") != null) images.add("img2", rec.get("path2"));
            message(u, images);
        }
    }

    // ---- records

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private List<JsonObject> sorted(Store.User u, String kind) {
        String[] k = KINDS.get(kind);
        List<JsonObject> list = new ArrayList<>(u.list(kind));
        list.sort(Comparator.comparingLong((JsonObject o) -> Store.epochMs(str(o, k[1])))
                .thenComparingInt(o -> o.get(k[0]).getAsInt()).reversed());
        return list;
    }

    private static JsonObject page(Req r, List<? extends JsonElement> all, boolean nested) {
        int page = Math.max(1, r.query("page", 1));
        int limit = Math.min(100, Math.max(1, r.query("limit", 10)));
        JsonArray items = new JsonArray();
        all.stream().skip((long) (page - 1) * limit).limit(limit).forEach(items::add);
        JsonObject out = new JsonObject();
        JsonObject info = nested ? new JsonObject() : out;
        info.addProperty("page", page);
        if (nested) info.addProperty("limit", limit);
        info.addProperty("total", all.size());
        if (nested) out.add("page", info);
        out.add("items", items);
        return out;
    }

    private JsonObject find(Req r, String kind) {
        String idField = KINDS.get(kind)[0];
        for (JsonObject o : r.user.list(kind)) {
            if (o.get(idField).getAsString().equals(r.id)) return o;
        }
        throw new ApiError(404, "记录不存在");
    }

    private JsonObject add(Req r, String kind, JsonObject fields) {
        String idField = KINDS.get(kind)[0];
        int id = store.newId();
        JsonObject rec = new JsonObject();
        if (kind.equals(BP)) rec.addProperty("id", String.valueOf(id));
        if (kind.equals(BP) || kind.equals(FAT)) rec.addProperty(idField, String.valueOf(id));
        else rec.addProperty(idField, id);
        fields.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
        r.user.list(kind).add(rec);
        notify(r.user, kind, rec);
        r.message = "保存成功";
        return rec;
    }

    private JsonObject update(Req r, String kind, Function<Req, JsonObject> fill) {
        JsonObject rec = find(r, kind);
        fill.apply(r).entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
        r.message = "修改成功";
        return rec;
    }

    private Object delete(Req r, String kind) {
        JsonObject rec = find(r, kind);
        r.user.list(kind).removeIf(o -> o == rec);
        r.message = "删除成功";
        JsonObject out = new JsonObject();
        out.addProperty("id", r.id);
        return out;
    }

    private static String time(Req r, String key, String pattern) {
        String v = r.required(key).trim();
        if (!v.matches(pattern) || Store.epochMs(v) < 0) throw new ApiError(400, "时间格式不正确: " + v);
        return v;
    }

    private static int range(Req r, String key, int min, int max, Integer fallback) {
        int v = r.integer(key, fallback);
        if (v < min || v > max) throw new ApiError(400, "参数 " + key + " 应在 " + min + "-" + max + " 之间");
        return v;
    }

    private static String number(Req r, String key, boolean required) {
        String v = required ? r.required(key) : r.str(key);
        if (v == null || v.isBlank()) return null;
        try {
            Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数 " + key + " 应为数值");
        }
        return v.trim();
    }

    private JsonObject fillBp(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("hpresure", range(r, "hpresure", 40, 300, null));
        o.addProperty("lpresure", range(r, "lpresure", 20, 250, null));
        o.addProperty("hb", range(r, "hb", 0, 300, null));
        String t = time(r, "checktime", DATE_TIME);
        o.addProperty("checktime", t);
        o.addProperty("formate_checktime", t.substring(11, 16));
        int hour = Integer.parseInt(t.substring(11, 13));
        int period = hour < 12 ? 1 : hour < 18 ? 2 : 3;
        o.addProperty("period_n", period);
        o.addProperty("period", new String[]{"上午", "下午", "晚上"}[period - 1]);
        for (String k : List.of("symptom", "measurement_part", "medication_or_not", "measurement_timing", "habits")) {
            o.addProperty(k, r.str(k));
        }
        return o;
    }

    private Object bpList(Req r) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject o : sorted(r.user, BP)) {
            days.computeIfAbsent(str(o, "checktime").substring(0, 10), d -> new JsonArray()).add(o);
        }
        List<JsonObject> records = new ArrayList<>();
        days.forEach((day, datas) -> {
            JsonObject d = new JsonObject();
            d.addProperty("day", day);
            d.add("datas", datas);
            records.add(d);
        });
        return page(r, records, true);
    }

    private Object recentTag(Req r) {
        List<JsonObject> list = sorted(r.user, BP);
        if (!list.isEmpty()) return list.get(0);
        JsonObject none = new JsonObject();
        for (String k : List.of("id", "blood_id", "measurement_part", "medication_or_not", "measurement_timing", "habits")) {
            none.add(k, JsonNull.INSTANCE);
        }
        return none;
    }

    private Object healthInfo(Req r) {
        List<JsonObject> list = sorted(r.user, BP);
        Collections.reverse(list);
        JsonArray series = new JsonArray();
        for (JsonObject o : list) {
            JsonObject p = new JsonObject();
            p.addProperty("calcTime", Store.epochMs(str(o, "checktime")));
            p.add("checktime", o.get("checktime"));
            p.add("sys", o.get("hpresure"));
            p.add("dia", o.get("lpresure"));
            p.add("heartRate", o.get("hb"));
            series.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("bpressures", series);
        return out;
    }

    private JsonObject fillFat(Req r) {
        JsonObject o = new JsonObject();
        for (String k : List.of("gt", "tc", "ldc_c", "hdc_c")) o.addProperty(k, number(r, k, true));
        o.addProperty("created_at", time(r, "created_at", DATE_TIME));
        o.addProperty("updated_at", Store.now("yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    private JsonObject fillUa(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("ua", number(r, "ua", true));
        o.addProperty("scr", number(r, "scr", false));
        o.addProperty("su", number(r, "su", false));
        o.addProperty("is_gout", range(r, "is_gout", 0, 1, 0));
        o.addProperty("created_at", time(r, "created_at", DATE_TIME));
        o.addProperty("updated_at", Store.now("yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    private JsonObject fillSymptom(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("checktime", Store.display(time(r, "checktime", "\\d{1,11}|" + DATE_TIME)));
        JsonArray ids = new JsonArray();
        List<String> titles = new ArrayList<>();
        JsonElement given = r.body.get("tags_id");
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                String title = null;
                for (JsonElement g : store.symptomTags) {
                    for (JsonElement t : g.getAsJsonObject().getAsJsonArray("child")) {
                        if (t.getAsJsonObject().get("id").equals(e)) title = str(t.getAsJsonObject(), "title");
                    }
                }
                if (title == null) throw new ApiError(400, "症状标签不存在: " + e);
                ids.add(e);
                titles.add(title);
            }
        }
        String text = r.str("symptoms");
        if (text == null || text.isBlank()) text = String.join(",", titles);
        if (text.isBlank()) throw new ApiError(400, "请选择症状");
        o.addProperty("symptoms", text);
        o.add("tags_id", ids);
        return o;
    }

    private JsonObject fillReport(Req r) {
        JsonObject o = new JsonObject();
        String time = time(r, "checktime", EPOCH_OR_DATE);
        String content = r.str("content");
        o.addProperty("checktime", Store.display(time));
        o.addProperty("title", r.str("title"));
        o.addProperty("title2", Store.display(time));
        o.addProperty("content", content);
        o.addProperty("brief", content == null || content.length() <= 40 ? content : content.substring(0, 40) + "…");
        List<String> paths = new ArrayList<>();
        JsonElement images = r.body.get("images");
        if (images != null && images.isJsonArray()) images.getAsJsonArray().forEach(e -> paths.add(e.getAsString()));
        if (paths.size() > 3) throw new ApiError(400, "最多上传三张图片");
        String[] keys = {"path", "path2", "path3"};
        for (int i = 0; i < 3; i++) o.addProperty(keys[i], i < paths.size() ? paths.get(i) : null);
        return o;
    }

    private JsonObject fillDrug(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("drug_name", r.required("drug_name"));
        o.addProperty("dose", range(r, "dose", 1, 1000, 1));
        String unit = r.str("unit"), unitName = r.str("unit_name");
        JsonObject found = null;
        for (JsonElement e : store.drugs.getAsJsonArray("units")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("unit").getAsString().equals(unit) || unit == null && u.get("unit_name").getAsString().equals(unitName)) found = u;
        }
        if (found == null) throw new ApiError(400, "剂量单位不存在: " + (unit == null ? unitName : unit));
        o.addProperty("unit", found.get("unit").getAsInt());
        o.add("unit_name", found.get("unit_name"));
        String take = r.str("take_time");
        o.addProperty("take_time", take == null || take.isBlank() ? Store.now("yyyy-MM-dd HH:mm") : time(r, "take_time", DATE_TIME));
        return o;
    }

    private Object drugNames(Req r) {
        JsonArray out = store.drugs.getAsJsonArray("names").deepCopy();
        Set<String> known = new HashSet<>();
        out.forEach(e -> known.add(str(e.getAsJsonObject(), "drug_name")));
        for (JsonObject d : sorted(r.user, DRUG)) {
            if (!known.add(str(d, "drug_name"))) continue;
            JsonObject n = new JsonObject();
            for (String k : List.of("drug_name", "unit", "unit_name")) n.add(k, d.get(k));
            out.add(n);
        }
        return out;
    }

    private Object reportInfo(Req r) {
        JsonObject out = new JsonObject();
        for (String kind : List.of(BP, FAT, UA, SYMPTOM, REPORT)) {
            List<JsonObject> list = sorted(r.user, kind);
            out.add(kind, list.isEmpty() ? JsonNull.INSTANCE : list.get(0));
        }
        JsonArray drugs = new JsonArray();
        sorted(r.user, DRUG).forEach(drugs::add);
        out.add(DRUG, drugs);
        return out;
    }

    // ---- circle

    private Object posts(Req r, Set<Integer> groups) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.circle.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (groups == null || groups.contains(p.get("group_id").getAsInt())) list.add(item(p));
        }
        list.sort(Comparator.comparing((JsonObject p) -> str(p, "create_at")).reversed());
        return page(r, list, true);
    }

    private Object groupPosts(Req r) {
        int id = r.query("group_id", 0);
        for (JsonElement e : store.circle.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            Set<Integer> ids = new HashSet<>(Set.of(g.get("id").getAsInt()));
            if (g.get("child") != null && g.get("child").isJsonArray()) {
                g.getAsJsonArray("child").forEach(c -> ids.add(c.getAsJsonObject().get("id").getAsInt()));
            }
            if (ids.contains(id)) return posts(r, g.get("id").getAsInt() == id ? ids : Set.of(id));
        }
        throw new ApiError(404, "圈子不存在");
    }

    private Object post(Req r) {
        for (JsonElement e : store.circle.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("reviewId").getAsString().equals(r.id)) continue;
            p.addProperty("reviewcount", p.get("reviewcount").getAsInt() + 1);
            return item(p);
        }
        throw new ApiError(404, "文章不存在");
    }

    private JsonObject item(JsonObject p) {
        JsonObject c = p.deepCopy();
        c.add("user", store.circle.getAsJsonObject("authors").get(c.remove("author").getAsString()).deepCopy());
        JsonArray images = c.has("images") ? c.getAsJsonArray("images") : new JsonArray();
        c.addProperty("is_share", 0);
        c.addProperty("share_times", 0);
        c.add("share_title", c.get("title"));
        c.addProperty("share_content", c.has("desc") ? str(c, "desc") : "");
        c.addProperty("share_image", images.isEmpty() ? "" : images.get(0).getAsString());
        if (!c.has("excellent_comments")) c.add("excellent_comments", new JsonArray());
        return c;
    }
}
