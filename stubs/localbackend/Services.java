// Local backend's endpoints: each answer is computed from the request and the in-memory accounts.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import localbackend.LocalBackend.ApiException;

/**
 * The endpoints, by the last path segment. Status codes besides 1 (success): 10000 token missing
 * or unknown (the app's ResponseStatusInterceptor logs out), 400 bad parameter, 404 unknown
 * endpoint or object, 4001 sign mismatch, 4002 request_data not decryptable, 4003 wrong or expired
 * code, 4004 balance too low, 4005 purchase unpaid, 4006 not allowed in this state, 4007 not
 * offered by this backend.
 * <p>
 * Accounts: login_type 6 is phone + the code getOTP issued, 4 is the device id, any other type is a
 * third-party token; each login issues an access token. im_user_id is the uid as text; the IM token
 * is {@code <uid>:<random hex>}. Currencies are asset types 2 (coins), 3 (diamonds), 6 (video
 * cards). Times are epoch seconds, call_ts and create_time too.
 */
final class Services {
    static final int OK = 1, AUTH_ERROR = 10000, BAD_PARAM = 400, NOT_FOUND = 404, SIGN_ERROR = 4001,
            DECRYPT_ERROR = 4002, CODE_ERROR = 4003, BALANCE_LOW = 4004, UNPAID = 4005, STATE_ERROR = 4006,
            UNAVAILABLE = 4007;
    static final int COIN = 2, DIAMOND = 3, VIDEO_CARD = 6;
    private static final long OTP_COOLDOWN = 60, OTP_LIFETIME = 300, ONLINE_WINDOW = 90, DAY = 86400;
    private static final int DAILY_LIKES = 30, FREE_CHATS = 3;

    private final LocalBackend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Call, JsonElement>> routes = new HashMap<>();

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byLogin = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, CallRoom> rooms = new LinkedHashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final List<JsonObject> trackedEvents = new ArrayList<>();
    /** Guild applications (end of a man's registration); a named one holds the guild it founded. */
    private final List<JsonObject> guildApplications = new ArrayList<>();
    private final Set<Long> matchQueue = new LinkedHashSet<>();
    private final JsonObject config = new JsonObject();
    private long nextUid = 100001, nextId = 1;

    Services(LocalBackend backend) {
        this.backend = backend;
        for (String section : new String[]{"base", "buss"}) {
            JsonObject s = new JsonObject();
            s.addProperty("utime", now());
            s.add("app_config", new JsonObject());
            config.add(section, s);
        }
        config.getAsJsonObject("base").add("download_sdk", new JsonObject());
        // Payments on, as the server switches them on (the app's reader defaults to off).
        config.getAsJsonObject("base").getAsJsonObject("app_config").addProperty("pm", true);
        config.getAsJsonObject("buss").add("im_config", new JsonObject());
        registerDevice();
        registerAccount();
        registerProfile();
        registerSocial();
        registerIm();
        registerWallet();
        registerCalls();
        registerTasks();
        registerWithdraw();
        registerMisc();
    }

    synchronized JsonElement call(String endpoint, Map<String, String> params, String token) {
        Function<Call, JsonElement> route = routes.get(endpoint);
        if (route == null) throw new ApiException(NOT_FOUND, "unknown endpoint: " + endpoint);
        User me = token == null ? null : users.get(tokens.get(token));
        if (me != null) me.lastSeen = now();
        return route.apply(new Call(params, me));
    }

    synchronized String lastOtp(String phone) {
        Otp otp = otps.get(phone);
        return otp == null ? null : otp.code;
    }

    // ---------------------------------------------------------------- device, config, logs

    private void registerDevice() {
        Function<Call, JsonElement> did = c -> {
            String key = c.first("did", "gaid", "aid", "android_id");
            JsonObject info = key == null ? null : devices.get(key);
            if (info == null) {
                info = new JsonObject();
                String newDid = hex(16);
                info.addProperty("did", newDid);
                info.addProperty("gen_time", now());
                info.addProperty("install_time", 0);
                info.addProperty("abslot", (newDid.charAt(0) % 2 == 0) ? "a" : "b");
                devices.put(newDid, info);
                if (key != null) devices.put(key, info);
            }
            return info;
        };
        routes.put("get_did2", did);
        routes.put("signin2", did);
        routes.put("install2", c -> {
            JsonObject info = did.apply(c).getAsJsonObject();
            if (info.get("install_time").getAsLong() == 0) info.addProperty("install_time", now());
            return info;
        });
        routes.put("getAppConfig", c -> {
            Map<String, Long> known = new HashMap<>();
            for (String part : c.str("section_utimes", "").split(",")) {
                int cut = part.lastIndexOf('_');
                if (cut > 0) known.put(part.substring(0, cut), parseLong(part.substring(cut + 1), 0));
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> s : config.entrySet()) {
                long utime = s.getValue().getAsJsonObject().get("utime").getAsLong();
                if (!Long.valueOf(utime).equals(known.get(s.getKey()))) out.add(s.getKey(), s.getValue().deepCopy());
            }
            return out;
        });
        routes.put("addlogs", c -> {
            logs.add(c.need("log_data"));
            return new JsonObject();
        });
        // The analytics SDK's upload: a batch of its stored events for one app id, each kept with that id.
        routes.put("sync", c -> {
            String appId = c.need("app_id");
            for (JsonElement e : com.google.gson.JsonParser.parseString(c.need("data")).getAsJsonArray()) {
                JsonObject event = e.getAsJsonObject();
                event.addProperty("app_id", appId);
                trackedEvents.add(event);
            }
            return obj("count", trackedEvents.size());
        });
    }

    // ---------------------------------------------------------------- login and account

    private void registerAccount() {
        routes.put("getOTP", c -> {
            String phone = c.need("val");
            Otp last = otps.get(phone);
            if (last != null && now() - last.sentAt < OTP_COOLDOWN) {
                throw new ApiException(STATE_ERROR, "code sent " + (now() - last.sentAt) + " s ago, wait " + OTP_COOLDOWN + " s");
            }
            Otp otp = new Otp(String.format("%06d", random.nextInt(1_000_000)), now());
            otps.put(phone, otp);
            System.out.println("local backend: one-time code for " + phone + " is " + otp.code);
            return obj("cool_down", OTP_COOLDOWN);
        });
        routes.put("login", c -> {
            int type = c.integer("login_type", -1);
            String id = c.need("login_id");
            if (type == 6) checkOtp(id, c.str("code", ""));
            String key = type + ":" + id;
            User u = byLogin.get(key);
            boolean first = u == null;
            if (first) {
                u = new User(nextUid++);
                u.country = c.str("cou", "").toUpperCase(Locale.ROOT);
                if (type == 6) u.phone = id;
                byLogin.put(key, u);
                users.put(u.uid, u);
            }
            if (c.has("guild_id") && u.guildId == null) u.guildId = c.str("guild_id", null);
            String token = hex(32);
            tokens.put(token, u.uid);
            u.lastSeen = now();
            JsonObject r = obj("access_token", token, "is_first_register", first, "status", u.status, "uid", u.uid);
            r.add("account_ban_info", JsonNull.INSTANCE);
            return r;
        });
        routes.put("loginUrl", c -> obj("url", backend.baseUrl() + "h5/login?login_type=" + c.integer("login_type", 0)));
        routes.put("logout", c -> {
            User me = c.me();
            tokens.values().removeIf(uid -> uid == me.uid);
            return JsonNull.INSTANCE;
        });
        routes.put("deleteAccount", c -> {
            c.me().status = 4;
            return JsonNull.INSTANCE;
        });
        routes.put("abandonDelete", c -> {
            User me = c.me();
            if (me.status != 4) throw new ApiException(STATE_ERROR, "account is not being deleted");
            me.status = 1;
            return JsonNull.INSTANCE;
        });
        routes.put("bindPhone", c -> {
            String phone = c.need("phone");
            checkOtp(phone, c.str("code", ""));
            User me = c.me();
            User owner = byLogin.get("6:" + phone);
            if (owner != null && owner != me) throw new ApiException(STATE_ERROR, "number belongs to another account");
            me.phone = phone;
            byLogin.put("6:" + phone, me);
            return new JsonObject();
        });
        routes.put("getBoundProfile", c -> obj("phone", c.me().phone));
    }

    private void checkOtp(String phone, String code) {
        Otp otp = otps.get(phone);
        if (otp == null || otp.used || now() - otp.sentAt > OTP_LIFETIME || !otp.code.equals(code)) {
            throw new ApiException(CODE_ERROR, "wrong or expired code");
        }
        otp.used = true;
    }

    // ---------------------------------------------------------------- profile and album

    private void registerProfile() {
        routes.put("getUserInfo", c -> userInfo(c.target("target_uid"), c.me()));
        routes.put("updateUserInfo", c -> {
            User me = c.me();
            me.nickname = c.str("nickname", me.nickname);
            me.avatar = c.str("avatar", me.avatar);
            me.gender = c.integer("gender", me.gender);
            me.interestedGender = c.integer("interested_gender", me.interestedGender);
            me.aboutMe = c.str("about_me", me.aboutMe);
            me.birthday = c.str("birthday", me.birthday);
            me.hobbies = c.str("hobbies", me.hobbies);
            if (c.has("guild_id")) me.guildId = c.str("guild_id", null);
            me.activated = !me.nickname.isBlank() && me.gender != 0 && !me.birthday.isBlank();
            return userInfo(me, me);
        });
        routes.put("guildInvitationV2", c -> {
            // A named application founds the applicant's guild: its id is the code hosts join it by.
            User me = c.me();
            if (!c.str("guild_name", "").isBlank() && me.guildId == null) me.guildId = "G" + nextId++;
            me.role = c.integer("guild_role", me.role);
            guildApplications.add(obj("uid", me.uid, "guild_name", c.str("guild_name", ""), "anchor_nums", c.str("anchor_nums", ""), "guild_id", me.guildId));
            return new JsonObject();
        });
        routes.put("getMGuildInfo", c -> {
            String id = c.need("guild_id");
            String name = guildName(id);
            if (name.isEmpty()) throw new ApiException(NOT_FOUND, "no guild " + id);
            return obj("guild_id", id, "name", name);
        });
        routes.put("batchGetUserInfos", c -> {
            JsonArray list = new JsonArray();
            for (String id : c.need("ids").split(",")) {
                User u = users.get(parseLong(id.trim(), -1));
                if (u != null) list.add(userInfo(u, c.me()));
            }
            return obj("list", list);
        });
        routes.put("listRandomName", c -> {
            String[] parts = c.integer("gender", 0) == 2
                    ? new String[]{"la", "na", "mi", "ra", "li", "sa", "ya", "ela"}
                    : new String[]{"ko", "ran", "de", "mar", "to", "ber", "ian", "lu"};
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < 3; i++) name.append(parts[random.nextInt(parts.length)]);
            name.setCharAt(0, Character.toUpperCase(name.charAt(0)));
            return obj("name", name.toString());
        });
        routes.put("newGuideInfo", c -> obj("completed_stage", c.me().guideStage));
        routes.put("setCompletedGuideStage", c -> {
            User me = c.me();
            me.guideStage = Math.max(me.guideStage, c.integer("stage", 0));
            return new JsonObject();
        });
        routes.put("getAllHobbyTags", c -> {
            JsonArray tags = new JsonArray();
            for (int i = 0; i < HOBBIES.length; i++) tags.add(obj("tag_id", i + 1, "tag_name", HOBBIES[i]));
            return obj("all_hobbies", tags);
        });
        routes.put("listUserPrice", c -> {
            User u = c.target("target_id");
            JsonObject r = obj("im_price", u.imPrice, "video_price", u.videoPrice, "voice_price", u.voicePrice,
                    "im_remaining_time", 0, "voice_remaining_time", 0, "video_remaining_time", 0);
            r.add("im_price_list", priceList(IM_PRICES, u));
            r.add("video_price_list", priceList(VIDEO_PRICES, u));
            r.add("voice_price_list", priceList(VOICE_PRICES, u));
            return r;
        });
        routes.put("setPrice", c -> {
            User me = c.me();
            int type = c.integer("price_type", 0), price = c.integer("price", -1);
            int[] allowed = type == 1 ? IM_PRICES : type == 2 ? VIDEO_PRICES : type == 3 ? VOICE_PRICES : null;
            if (allowed == null) throw new ApiException(BAD_PARAM, "unknown price_type " + type);
            int index = indexOf(allowed, price);
            if (index < 0) throw new ApiException(BAD_PARAM, "price " + price + " is not offered");
            if (index > level(me)) throw new ApiException(STATE_ERROR, "price " + price + " needs level " + index);
            if (type == 1) me.imPrice = price;
            else if (type == 2) me.videoPrice = price;
            else me.voicePrice = price;
            return new JsonObject();
        });
        routes.put("uploadUserMediaProfile", c -> {
            User me = c.me();
            Long id = c.optLong("id");
            JsonObject media = obj("id", id == null ? nextId++ : id, "duration", c.lng("duration", 0),
                    "res_url", c.need("url"), "preview_url", c.str("preview_url", ""), "status", 1,
                    "media_type", c.integer("res_type", 0));
            media.add("reason", JsonNull.INSTANCE);
            me.media.removeIf(m -> m.get("id").getAsLong() == media.get("id").getAsLong());
            me.media.add(media);
            return media;
        });
        routes.put("verifyGenderWomen", c -> {
            String url = c.need("pic_url");
            String name = url.substring(url.lastIndexOf('/') + 1);
            return obj("succeeded", url.startsWith(backend.baseUrl()) && backend.files.containsKey(name));
        });
        routes.put("initialTopUp", c -> new JsonObject());
        routes.put("visitPersonalHomepage", c -> {
            User me = c.me(), u = c.target("target_uid");
            if (u != me) u.visitors.put(me.uid, now());
            JsonObject r = obj("is_liked", me.following.contains(u.uid), "is_matched", matched(me, u),
                    "key_tag", false, "intimacy_level", (int) (intimacy(me, u) / 100),
                    "has_send_intimacy_gift", intimacy(me, u) > 0, "online_status", online(u),
                    "video_call_price", u.videoPrice);
            r.add("user_info", userInfo(u, me));
            r.add("image_list", photos(u.realImages));
            r.add("social_attrs", socialAttrs(u));
            r.add("share_url", JsonNull.INSTANCE);
            r.add("wa", JsonNull.INSTANCE);
            return r;
        });
        routes.put("getPersonalEditPage", c -> {
            User u = c.target("target_uid");
            JsonObject r = obj("selected_image_type", u.selectedImageType, "avatar_reward_text", "",
                    "voice_reward_text", "", "album_reward_text", "");
            r.add("ai_images", photos(u.aiImages));
            r.add("real_images", photos(u.realImages));
            r.add("share_url", JsonNull.INSTANCE);
            r.add("aud_list", media(u, 2));
            r.add("vid_list", media(u, 1));
            return r;
        });
        Function<Call, JsonElement> putImage = c -> {
            User me = c.me();
            int slot = c.integer("slot_idx", me.realImages.size());
            JsonObject photo = obj("image_id", nextId++, "slot_idx", slot, "image_url", c.need("image_url"),
                    "status", 1, "secret", c.integer("secret", 0), "selected", false);
            me.realImages.removeIf(p -> p.get("slot_idx").getAsInt() == slot);
            me.realImages.add(photo);
            me.realImages.sort((a, b) -> a.get("slot_idx").getAsInt() - b.get("slot_idx").getAsInt());
            return photo;
        };
        routes.put("replaceImage", putImage);
        routes.put("addRealImage", putImage);
        routes.put("removeImage", c -> {
            User me = c.me();
            int slot = c.integer("slot_idx", -1);
            List<JsonObject> list = c.integer("image_type", 1) == 2 ? me.aiImages : me.realImages;
            if (!list.removeIf(p -> p.get("slot_idx").getAsInt() == slot)) throw new ApiException(NOT_FOUND, "no image in slot " + slot);
            return JsonNull.INSTANCE;
        });
        routes.put("selectUserImage", c -> {
            User me = c.me();
            int slot = c.integer("slot_idx", -1), type = c.integer("image_type", 1);
            List<JsonObject> list = type == 2 ? me.aiImages : me.realImages;
            JsonObject chosen = null;
            for (JsonObject p : list) if (p.get("slot_idx").getAsInt() == slot) chosen = p;
            if (chosen == null) throw new ApiException(NOT_FOUND, "no image in slot " + slot);
            for (JsonObject p : me.realImages) p.addProperty("selected", false);
            for (JsonObject p : me.aiImages) p.addProperty("selected", false);
            chosen.addProperty("selected", true);
            me.selectedImageType = type;
            me.avatar = chosen.get("image_url").getAsString();
            return JsonNull.INSTANCE;
        });
        routes.put("listAiImageStyle", c -> obj("styles", new JsonArray()));
        // This always answers 4007 and never makes an image, whereas the app's server generates
        // one.
        routes.put("generateAiImage", c -> {
            throw new ApiException(UNAVAILABLE, "AI images are not generated by the local backend");
        });
        routes.put("listCountries", c -> {
            JsonArray list = new JsonArray();
            for (String code : DIAL_CODES.keySet()) list.add(country(code));
            return obj("list", list);
        });
        routes.put("getCurrentTimestamp", c -> obj("timestamp", now()));
        routes.put("getFaceBeautyConfig", c -> {
            JsonObject r = obj("version", 0, "face_beauty_res_md5", "", "face_beauty_res_url", "");
            r.add("face_beauty_config", new JsonObject());
            return r;
        });
        routes.put("getAnchorLevelPolicyText", c -> {
            User u = c.target("target_id");
            return obj("policy_text", "Level " + level(u) + ": " + u.earned + " diamonds earned; each 1000 unlock the next price level.");
        });
        routes.put("getMGuildAnchorData", c -> {
            // The agency's hosts (accounts bound to its guild), their diamonds earned and call minutes from start_date to end_date.
            User me = c.me();
            LocalDate from = LocalDate.parse(c.need("start_date")), to = LocalDate.parse(c.need("end_date")).plusDays(1);
            JsonArray columns = new JsonArray(), rows = new JsonArray();
            for (String key : new String[]{"user_id", "nickname", "earn", "live_minutes", "fc_minutes"}) columns.add(obj("key", key, "title", key, "type", 0));
            columns.add(obj("key", "detail", "title", "detail", "type", 2)); // a row's link to its host's weekly detail
            for (User u : guildHosts(me)) {
                if (c.integer("page", 1) != 1) continue;
                long[] time = callSeconds(u, from, to);
                rows.add(obj("user_id", String.valueOf(u.uid), "nickname", u.nickname, "earn", earnings(u, from, to).get("total_earn").getAsString(),
                        "live_minutes", String.valueOf(time[0] / 60), "fc_minutes", String.valueOf(time[1] / 60), "detail", String.valueOf(u.uid)));
            }
            JsonObject r = obj("link", me.guildId == null ? "" : me.guildId);
            r.add("columns", columns);
            r.add("rows", rows);
            return r;
        });
        routes.put("getACCenterData", c -> {
            User u = c.target("target_id");
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            LocalDate weekStart = today.minusDays(today.getDayOfWeek().getValue() - 1);
            JsonObject r = new JsonObject();
            r.add("today_data", earnings(u, today, today.plusDays(1)));
            r.add("this_week_data", earnings(u, weekStart, today.plusDays(1)));
            r.add("last_week_data", earnings(u, weekStart.minusDays(7), weekStart));
            r.add("this_month", earnings(u, today.withDayOfMonth(1), today.plusDays(1)));
            return r;
        });
        // The team page (agency type 1) lists the same hosts of the agency's guild.
        routes.put("getMGuildSubData", routes.get("getMGuildAnchorData"));
        routes.put("getMGuildAnchorDetail", c -> {
            // One host of the agency's guild, a row a day from start_date to end_date: diamonds earned and call minutes.
            User me = c.me(), u = users.get(c.lng("anchor_id", -1));
            if (u == null || !guildHosts(me).contains(u)) throw new ApiException(NOT_FOUND, "no host " + c.str("anchor_id", "") + " in your guild");
            JsonArray columns = new JsonArray(), rows = new JsonArray();
            for (String key : new String[]{"date", "earn", "live_minutes", "fc_minutes"}) columns.add(obj("key", key, "title", key, "type", 0));
            for (LocalDate d = LocalDate.parse(c.need("start_date")); !d.isAfter(LocalDate.parse(c.need("end_date"))); d = d.plusDays(1)) {
                long[] time = callSeconds(u, d, d.plusDays(1));
                rows.add(obj("date", d.toString(), "earn", earnings(u, d, d.plusDays(1)).get("total_earn").getAsString(),
                        "live_minutes", String.valueOf(time[0] / 60), "fc_minutes", String.valueOf(time[1] / 60)));
            }
            JsonObject r = obj("link", "");
            r.add("columns", columns);
            r.add("rows", rows);
            return r;
        });
        routes.put("getMGuildAgencyData", c -> {
            // This week's figures of the agency's guild: its hosts' diamonds, the agency's own, hosts with a call, call time.
            User me = c.me();
            LocalDate today = LocalDate.now(ZoneOffset.UTC), from = today.minusDays(today.getDayOfWeek().getValue() - 1), to = today.plusDays(1);
            long hostsEarn = 0, live = 0, fc = 0;
            int active = 0;
            for (User u : guildHosts(me)) {
                long[] time = callSeconds(u, from, to);
                hostsEarn += earnings(u, from, to).get("total_earn").getAsLong();
                live += time[0];
                fc += time[1];
                if (time[0] + time[1] > 0) active++;
            }
            JsonObject r = obj("this_week_anchor_earn", String.valueOf(hostsEarn), "this_week_active", active,
                    "this_week_earn", earnings(me, from, to).get("total_earn").getAsString());
            r.add("this_week_live_duration", obj("h", live / 3600, "m", live % 3600 / 60));
            r.add("this_week_fc_duration", obj("h", fc / 3600, "m", fc % 3600 / 60));
            return r;
        });
    }

    /** The accounts bound to {@code me}'s guild, {@code me} left out (none without a guild). */
    private List<User> guildHosts(User me) {
        List<User> hosts = new ArrayList<>();
        for (User u : users.values()) if (u != me && me.guildId != null && me.guildId.equals(u.guildId)) hosts.add(u);
        return hosts;
    }

    /** The seconds of the calls {@code u} answered from..to (end excluded): [0] paid (LIVE), [1] free on a video card (FC). */
    private long[] callSeconds(User u, LocalDate from, LocalDate to) {
        long[] time = new long[2];
        for (CallRoom room : rooms.values()) {
            if (room.callee != u.uid || room.talkTime == 0 || room.answeredAt < from.toEpochDay() * DAY || room.answeredAt >= to.toEpochDay() * DAY) continue;
            time[room.earn > 0 ? 0 : 1] += room.talkTime;
        }
        return time;
    }

    // ---------------------------------------------------------------- explore, match, likes, blacklist

    private void registerSocial() {
        routes.put("getExploreList", c -> {
            User me = c.me();
            List<User> list = new ArrayList<>();
            for (User u : users.values()) {
                // The explore filter: the gender the user wants to meet (0 or 3: both).
                boolean wanted = me.interestedGender == 0 || me.interestedGender == 3 || u.gender == me.interestedGender;
                if (visible(me, u) && wanted && !me.disliked.contains(u.uid)) list.add(u);
            }
            list.sort((a, b) -> online(a) != online(b) ? online(b) - online(a) : Long.compare(b.uid, a.uid));
            return page(list, c, this::contactCard);
        });
        routes.put("getMatchedCardList", c -> {
            User me = c.me();
            List<User> list = new ArrayList<>();
            for (User u : users.values()) {
                boolean wanted = me.interestedGender == 0 || me.interestedGender == 3 || u.gender == me.interestedGender;
                if (visible(me, u) && wanted && !me.following.contains(u.uid) && !me.disliked.contains(u.uid)) list.add(u);
            }
            return page(list, c, u -> matchedCard(u, me));
        });
        routes.put("getMatchInfo", c -> {
            User me = c.me();
            JsonArray barrages = new JsonArray();
            int onlineCount = 0, price = 0;
            for (User u : users.values()) {
                if (visible(me, u) && online(u) == 1) {
                    onlineCount++;
                    price = price == 0 ? u.videoPrice : Math.min(price, u.videoPrice);
                }
                for (long other : u.following) {
                    User v = users.get(other);
                    if (u.uid < other && v != null && matched(u, v)) barrages.add(obj("user1", u.nickname, "user2", v.nickname));
                }
            }
            JsonObject r = obj("timeout", 30, "online_cnt", onlineCount, "video_rebate_price", price, "price", price);
            r.add("barrages", barrages);
            return r;
        });
        routes.put("startMatch", c -> {
            User me = c.me();
            for (long uid : matchQueue) {
                User other = users.get(uid);
                if (other != null && visible(me, other) && online(other) == 1) {
                    matchQueue.remove(uid);
                    me.following.add(uid);
                    other.following.add(me.uid);
                    return new JsonObject();
                }
            }
            matchQueue.add(me.uid);
            return new JsonObject();
        });
        routes.put("like", c -> {
            User me = c.me(), u = c.target("target_id");
            if (u == me) throw new ApiException(BAD_PARAM, "cannot like yourself");
            long today = now() / DAY;
            if (me.likeDay != today) {
                me.likeDay = today;
                me.likesToday = 0;
            }
            if (!me.following.contains(u.uid)) {
                if (me.likesToday >= DAILY_LIKES) throw new ApiException(STATE_ERROR, "no likes left today");
                me.likesToday++;
                me.following.add(u.uid);
                me.disliked.remove(u.uid);
                u.newLikers.add(me.uid);
            }
            return obj("available_like_times", DAILY_LIKES - me.likesToday);
        });
        routes.put("dislike", c -> {
            User me = c.me(), u = c.target("target_id");
            me.following.remove(u.uid);
            me.disliked.add(u.uid);
            return new JsonObject();
        });
        routes.put("markedNewMatched", c -> {
            c.me().newLikers.remove(c.target("target_id").uid);
            return new JsonObject();
        });
        routes.put("getRelationStat", c -> {
            User u = c.target("target_id");
            JsonObject stat = obj("following", u.following.size(), "liked_me", likers(u).size(),
                    "looked_me", u.visitors.size(), "new_liked_me", u.newLikers.size(), "new_looked_me", newVisitors(u));
            JsonObject r = new JsonObject();
            r.add("user_relation_stat", stat);
            r.add("room", new JsonObject());
            return r;
        });
        routes.put("getRelationUserList", c -> {
            User me = c.me();
            int type = c.integer("list_type", 1);
            List<User> list = new ArrayList<>();
            if (type == 1) {
                for (long uid : me.following) list.add(users.get(uid));
            } else if (type == 2) {
                list.addAll(likers(me));
                me.newLikers.clear();
            } else if (type == 3) {
                List<Map.Entry<Long, Long>> visits = new ArrayList<>(me.visitors.entrySet());
                visits.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
                for (Map.Entry<Long, Long> v : visits) list.add(users.get(v.getKey()));
                me.visitorsSeen = now();
            } else {
                throw new ApiException(BAD_PARAM, "unknown list_type " + type);
            }
            list.removeIf(u -> u == null || blockedEither(me, u));
            return page(list, c, this::contactCard);
        });
        routes.put("getBlacklist", c -> {
            User me = c.me();
            List<User> list = new ArrayList<>();
            for (long uid : me.blocked) list.add(users.get(uid));
            return page(list, c, u -> userInfo(u, me));
        });
        routes.put("checkBlacklistStatus", c -> {
            User me = c.me(), u = c.target("target_id");
            return obj("blacklist_status", (me.blocked.contains(u.uid) ? 1 : 0) + (u.blocked.contains(me.uid) ? 2 : 0));
        });
        routes.put("blockUser", c -> {
            User me = c.me(), u = c.target("target_id");
            if (u == me) throw new ApiException(BAD_PARAM, "cannot block yourself");
            if (c.bool("cancelled")) {
                me.blocked.remove(u.uid);
            } else {
                me.blocked.add(u.uid);
                me.following.remove(u.uid);
            }
            return new JsonObject();
        });
    }

    // ---------------------------------------------------------------- IM

    private void registerIm() {
        routes.put("getIMToken", c -> {
            User me = c.me();
            me.imToken = me.uid + ":" + hex(16);
            return obj("token", me.imToken, "expire_time", now() + DAY);
        });
        routes.put("updatePushToken", c -> {
            c.me().pushToken = c.str("push_token", "") + "/" + c.str("push_type", "");
            return new JsonObject();
        });
        routes.put("sayHi", c -> {
            User me = c.me(), u = c.target("target_id");
            Long last = me.saidHi.get(u.uid);
            if (last != null && now() - last < DAY) throw new ApiException(STATE_ERROR, "already greeted today");
            me.saidHi.put(u.uid, now());
            return sayHiStatus(me, u);
        });
        routes.put("getSayHiStatus", c -> sayHiStatus(c.me(), c.target("target_id")));
        routes.put("listGreeting", c -> greetings(c.target("target_id")));
        routes.put("setGreeting", c -> {
            User me = c.me();
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            String data = c.str("data", "");
            for (String item : data.isEmpty() ? new String[0] : data.split("\\|\\|\\|")) {
                String[] f = item.split(">>", -1);
                if (f.length != 5) throw new ApiException(BAD_PARAM, "greeting needs 5 fields: " + item);
                groups.computeIfAbsent(f[0], k -> new ArrayList<>()).add(obj("id", f[0], "content_type", parseLong(f[2], 0),
                        "content", f[1], "status", parseLong(f[3], 0), "index", parseLong(f[4], 0)));
            }
            me.greetings = groups;
            return greetings(me);
        });
        routes.put("getFreeChatNum", c -> {
            User me = c.me(), u = users.get(parseLong(c.need("target_im_id"), -1));
            if (u == null) throw new ApiException(NOT_FOUND, "no such user");
            int num = u.imPrice == 0 || me.unlocked.contains(u.uid) ? -1 : Math.max(0, FREE_CHATS - me.chatCount(u.uid));
            return obj("num", num, "expire_at", (now() / DAY + 1) * DAY);
        });
        routes.put("unlockConversation", c -> {
            User me = c.me(), u = c.target("target_id");
            if (!me.unlocked.contains(u.uid) && u.imPrice > 0) pay(me, u, u.imPrice, "Chat with " + u.nickname);
            me.unlocked.add(u.uid);
            return new JsonObject();
        });
        routes.put("paidIMList", c -> {
            User me = c.me();
            JsonArray list = new JsonArray();
            for (User u : users.values()) if (u.unlocked.contains(me.uid)) list.add(String.valueOf(u.uid));
            return obj("list", list);
        });
        routes.put("verifyText", c -> {
            String text = c.str("text", "");
            boolean contact = text.replaceAll("[\\s-]", "").matches(".*\\d{7,}.*") || text.toLowerCase(Locale.ROOT).contains("http");
            return obj("is_pass", !contact);
        });
        routes.put("postImBotMsg", c -> {
            User me = c.me();
            me.chats.merge(parseLong(c.str("bot_im_id", ""), -1), 1, Integer::sum);
            return new JsonObject();
        });
        routes.put("translate", c -> {
            // Stand-in for the outside translation service: word by word through GLOSSARY; a text
            // with no word it knows is not translated.
            String text = c.str("text", ""), to = c.str("target_language", "en");
            StringBuilder out = new StringBuilder();
            boolean known = false;
            for (String word : text.split(" ")) {
                String found = GLOSSARY.get(word.toLowerCase(Locale.ROOT) + ">" + to);
                known |= found != null;
                out.append(out.length() == 0 ? "" : " ").append(found == null ? word : found);
            }
            if (!known) throw new ApiException(UNAVAILABLE, "no translation into " + to + ": " + text);
            return obj("source_text", text, "translation_text", out.toString(), "text_id", c.str("text_id", ""));
        });
        routes.put("getReplySuggestion", c -> obj("list", new JsonArray()));
        routes.put("signalingBot", c -> obj("bot_im_id", null));
        routes.put("dialogueGroupConf", c -> {
            JsonObject r = new JsonObject();
            r.add("config", JsonNull.INSTANCE);
            r.add("groups", new JsonArray());
            return r;
        });
        Function<Call, JsonElement> recorded = c -> {
            c.me();
            return new JsonObject();
        };
        routes.put("notifyQaList", recorded);
        routes.put("recordSentScriptGroup", recorded);
        routes.put("stopStream", recorded);
    }

    // ---------------------------------------------------------------- wallet, gifts, goods

    private void registerWallet() {
        routes.put("getWallet", c -> {
            User me = c.me();
            Integer type = c.optInt("asset_type");
            JsonArray assets = new JsonArray();
            for (int t : new int[]{COIN, DIAMOND, VIDEO_CARD}) {
                if (type == null || type == t) assets.add(obj("asset_type", t, "balance", me.balance(t)));
            }
            return obj("assets", assets);
        });
        routes.put("getCoinFlowDetails", c -> {
            User me = c.me();
            int type = c.integer("asset_type", COIN);
            List<JsonObject> list = new ArrayList<>();
            for (int i = me.flows.size() - 1; i >= 0; i--) {
                Flow f = me.flows.get(i);
                if (f.asset == type) list.add(obj("describe", f.desc, "create_time", f.time, "change_value", f.change));
            }
            return page(list, c, x -> x);
        });
        routes.put("getPropsList", c -> {
            User me = c.me();
            JsonArray props = new JsonArray();
            if (me.balance(VIDEO_CARD) > 0) props.add(obj("asset_id", VIDEO_CARD, "amount", me.balance(VIDEO_CARD), "expire_at", 0));
            return obj("props", props);
        });
        routes.put("listUserOutfit", c -> {
            User me = c.me();
            int type = c.integer("outfit_type", 0);
            JsonArray list = new JsonArray();
            for (Object[] o : OUTFITS) {
                if ((int) o[1] == type) list.add(obj("outfit_id", o[0], "outfit_type", type, "name", o[2], "image_url", "",
                        "img_type", 0, "expire_ts", 0, "is_used", o[0].equals(me.outfits.get(type))));
            }
            return obj("list", list);
        });
        routes.put("useOutfit", c -> {
            User me = c.me();
            int type = c.integer("outfit_type", -1), id = c.integer("outfit_id", -1);
            for (Object[] o : OUTFITS) {
                if ((int) o[0] == id && (int) o[1] == type) {
                    me.outfits.put(type, id);
                    return new JsonObject();
                }
            }
            throw new ApiException(NOT_FOUND, "outfit " + id + " is not owned");
        });
        routes.put("getExchangeConfig", c -> {
            if (c.integer("source_currency_type", DIAMOND) != DIAMOND) return obj("list", new JsonArray());
            JsonArray list = new JsonArray();
            for (long[] rate : EXCHANGE) {
                list.add(obj("target_currency_type", COIN, "source_quantity", rate[0], "target_quantity", rate[1], "desc", "Coins"));
            }
            // The withdrawal page's rate: diamonds to cash (currency type 0), in US cents.
            list.add(obj("target_currency_type", 0, "source_quantity", WD_DIAMONDS_PER_USD, "target_quantity", 100, "desc", "USD"));
            return obj("list", list);
        });
        routes.put("exchange", c -> {
            User me = c.me();
            long qty = c.lng("source_quantity", 0);
            if (c.integer("source_currency_type", 0) != DIAMOND || c.integer("target_currency_type", 0) != COIN) {
                throw new ApiException(BAD_PARAM, "only diamonds to coins are exchanged");
            }
            long coins = -1;
            for (long[] rate : EXCHANGE) if (rate[0] == qty) coins = rate[1];
            if (coins < 0) throw new ApiException(BAD_PARAM, "no exchange for " + qty + " diamonds");
            me.change(DIAMOND, -qty, "Exchange to " + coins + " coins");
            me.change(COIN, coins, "Exchange of " + qty + " diamonds");
            return new JsonObject();
        });
        routes.put("getChatGiftList", c -> {
            JsonArray gifts = new JsonArray();
            for (Object[] g : GIFTS) gifts.add(giftInfo(g));
            JsonObject tab = obj("tab_id", 1);
            tab.add("tag_names", obj("en", "Gifts"));
            tab.add("gift_list", gifts);
            JsonArray tabs = new JsonArray();
            tabs.add(tab);
            JsonObject r = obj("version", GIFTS.length);
            r.add("tag_list", tabs);
            return r;
        });
        routes.put("sendChatGift", c -> {
            User me = c.me(), u = c.target("target_uid");
            Object[] gift = gift(c.lng("gift_id", -1));
            int num = c.integer("num", 1);
            if (num <= 0 || u == me) throw new ApiException(BAD_PARAM, "bad gift receiver or count");
            long cost = (int) gift[2] * (long) num;
            me.change(COIN, -cost, "Gift " + gift[1] + " x" + num + " to " + u.nickname);
            long earn = cost / 2;
            u.change(DIAMOND, earn, "Gift " + gift[1] + " x" + num + " from " + me.nickname);
            me.spent += cost;
            u.earned += earn;
            me.giftsSent++;
            me.intimacy.merge(u.uid, cost, Long::sum);
            u.giftWall.merge((Long) gift[0], num, Integer::sum);
            return new JsonObject();
        });
        routes.put("listGiftWall", c -> {
            User u = c.target("target_id");
            JsonArray list = new JsonArray();
            for (Object[] g : GIFTS) {
                Integer num = u.giftWall.get((Long) g[0]);
                if (num == null) continue;
                JsonObject data = giftInfo(g);
                JsonObject item = obj("num", num);
                item.add("gift", data);
                list.add(item);
            }
            JsonObject r = obj("unlock_num", list.size(), "all_num", GIFTS.length);
            r.add("list", list);
            return r;
        });
        Function<Call, JsonElement> panel = c -> {
            JsonArray content = new JsonArray();
            for (long[] g : GOODS) content.add(rechargeInfo(g));
            JsonObject channel = obj("channel_sort", 0, "channel_icon", "", "channel_desc", "Google Play", "selected", GOODS[0][0]);
            channel.add("content", content.deepCopy());
            channel.add("rebate", JsonNull.INSTANCE);
            JsonObject r = obj("def_channel_id", 1, "sales_channel_id", 1, "selected", GOODS[0][0]);
            r.add("data", obj("1", channel));
            r.add("content", content);
            r.add("rebate", JsonNull.INSTANCE);
            return r;
        };
        routes.put("getRechargeList", panel);
        routes.put("getRechargeListV2", panel);
        routes.put("getRechargeRetainPage", panel);
        routes.put("getSpecialRechargeListV2", c -> {
            JsonObject counts = panel.apply(c).getAsJsonObject();
            JsonObject config = obj("def_channel_id", 1, "sales_channel_id", 1);
            config.add("channels", counts.get("data"));
            JsonObject r = obj("countdown", 0);
            r.add("data", obj("1", config));
            return r;
        });
        routes.put("getVipGoodsInfo", c -> {
            JsonArray plans = new JsonArray();
            for (long[] p : VIP_PLANS) plans.add(obj("plan_type", p[0], "goods_id", p[1], "coin_price", p[2], "price_txt", String.valueOf(p[2])));
            JsonObject vip = obj("vip_type", 1);
            vip.add("list", plans);
            vip.add("benefits", new JsonArray());
            JsonArray content = new JsonArray();
            content.add(vip);
            return obj("content", content);
        });
        routes.put("orderGoods", c -> {
            User me = c.me();
            long goodsId = c.lng("goods_id", -1);
            long[] goods = null;
            for (long[] g : GOODS) if (g[0] == goodsId) goods = g;
            if (goodsId == WEEK_CARD[0]) goods = WEEK_CARD;
            if (goods == null) throw new ApiException(NOT_FOUND, "no goods " + goodsId);
            Order order = new Order("O" + hex(12), me.uid, goods);
            orders.put(order.id, order);
            return obj("order_id", order.id, "product_id", "coins_" + goods[1], "order_status", order.status);
        });
        // Every purchase token is refused here. The order is set to status 2 and 4005 is thrown,
        // so no order ever reaches status 1 and no coins are credited. The app's server, by
        // contrast, credits the goods' coins once the store confirms the purchase.
        routes.put("gpOrderVerify", c -> {
            Order order = order(c);
            order.status = 2;
            throw new ApiException(UNPAID, "purchase " + c.str("purchase_token", "") + " is not paid");
        });
        routes.put("gpPaymentFailed", c -> {
            order(c).status = 2;
            return new JsonObject();
        });
        routes.put("listPendingReportOrder", c -> {
            User me = c.me();
            JsonArray list = new JsonArray();
            for (Order o : orders.values()) {
                if (o.uid == me.uid && o.status == 1 && !o.reported) {
                    list.add(obj("order_id", o.id, "currency", "USD", "price", o.goods[2] / 100.0, "good_id", String.valueOf(o.goods[0]),
                            "product_id", "coins_" + o.goods[1], "service_order_id", o.id, "p_method", 1));
                }
            }
            return obj("list", list);
        });
        Function<Call, JsonElement> reported = c -> {
            Order order = order(c);
            if (order.status != 1) throw new ApiException(UNPAID, "order " + order.id + " is not paid");
            order.reported = true;
            return new JsonObject();
        };
        routes.put("rechargeSuccess", reported);
        routes.put("reportOrderSuccess", reported);
    }

    private Order order(Call c) {
        Order order = orders.get(c.need("order_id"));
        if (order == null || order.uid != c.me().uid) throw new ApiException(NOT_FOUND, "no such order");
        return order;
    }

    // ---------------------------------------------------------------- calls

    private void registerCalls() {
        Function<Call, JsonElement> request = c -> {
            User me = c.me();
            String roomId = c.str("room_id", "");
            CallRoom room = roomId.isEmpty() ? null : rooms.get(roomId);
            if (room != null) {
                if (room.callee != me.uid || room.state != 0) throw new ApiException(STATE_ERROR, "call " + roomId + " cannot be answered");
                room.state = 1;
                room.answeredAt = now();
                return roomInfo(room, me);
            }
            User u = c.target(c.has("target_uid") ? "target_uid" : "target_id");
            if (u == me || blockedEither(me, u)) throw new ApiException(STATE_ERROR, "cannot call this user");
            if (busy(u) || busy(me)) throw new ApiException(STATE_ERROR, "line busy");
            if (me.balance(VIDEO_CARD) == 0 && me.balance(COIN) < u.videoPrice) throw new ApiException(BALANCE_LOW, "not enough coins for a minute");
            room = new CallRoom("R" + hex(10), me.uid, u.uid, c.integer("room_type", 1), u.videoPrice);
            rooms.put(room.id, room);
            return roomInfo(room, me);
        };
        routes.put("requestC2CVideoCall", request);
        routes.put("createCallInfo", c -> {
            JsonObject info = request.apply(c).getAsJsonObject();
            JsonObject r = obj("auto_hang_up", false, "count_down_time", 30);
            r.add("initiator", matchedCard(c.me(), c.me()));
            r.add("room_info", info);
            return r;
        });
        routes.put("hangUpCalling", c -> {
            User me = c.me();
            CallRoom room = room(c, me);
            if (room.state < 2) {
                User caller = users.get(room.caller), callee = users.get(room.callee);
                room.talkTime = room.state == 1 ? Math.max(0, now() - room.answeredAt) : 0;
                if (room.talkTime > 0) {
                    long minutes = (room.talkTime + 59) / 60;
                    if (caller.balance(VIDEO_CARD) > 0) {
                        caller.change(VIDEO_CARD, -1, "Video call with " + callee.nickname);
                    } else {
                        long cost = Math.min(minutes * room.price, caller.balance(COIN));
                        caller.change(COIN, -cost, "Video call with " + callee.nickname);
                        caller.spent += cost;
                        room.earn = cost / 2;
                        callee.change(DIAMOND, room.earn, "Video call with " + caller.nickname);
                        callee.earned += room.earn;
                    }
                }
                room.state = 2;
            }
            return roomInfo(room, me);
        });
        routes.put("getCallCheckoutInfo", c -> {
            CallRoom room = room(c, c.me());
            return obj("talk_time", room.talkTime, "earn", room.earn);
        });
        // The limited-time mission: steps of call minutes (the minutes billed for the user's ended calls, as
        // caller or callee), each received once for its video cards.
        int[][] missionSteps = {{1, 1}, {10, 2}, {30, 5}};
        Map<Long, Set<Integer>> missionReceived = new HashMap<>();
        Function<User, Long> callMinutes = u -> {
            long minutes = 0;
            for (CallRoom r : rooms.values()) if (r.state == 2 && (r.caller == u.uid || r.callee == u.uid)) minutes += (r.talkTime + 59) / 60;
            return minutes;
        };
        routes.put("getOLVideoCardInfo", c -> {
            User me = c.me();
            JsonArray progress = new JsonArray();
            for (int i = 0; i < missionSteps.length; i++) {
                progress.add(obj("id", i + 1, "target_minutes", missionSteps[i][0], "reward", missionSteps[i][1],
                        "received", missionReceived.getOrDefault(me.uid, Set.of()).contains(i + 1)));
            }
            return obj("acc_minutes", callMinutes.apply(me), "progress", progress);
        });
        routes.put("receiveOLVideoCard", c -> {
            User me = c.me();
            int id = c.integer("progress_id", 0);
            if (id < 1 || id > missionSteps.length) throw new ApiException(NOT_FOUND, "no mission step " + id);
            int[] step = missionSteps[id - 1];
            Set<Integer> received = missionReceived.computeIfAbsent(me.uid, k -> new LinkedHashSet<>());
            if (received.contains(id)) throw new ApiException(STATE_ERROR, "mission step " + id + " is already received");
            if (callMinutes.apply(me) < step[0]) throw new ApiException(STATE_ERROR, "mission step " + id + " needs " + step[0] + " call minutes");
            received.add(id);
            me.change(VIDEO_CARD, step[1], "Limited-time mission: " + step[0] + " call minutes");
            return new JsonObject();
        });
        routes.put("getDialingStatus", c -> {
            User me = c.me();
            CallRoom room = room(c, me);
            JsonObject r = new JsonObject();
            r.add("initiator", room.state == 0 ? matchedCard(users.get(room.caller), me) : JsonNull.INSTANCE);
            r.add("room_info", room.state == 0 ? roomInfo(room, me) : JsonNull.INSTANCE);
            return r;
        });
        routes.put("listDialing", c -> {
            User me = c.me();
            for (CallRoom room : rooms.values()) {
                if (room.callee == me.uid && room.state == 0) return dialingRecord(room, users.get(room.caller), me);
            }
            return JsonNull.INSTANCE;
        });
        routes.put("listCallHistory", c -> {
            User me = c.me();
            Long with = c.optLong("target_id");
            Integer type = c.optInt("room_type");
            List<JsonObject> list = new ArrayList<>();
            List<CallRoom> all = new ArrayList<>(rooms.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                CallRoom room = all.get(i);
                if (room.state != 2 || (room.caller != me.uid && room.callee != me.uid)) continue;
                User other = users.get(room.caller == me.uid ? room.callee : room.caller);
                if ((with == null || with == other.uid) && (type == null || type == room.type)) list.add(dialingRecord(room, other, me));
            }
            return page(list, c, x -> x);
        });
        routes.put("refreshZEGOToken", c -> {
            User me = c.me();
            CallRoom room = room(c, me);
            return obj("token", rtcToken(room, me), "expire_at", now() + 3600);
        });
        routes.put("watchedAfV", c -> {
            c.me().watched.add(c.lng("vid", 0));
            return new JsonObject();
        });
    }

    private CallRoom room(Call c, User me) {
        CallRoom room = rooms.get(c.need("room_id"));
        if (room == null || (room.caller != me.uid && room.callee != me.uid)) throw new ApiException(NOT_FOUND, "no such call");
        return room;
    }

    private boolean busy(User u) {
        for (CallRoom room : rooms.values()) {
            if (room.state < 2 && (room.caller == u.uid || room.callee == u.uid)) return true;
        }
        return false;
    }

    private JsonObject roomInfo(CallRoom room, User me) {
        User caller = users.get(room.caller), callee = users.get(room.callee);
        long available = caller.balance(VIDEO_CARD) > 0 ? 60 : room.price == 0 ? 3600 : caller.balance(COIN) / room.price * 60;
        boolean mine = me.uid == room.caller;
        return obj("available_call_sec", available, "price", room.price, "earn", room.earn, "room_id", room.id,
                "stream_id", room.id + "_" + me.uid, "target_stream_id", room.id + "_" + (mine ? callee.uid : caller.uid),
                "token", rtcToken(room, me), "target_path", null, "video_card_num", caller.balance(VIDEO_CARD),
                "vid", null, "flag", null, "preview", null, "is_match", matched(caller, callee), "is_called", !mine);
    }

    private String rtcToken(CallRoom room, User me) {
        return room.id + ":" + me.uid + ":" + Integer.toHexString((room.id + me.uid + room.secret).hashCode());
    }

    private JsonObject dialingRecord(CallRoom room, User other, User me) {
        JsonObject r = obj("talk_time", room.talkTime, "room_type", room.type, "call_ts", room.createdAt);
        r.add("user_info", userInfo(other, me));
        return r;
    }

    // ---------------------------------------------------------------- tasks and check-in

    private void registerTasks() {
        routes.put("getCheckInInfo", c -> checkIns(c.me()));
        routes.put("checkInV2", c -> {
            User me = c.me();
            JsonObject info = checkIns(me);
            if (info.get("today_checked").getAsBoolean()) throw new ApiException(STATE_ERROR, "already checked in today");
            int day = info.get("day").getAsInt();
            if (c.has("day") && c.integer("day", day) != day) throw new ApiException(BAD_PARAM, "today is day " + day);
            me.checkStreak = day;
            me.lastCheckIn = LocalDate.now(ZoneOffset.UTC);
            me.change(COIN, CHECK_IN_COINS[day - 1], "Check-in day " + day);
            return new JsonObject();
        });
        routes.put("accountEvent", c -> {
            JsonObject r = new JsonObject();
            r.add("return_user", JsonNull.INSTANCE);
            r.add("floating_window", new JsonArray());
            r.add("new_limit_recharge", JsonNull.INSTANCE);
            r.add("checkin_act_info_v2", checkIns(c.me()));
            r.add("week_card", JsonNull.INSTANCE);
            r.add("intimacy_gift", JsonNull.INSTANCE);
            return r;
        });
        routes.put("getSplashAd", c -> obj("list", new JsonArray()));
        routes.put("listTask", c -> {
            User me = c.me();
            JsonArray items = new JsonArray();
            for (Object[] t : TASKS) items.add(taskInfo(me, t));
            JsonObject type = obj("task_type", c.integer("task_type", 1), "reset_time", (now() / DAY + 1) * DAY, "all_time", null);
            type.add("task_type_name", obj("en", "Tasks"));
            type.add("items", items);
            JsonArray list = new JsonArray();
            list.add(type);
            return obj("list", list);
        });
        routes.put("receiveTaskAward", c -> {
            User me = c.me();
            long id = c.lng("task_id", -1);
            Object[] task = null;
            for (Object[] t : TASKS) if ((long) t[0] == id) task = t;
            if (task == null) throw new ApiException(NOT_FOUND, "no task " + id);
            if (me.claimedTasks.contains(id)) throw new ApiException(STATE_ERROR, "reward already claimed");
            if (taskProgress(me, id) < (int) task[2]) throw new ApiException(STATE_ERROR, "task not done");
            me.claimedTasks.add(id);
            me.change(COIN, (int) task[3], "Task reward: " + task[1]);
            JsonObject r = new JsonObject();
            r.add("task_info", taskInfo(me, task));
            r.add("reward", obj("num", task[3], "reward_type", COIN));
            return r;
        });
        routes.put("weekCardInfo", c -> {
            JsonObject checks = obj("today_checked", false, "day", 0, "week_card_status", 0);
            checks.add("items", new JsonArray());
            JsonObject r = obj("price", "$" + WEEK_CARD[2] / 100.0, "off_text", "", "week_card_good_id", WEEK_CARD[0],
                    "rebate", "", "total_coin", String.valueOf(WEEK_CARD[1] * 7), "extra_coin", String.valueOf(WEEK_CARD[1] * 7 - WEEK_CARD[1]),
                    "title", "", "content", "");
            r.add("check_info", checks);
            r.add("rules", new JsonArray());
            return r;
        });
        routes.put("activateNewLimitRecharge", c -> {
            User me = c.me();
            if (me.createdAt + DAY < now()) throw new ApiException(STATE_ERROR, "offer is for new accounts");
            JsonObject r = obj("typ", 1, "expire_at", me.createdAt + DAY, "price", "$" + GOODS[0][2] / 200.0,
                    "origin_price", "$" + GOODS[0][2] / 100.0, "coins", GOODS[0][1], "goods_id", GOODS[0][0], "all_time", DAY);
            r.add("icon", new JsonObject());
            return r;
        });
    }

    private JsonObject checkIns(User me) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        boolean checkedToday = today.equals(me.lastCheckIn);
        boolean streakAlive = me.lastCheckIn != null && (checkedToday || today.minusDays(1).equals(me.lastCheckIn));
        int done = streakAlive ? me.checkStreak % 7 : 0;
        if (checkedToday && done == 0) done = 7;
        int day = checkedToday ? done : done + 1;
        JsonArray items = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            items.add(obj("check_state", d <= done ? 2 : 1, "reward_type", COIN, "reward_num", CHECK_IN_COINS[d - 1], "day", d));
        }
        JsonObject r = obj("today_checked", checkedToday, "day", day, "week_card_status", 0);
        r.add("items", items);
        return r;
    }

    private long taskProgress(User me, long id) {
        if (id == 1) return me.activated ? 1 : 0;
        if (id == 2) return me.giftsSent;
        if (id == 3) {
            int calls = 0;
            for (CallRoom r : rooms.values()) if (r.caller == me.uid && r.talkTime > 0) calls++;
            return calls;
        }
        return me.lastCheckIn != null ? 1 : 0;
    }

    private JsonObject taskInfo(User me, Object[] t) {
        long id = (long) t[0];
        int target = (int) t[2];
        long progress = Math.min(taskProgress(me, id), target);
        int status = me.claimedTasks.contains(id) ? 2 : progress >= target ? 1 : 0;
        JsonObject detail = obj("status", status, "stage", 1, "target_num", target);
        detail.add("name", obj("en", t[1]));
        detail.add("reward_text", obj("en", "+" + t[3]));
        detail.add("rewards", obj("num", t[3], "reward_type", COIN));
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject r = obj("task_id", id, "task_img", "", "progress", progress, "status", status, "is_top", false,
                "task_period_number", 1, "deep_link", "");
        r.add("reward_detail", details);
        return r;
    }

    // ---------------------------------------------------------------- withdraw

    private void registerWithdraw() {
        routes.put("getWdProfileEnum", c -> {
            Integer type = c.optInt("ac_type");
            JsonArray list = new JsonArray();
            for (int i = 0; i < WD_TYPES.length; i++) {
                if (type != null && type != i + 1) continue;
                JsonObject t = obj("ac_type", i + 1, "icon", "", "name", WD_TYPES[i]);
                JsonArray currencies = new JsonArray();
                currencies.add("USD");
                t.add("currency_list", currencies);
                t.add("bc_list", null);
                list.add(t);
            }
            return obj("list", list);
        });
        routes.put("setWdAccountInfo", c -> {
            User me = c.me();
            int type = c.integer("ac_type", 0);
            if (type < 1 || type > WD_TYPES.length) throw new ApiException(BAD_PARAM, "unknown ac_type " + type);
            Long id = c.optLong("id");
            JsonObject account = id == null ? null : me.wdAccount(id);
            if (account == null) {
                account = obj("id", nextId++, "last_selected", me.wdAccounts.isEmpty());
                me.wdAccounts.add(account);
            }
            account.addProperty("ac_type", type);
            account.addProperty("desc", c.str("desc", ""));
            account.addProperty("info", c.need("info"));
            return new JsonObject();
        });
        routes.put("delWdAccount", c -> {
            User me = c.me();
            JsonObject account = me.wdAccount(c.lng("id", -1));
            if (account == null) throw new ApiException(NOT_FOUND, "no such account");
            me.wdAccounts.remove(account);
            return new JsonObject();
        });
        routes.put("listWdAccountInfo", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : c.me().wdAccounts) list.add(a);
            return obj("list", list);
        });
        routes.put("getWdActualAmount", c -> {
            long amount = c.lng("source_amount", 0);
            long cents = amount * 100 / WD_DIAMONDS_PER_USD;
            long fee = cents * WD_FEE_PERCENT / 100;
            return obj("fee", money(fee), "amount", money(cents - fee));
        });
        routes.put("wd", c -> {
            User me = c.me();
            long amount = c.lng("amount", 0);
            JsonObject account = me.wdAccount(c.lng("ac_id", -1));
            if (account == null) throw new ApiException(NOT_FOUND, "no such account");
            if (amount < WD_MIN) throw new ApiException(BAD_PARAM, "at least " + WD_MIN + " diamonds");
            me.change(DIAMOND, -amount, "Withdraw");
            for (JsonObject a : me.wdAccounts) a.addProperty("last_selected", a == account);
            me.wdRequests.add(obj("wd_id", String.valueOf(nextId++), "amount", amount, "wd_ts", now(), "status", 0));
            return new JsonObject();
        });
        routes.put("cancelWd", c -> {
            User me = c.me();
            String id = c.need("wd_id");
            for (JsonObject r : me.wdRequests) {
                if (r.get("wd_id").getAsString().equals(id)) {
                    if (r.get("status").getAsInt() != 0) throw new ApiException(STATE_ERROR, "withdrawal already settled");
                    r.addProperty("status", 2);
                    me.change(DIAMOND, r.get("amount").getAsLong(), "Withdraw cancelled");
                    return new JsonObject();
                }
            }
            throw new ApiException(NOT_FOUND, "no such withdrawal");
        });
        routes.put("listWdDetail", c -> {
            List<JsonObject> list = new ArrayList<>(c.me().wdRequests);
            java.util.Collections.reverse(list);
            return page(list, c, x -> x);
        });
        routes.put("getFrozenDiamond", c -> {
            long frozen = 0;
            for (JsonObject r : c.me().wdRequests) if (r.get("status").getAsInt() == 0) frozen += r.get("amount").getAsLong();
            return obj("amount", frozen);
        });
    }

    // ---------------------------------------------------------------- heartbeat, feedback, uploads

    private void registerMisc() {
        routes.put("heartbeat", c -> {
            User me = c.me();
            me.working = c.bool("working");
            return obj("next_period", 30);
        });
        Function<Call, JsonElement> report = c -> {
            JsonObject r = obj("uid", c.me().uid, "time", now());
            for (Map.Entry<String, String> e : c.params.entrySet()) r.addProperty(e.getKey(), e.getValue());
            reports.add(r);
            return new JsonObject();
        };
        routes.put("feedback", report);
        routes.put("reportUser", report);
        routes.put("recUserShareApp", report);
        routes.put("updateMyRatings", c -> {
            User me = c.me();
            me.ratings = c.integer("ratings", me.ratings);
            return new JsonObject();
        });
        routes.put("getMyAppRatings", c -> {
            User me = c.me();
            return obj("rated", me.ratings > 0, "ratings", me.ratings, "jump_link", "");
        });
        routes.put("getUploadFileInfo", c -> {
            User me = c.me();
            String mime = c.str("mime_type", "application/octet-stream");
            String ext = mime.contains("/") ? mime.substring(mime.indexOf('/') + 1).replaceAll("[^a-z0-9]", "") : "bin";
            String name = me.uid + "_" + (nextId++) + "." + ext;
            return obj("upload_url", backend.baseUrl() + "upload/" + name, "file_name", name,
                    "download_url", backend.baseUrl() + "files/" + name);
        });
    }

    // ---------------------------------------------------------------- JSON of the app's models

    /** The name the guild was founded under, "" for no such guild (a founded guild's name is never blank). */
    private String guildName(String id) {
        for (JsonObject a : guildApplications) {
            if (new JsonPrimitive(id).equals(a.get("guild_id"))) return a.get("guild_name").getAsString();
        }
        return "";
    }

    /** UserInfo's JSON; the app lacks that class, so its writer reads these names (snake case, as in ContactCard). */
    private JsonObject userInfo(User u, User viewer) {
        JsonObject r = obj("uid", u.uid, "show_uid", String.valueOf(u.uid), "avatar", u.avatar, "gender", u.gender,
                "interested_gender", u.interestedGender, "birthday", u.birthday, "age", age(u), "about_me", u.aboutMe,
                "im_user_id", String.valueOf(u.uid), "is_activated", u.activated, "is_charge_user", false,
                "is_female_anchor", (u.gender == 2 || u.role == 1) && u.guildId != null, "role", u.role, "online_status", online(u),
                "im_price", u.imPrice, "video_call_price", u.videoPrice, "voice_price", u.voicePrice,
                "is_liked", viewer != null && viewer.following.contains(u.uid), "create_time", u.createdAt);
        r.add("nickname", obj("nickname", u.nickname));
        r.add("country", country(u.country));
        r.add("vip_info", obj("vip_type", 0, "expire_ts", 0));
        r.add("guild_info", u.guildId == null ? JsonNull.INSTANCE : obj("guild_id", u.guildId, "name", guildName(u.guildId)));
        r.add("hobbies", hobbyTags(u));
        r.add("image_list", photos(u.realImages));
        r.add("audio", media(u, 2));
        r.add("media_list", media(u, 0));
        r.add("social_attrs", socialAttrs(u));
        if (viewer == u) r.addProperty("phone", u.phone);
        return r;
    }

    private JsonObject contactCard(User u) {
        JsonObject r = obj("uid", u.uid, "birthday", u.birthday, "gender", u.gender, "avatar", u.avatar,
                "image_url", u.realImages.isEmpty() ? u.avatar : u.realImages.get(0).get("image_url").getAsString(),
                "wealth", u.spent, "charm", u.earned, "im_user_id", String.valueOf(u.uid), "online_status", online(u),
                "video_call_price", u.videoPrice, "user_tag", now() - u.createdAt < 7 * DAY ? "new" : "");
        r.add("nickname", obj("nickname", u.nickname));
        r.add("vip_info", obj("vip_type", 0, "expire_ts", 0));
        r.add("audio", media(u, 2));
        r.add("outfits", new JsonArray());
        r.add("country", country(u.country));
        return r;
    }

    private JsonObject matchedCard(User u, User viewer) {
        JsonObject r = contactCard(u);
        r.addProperty("show_id", String.valueOf(u.uid));
        r.addProperty("is_matched", matched(viewer, u));
        r.addProperty("is_liked", viewer.following.contains(u.uid));
        r.add("hobby_tags", hobbyTags(u));
        r.add("media_list", media(u, 0));
        return r;
    }

    private JsonArray hobbyTags(User u) {
        JsonArray tags = new JsonArray();
        for (String id : u.hobbies.split(",")) {
            int i = (int) parseLong(id.trim(), 0);
            if (i >= 1 && i <= HOBBIES.length) tags.add(obj("tag_id", i, "tag_name", HOBBIES[i - 1]));
        }
        return tags;
    }

    private static JsonArray photos(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(p.deepCopy());
        return a;
    }

    /** The user's media of one type (1 video, 2 audio); 0 gives all. */
    private static JsonArray media(User u, int type) {
        JsonArray a = new JsonArray();
        for (JsonObject m : u.media) if (type == 0 || m.get("media_type").getAsInt() == type) a.add(m.deepCopy());
        return a;
    }

    private JsonObject socialAttrs(User u) {
        JsonObject r = obj("charm", u.earned, "wealth", u.spent, "level", level(u), "icon_url", "");
        r.add("charm_attr", obj("level", level(u), "icon_url", ""));
        r.add("wealth_attr", obj("level", (int) Math.min(9, u.spent / 1000), "icon_url", ""));
        return r;
    }

    private static JsonObject country(String code) {
        String name = code.isEmpty() ? "" : new Locale("", code).getDisplayCountry(Locale.ENGLISH);
        return obj("image", "", "abbreviation", code, "name", name, "code", code, "language", "", "level", 0,
                "phone_code", DIAL_CODES.getOrDefault(code, ""));
    }

    private JsonArray priceList(int[] prices, User u) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < prices.length; i++) list.add(obj("price", prices[i], "level", i, "is_lock", i > level(u)));
        return list;
    }

    private JsonObject sayHiStatus(User me, User u) {
        Long last = me.saidHi.get(u.uid);
        long remaining = last == null ? 0 : Math.max(0, last + DAY - now());
        return obj("remaining_time", remaining, "status", remaining > 0 ? 1 : 0);
    }

    private static JsonObject greetings(User u) {
        JsonObject data = new JsonObject();
        // A user who set none gets three groups of two empty slots.
        for (int g = 1; g <= 3 && u.greetings.isEmpty(); g++) {
            JsonArray slots = new JsonArray();
            for (int i = 0; i < 2; i++) slots.add(obj("id", String.valueOf(g), "content_type", 0, "content", "", "status", 0, "index", i));
            data.add(String.valueOf(g), slots);
        }
        for (Map.Entry<String, List<JsonObject>> g : u.greetings.entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonObject o : g.getValue()) list.add(o.deepCopy());
            data.add(g.getKey(), list);
        }
        JsonObject r = new JsonObject();
        r.add("greeting_data", data);
        return r;
    }

    private static JsonObject giftInfo(Object[] g) {
        JsonObject r = obj("gift_id", g[0], "diamonds", (int) g[2] / 2);
        r.add("names", obj("en", g[1]));
        r.add("price", obj("type", COIN, "amount", g[2]));
        r.add("assets", obj("animation_level", 0, "pic_url", "", "animation_type", null, "animation_url", ""));
        return r;
    }

    private static Object[] gift(long id) {
        for (Object[] g : GIFTS) if ((long) g[0] == id) return g;
        throw new ApiException(NOT_FOUND, "no gift " + id);
    }

    private static JsonObject rechargeInfo(long[] g) {
        JsonObject r = obj("goods_id", g[0], "icon_url", "", "amount", g[1], "amount_txt", String.valueOf(g[1]),
                "extra_amount", 0, "price", "$" + g[2] / 100.0, "origin_price", null, "type", 0, "once", false,
                "special_bg", 0, "close_times_show", null);
        r.add("extra_txt", new JsonObject());
        r.add("desc", new JsonObject());
        r.add("extra_rewards", new JsonArray());
        return r;
    }

    private JsonObject earnings(User u, LocalDate from, LocalDate to) {
        long start = from.toEpochDay() * DAY, end = to.toEpochDay() * DAY, total = 0;
        for (Flow f : u.flows) if (f.asset == DIAMOND && f.change > 0 && f.time >= start && f.time < end) total += f.change;
        JsonObject r = obj("date", from.toString(), "total_earn", total);
        r.add("details", new JsonArray());
        return r;
    }

    /** A page of {@code list} from offset page_id, page_size items long, as PagedResponse. */
    private static <T> JsonObject page(List<T> list, Call c, Function<T, JsonObject> toJson) {
        int from = (int) Math.max(0, parseLong(c.str("page_id", "0"), 0));
        int size = Math.max(1, c.integer("page_size", 20));
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) content.add(toJson.apply(list.get(i)));
        boolean more = from + size < list.size();
        return obj("content", content, "next_page_id", more ? String.valueOf(from + size) : "", "has_more", more, "page_size", size);
    }

    // ---------------------------------------------------------------- rules

    private boolean visible(User me, User u) {
        return u != me && u.activated && u.status == 1 && !blockedEither(me, u);
    }

    private static boolean blockedEither(User a, User b) {
        return a.blocked.contains(b.uid) || b.blocked.contains(a.uid);
    }

    private static boolean matched(User a, User b) {
        return a.following.contains(b.uid) && b.following.contains(a.uid);
    }

    private List<User> likers(User me) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (u.following.contains(me.uid)) list.add(u);
        return list;
    }

    private static int newVisitors(User u) {
        int n = 0;
        for (long time : u.visitors.values()) if (time > u.visitorsSeen) n++;
        return n;
    }

    /** 1 online, 2 in a call, 0 offline (no request for ONLINE_WINDOW seconds). */
    private int online(User u) {
        if (now() - u.lastSeen > ONLINE_WINDOW) return 0;
        return busy(u) ? 2 : 1;
    }

    private static long intimacy(User a, User b) {
        return a.intimacy.getOrDefault(b.uid, 0L) + b.intimacy.getOrDefault(a.uid, 0L);
    }

    /** Price level unlocked by diamonds earned: one level each 1000. */
    private static int level(User u) {
        return (int) Math.min(9, u.earned / 1000);
    }

    private static int age(User u) {
        try {
            return Period.between(LocalDate.parse(u.birthday), LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static void pay(User from, User to, long coins, String desc) {
        from.change(COIN, -coins, desc);
        from.spent += coins;
        to.change(DIAMOND, coins / 2, desc);
        to.earned += coins / 2;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static int indexOf(int[] values, int v) {
        for (int i = 0; i < values.length; i++) if (values[i] == v) return i;
        return -1;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A JSON object from alternating keys and values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.add(k, new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add(k, new JsonPrimitive((Boolean) v));
            else o.add(k, new JsonPrimitive(v.toString()));
        }
        return o;
    }

    // ---------------------------------------------------------------- catalogues (server data)

    private static final String[] HOBBIES = {"Music", "Travel", "Movies", "Sports", "Cooking", "Reading", "Games", "Dancing"};
    private static final int[] IM_PRICES = {0, 10, 20, 30}, VIDEO_PRICES = {60, 90, 120, 150, 200}, VOICE_PRICES = {30, 45, 60, 90};
    private static final int[] CHECK_IN_COINS = {10, 10, 20, 20, 30, 30, 50};
    /** id, name, price in coins. */
    /** The outfits every account owns (id, outfit type, name): the avatar frames, a chat bubble and a card frame. */
    private static final Object[][] OUTFITS = {{1, 0, "Classic Frame"}, {2, 0, "Golden Frame"}, {3, 1, "Classic Bubble"}, {4, 2, "Classic Card"}};
    private static final Object[][] GIFTS = {{1L, "Rose", 10}, {2L, "Kiss", 50}, {3L, "Heart", 100}, {4L, "Ring", 500}, {5L, "Castle", 2000}};
    /** goods id, coins, price in US cents. */
    private static final long[][] GOODS = {{1, 100, 99}, {2, 550, 499}, {3, 1200, 999}, {4, 6500, 4999}};
    private static final long[] WEEK_CARD = {201, 200, 499};
    /** VIP plans: plan type, goods id, price in coins. */
    private static final long[][] VIP_PLANS = {{1, 301, 600}, {2, 302, 1500}};
    /** diamonds, coins. */
    private static final long[][] EXCHANGE = {{100, 90}, {500, 460}, {1000, 950}};
    /** id, name, target, reward coins. */
    private static final Object[][] TASKS = {{1L, "Complete your profile", 1, 20}, {2L, "Send 3 gifts", 3, 30},
            {3L, "Make a video call", 1, 50}, {4L, "Check in", 1, 10}};
    private static final String[] WD_TYPES = {"Bank transfer", "PayPal"};
    private static final long WD_DIAMONDS_PER_USD = 100, WD_FEE_PERCENT = 5, WD_MIN = 1000;
    private static final Map<String, String> DIAL_CODES = new LinkedHashMap<>();

    static {
        // Digits: the app writes the "+" itself (PhoneLoginActivity, PhoneNumber, Country.getDialCode).
        String[] codes = {"US", "1", "GB", "44", "IN", "91", "ID", "62", "PH", "63", "BR", "55", "MX", "52",
                "CO", "57", "VN", "84", "TH", "66", "MY", "60", "TR", "90", "EG", "20", "SA", "966", "AE", "971",
                "PK", "92", "BD", "880", "NG", "234", "RU", "7", "DE", "49", "FR", "33", "ES", "34"};
        for (int i = 0; i < codes.length; i += 2) DIAL_CODES.put(codes[i], codes[i + 1]);
    }
    /** The translation stand-in's words: "word>language" to the word in that language. */
    private static final Map<String, String> GLOSSARY = new HashMap<>();

    static {
        String[] words = {"es", "hola", "hello", "es", "amigo", "friend", "es", "gracias", "thanks",
                "fr", "bonjour", "hello", "fr", "ami", "friend", "fr", "merci", "thanks"};
        for (int i = 0; i < words.length; i += 3) {
            GLOSSARY.put(words[i + 1] + ">en", words[i + 2]);
            GLOSSARY.put(words[i + 2] + ">" + words[i], words[i + 1]);
        }
    }

    // ---------------------------------------------------------------- state

    /** One request: its parameters and the caller, if its token is known. */
    final class Call {
        final Map<String, String> params;
        private final User me;

        Call(Map<String, String> params, User me) {
            this.params = params;
            this.me = me;
        }

        User me() {
            if (me == null) throw new ApiException(AUTH_ERROR, "token missing or unknown");
            return me;
        }

        /** The user a parameter names, or the caller when it is absent. */
        User target(String key) {
            Long id = optLong(key);
            if (id == null || id == 0) return me();
            User u = users.get(id);
            if (u == null) throw new ApiException(NOT_FOUND, "no user " + id);
            return u;
        }

        boolean has(String key) {
            String v = params.get(key);
            return v != null && !v.isEmpty();
        }

        String str(String key, String fallback) {
            return has(key) ? params.get(key) : fallback;
        }

        String need(String key) {
            if (!has(key)) throw new ApiException(BAD_PARAM, key + " is required");
            return params.get(key);
        }

        String first(String... keys) {
            for (String k : keys) if (has(k)) return params.get(k);
            return null;
        }

        Long optLong(String key) {
            if (!has(key)) return null;
            try {
                return Long.parseLong(params.get(key));
            } catch (NumberFormatException e) {
                throw new ApiException(BAD_PARAM, key + " is no number");
            }
        }

        Integer optInt(String key) {
            Long v = optLong(key);
            return v == null ? null : v.intValue();
        }

        long lng(String key, long fallback) {
            Long v = optLong(key);
            return v == null ? fallback : v;
        }

        int integer(String key, int fallback) {
            return (int) lng(key, fallback);
        }

        boolean bool(String key) {
            return "true".equalsIgnoreCase(params.get(key)) || "1".equals(params.get(key));
        }
    }

    private static final class User {
        final long uid;
        final long createdAt = now();
        int status = 1;
        String phone = "", nickname = "", avatar = "", aboutMe = "", birthday = "", hobbies = "", country = "";
        String guildId, imToken, pushToken;
        int gender, interestedGender, guideStage, selectedImageType = 1, ratings;
        /** The guild role sent at registration (Role: 1 agency, 2 BD, 3 host), 0 before. */
        int role;
        int imPrice = IM_PRICES[0], videoPrice = VIDEO_PRICES[0], voicePrice = VOICE_PRICES[0];
        boolean activated, working;
        long lastSeen, spent, earned, giftsSent, likeDay, visitorsSeen;
        int likesToday, checkStreak;
        LocalDate lastCheckIn;
        final Map<Integer, Long> balances = new HashMap<>();
        final Map<Integer, Integer> outfits = new HashMap<>();
        final List<Flow> flows = new ArrayList<>();
        final List<JsonObject> realImages = new ArrayList<>(), aiImages = new ArrayList<>(), media = new ArrayList<>();
        final Set<Long> following = new LinkedHashSet<>(), disliked = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        final Set<Long> newLikers = new LinkedHashSet<>(), unlocked = new LinkedHashSet<>(), claimedTasks = new LinkedHashSet<>();
        final Set<Long> watched = new LinkedHashSet<>();
        final Map<Long, Long> visitors = new LinkedHashMap<>(), saidHi = new HashMap<>(), intimacy = new HashMap<>();
        final Map<Long, Integer> giftWall = new HashMap<>(), chats = new HashMap<>();
        Map<String, List<JsonObject>> greetings = new LinkedHashMap<>();
        final List<JsonObject> wdAccounts = new ArrayList<>(), wdRequests = new ArrayList<>();

        User(long uid) {
            this.uid = uid;
        }

        long balance(int asset) {
            return balances.getOrDefault(asset, 0L);
        }

        /** Adds {@code delta} to a balance and books it; a debit beyond the balance is refused. */
        void change(int asset, long delta, String desc) {
            if (balance(asset) + delta < 0) throw new ApiException(BALANCE_LOW, "balance too low");
            if (delta == 0) return;
            balances.put(asset, balance(asset) + delta);
            flows.add(new Flow(asset, desc, now(), delta));
        }

        int chatCount(long other) {
            return chats.getOrDefault(other, 0);
        }

        JsonObject wdAccount(long id) {
            for (JsonObject a : wdAccounts) if (a.get("id").getAsLong() == id) return a;
            return null;
        }
    }

    private static final class Flow {
        final int asset;
        final String desc;
        final long time, change;

        Flow(int asset, String desc, long time, long change) {
            this.asset = asset;
            this.desc = desc;
            this.time = time;
            this.change = change;
        }
    }

    private static final class Otp {
        final String code;
        final long sentAt;
        boolean used;

        Otp(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final class CallRoom {
        final String id, secret = hex(8);
        final long caller, callee, createdAt = now();
        final int type, price;
        int state;
        long answeredAt, talkTime, earn;

        CallRoom(String id, long caller, long callee, int type, int price) {
            this.id = id;
            this.caller = caller;
            this.callee = callee;
            this.type = type;
            this.price = price;
        }
    }

    private static final class Order {
        final String id;
        final long uid;
        final long[] goods;
        int status;
        boolean reported;

        Order(String id, long uid, long[] goods) {
            this.id = id;
            this.uid = uid;
            this.goods = goods;
        }
    }
}
