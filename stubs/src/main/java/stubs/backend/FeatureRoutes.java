/*
 * Backend stand-in (stubs/): the route table's entries for the app's feature services that the
 * data-layer work wrote (amenities, community forum, office capacity, payments, shuttle, MAC,
 * theme, traits, update blocker, track, farms, forgot password, verify, web identity, white-label
 * base URL, LiveSafe organisation) and the Salto door key. Each handler works on BackendState and
 * answers in the JSON shape of the app's Moshi model. stubs/README.md lists the same endpoints.
 */
package stubs.backend;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.StubBackend.Call;
import stubs.backend.StubBackend.HttpError;
import stubs.backend.StubBackend.Reply;

import static stubs.backend.AppRoutes.isTrue;
import static stubs.backend.AppRoutes.now;
import static stubs.backend.AppRoutes.obj;
import static stubs.backend.AppRoutes.page;
import static stubs.backend.AppRoutes.paging;
import static stubs.backend.AppRoutes.pick;
import static stubs.backend.AppRoutes.str;
import static stubs.backend.AppRoutes.user;
import static stubs.backend.BackendState.find;
import static stubs.backend.BackendState.listOf;
import static stubs.backend.StubBackend.requireString;

final class FeatureRoutes {

    private FeatureRoutes() {
    }

    static void register(StubBackend b) {
        // ---- AmenitiesApiService
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/amenities", FeatureRoutes::amenities);
        b.route("GET", "api/tenant/v1/amenities/{amenityUuid}", FeatureRoutes::amenity);
        // ---- CommunityForumApiService (building from the HqO-Building-UUID header)
        b.route("GET", "api/tenant/v1/community-forum/posts", FeatureRoutes::posts);
        b.route("POST", "api/tenant/v1/community-forum/posts", FeatureRoutes::createPost);
        b.route("PUT", "api/tenant/v1/community-forum/posts/emailed-status", FeatureRoutes::postEmailed);
        b.route("DELETE", "api/tenant/v1/community-forum/posts/{postUuid}", FeatureRoutes::deletePost);
        b.route("GET", "api/tenant/v1/community-forum/posts/{postUuid}/replies", FeatureRoutes::replies);
        b.route("POST", "api/tenant/v1/community-forum/posts/{postUuid}/replies", FeatureRoutes::createReply);
        b.route("DELETE", "api/tenant/v1/community-forum/replies/{replyUuid}", FeatureRoutes::deleteReply);
        b.route("GET", "api/tenant/v1/community-forum/categories", c -> {
            user(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cat : c.state().forumCategories) out.add(forumCategory(cat));
            return out;
        });
        b.route("GET", "api/tenant/v1/community-forum/profile", c -> forumProfile(user(c)));
        b.route("PUT", "api/tenant/v1/community-forum/profile", FeatureRoutes::updateForumProfile);
        b.route("GET", "api/tenant/v1/community-forum/acceptances", FeatureRoutes::acceptances);
        b.route("POST", "api/tenant/v1/community-forum/acceptances", FeatureRoutes::accept);
        b.route("POST", "api/tenant/v1/community-forum/emails", FeatureRoutes::forumEmail);
        // ---- OfficeCapacityApiService
        b.route("GET", "api/tenant/v1/attendance/office-requests/metadata", FeatureRoutes::officeMetadata);
        b.route("GET", "api/tenant/v1/attendance/office-requests", FeatureRoutes::officeRequests);
        b.route("POST", "api/tenant/v1/attendance/office-requests", FeatureRoutes::addOfficeRequest);
        b.route("GET", "api/tenant/v1/attendance/companies/{companyUuid}/agreements", FeatureRoutes::agreements);
        b.route("GET", "api/tenant/v1/attendance/approval-statuses", c -> {
            user(c);
            return listOf(c.state().office, "approval_statuses");
        });
        b.route("GET", "api/tenant/v1/attendance/priorities", c -> {
            user(c);
            return listOf(c.state().office, "priorities");
        });
        // ---- PaymentsApiService
        b.route("GET", "api/tenant/v1/payments/cards", FeatureRoutes::cards);
        b.route("POST", "api/tenant/v1/payments/cards", FeatureRoutes::addCard);
        b.route("DELETE", "api/tenant/v1/payments/cards/{cardId}", FeatureRoutes::deleteCard);
        b.route("POST", "api/tenant/v1/payments/cards/{cardId}/tokenize", FeatureRoutes::tokenize);
        // ---- ShuttleApiService
        b.route("GET", "api/tenant/v1/shuttle/routes", FeatureRoutes::shuttleRoutes);
        b.route("GET", "api/tenant/v1/shuttle/routes/{routeId}", c -> obj("data", obj("route", shuttleRoute(c))));
        b.route("GET", "api/tenant/v1/shuttle/routes/{routeId}/paths/{pathId}", c -> obj("data", obj("path", shuttlePath(c))));
        b.route("GET", "api/tenant/v1/shuttle/routes/{routeId}/paths/{pathId}/stops/{stopId}", FeatureRoutes::shuttleStop);
        // ---- MACApiService
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/mobile-access/implementation", FeatureRoutes::macImplementation);
        // ---- SaltoApiService (the app's MobileAccessApiService.getAccessCodes asks the same path)
        b.route("POST", "mobile-access/v1/instances/{instanceUuid}/users/current/access-codes", FeatureRoutes::accessCode);
        // ---- MobileAccessApiService: HID device setup (the invitation code the Origo SDK redeems) and the card state
        b.route("POST", "api/mac/v1/device-setups", FeatureRoutes::deviceSetup);
        b.route("GET", "api/mac/v2/BUILDING/{buildingUuid}/users/current/invitations", FeatureRoutes::invitations);
        b.route("POST", "api/mac/v2/building/{buildingUuid}/devices/setup-completed", FeatureRoutes::setupCompleted);
        b.route("GET", "api/buildings/{buildingUuid}/users/current/acs-state", FeatureRoutes::acsState);
        // ---- MobileAccessApiService: SwiftConnect user token, request access
        b.route("GET", "api/mac/v2/BUILDING/{buildingUuid}/user-token", FeatureRoutes::scToken);
        b.route("POST", "api/mac/v2/BUILDING/{buildingUuid}/users/current/request-access", FeatureRoutes::requestAccess);
        // ---- MobileAccessApiService: Openpath, the user's credential groups at a MAC instance
        b.route("GET", "mobile-access/v1/instances/{instanceUuid}/users/current/credential-groups", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : userCredentialGroups(c, user(c), c.path("instanceUuid"))) out.add(pick(g, "id", "name"));
            return obj("data", out);
        });
        // ---- ThemeApiService, UtilityButtonsApiService, UpdateBlockerApiService
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/theme", FeatureRoutes::theme);
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/traits", FeatureRoutes::traits);
        b.route("GET", "api/tenant/v1/brands/{brandName}/update-blocker", FeatureRoutes::updateBlocker);
        // ---- TrackApiService
        b.route("POST", "api/tenant/v1/track", c -> track(c, "event_type"));
        b.route("POST", "api/tenant/v2/track", c -> track(c, "eventType"));
        // ---- FarmsApiService (its own hosts in the app; served here on this server's root)
        b.route("GET", "api/farms", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : c.state().farms) out.add(withSelf(c, pick(f, "url", "description")));
            return out;
        });
        b.route("GET", "", FeatureRoutes::environment);
        // ---- WhitelabelBaseUrlApiService (raw JSON: brand -> JSON string {"apiDomain"})
        b.route("GET", "whitelabel/base-urls.json", FeatureRoutes::whitelabelBaseUrls);
        // ---- ForgotPasswordApiService (no Authorization)
        b.route("POST", "api/auth/forgot-password/request-code", c -> sendResetCode(c, false));
        b.route("POST", "api/auth/forgot-password/resend-code", c -> sendResetCode(c, true));
        b.route("POST", "api/auth/forgot-password/validate-code", c -> {
            checkResetCode(c, c.json());
            return Reply.noContent();
        });
        b.route("POST", "api/auth/forgot-password/reset", FeatureRoutes::resetPassword);
        // ---- VerifyApiService
        b.route("POST", "api/tenant/v1/users/current/verification/resend", FeatureRoutes::resendVerification);
        b.route("POST", "api/tenant/v1/users/current/verification", FeatureRoutes::verify);
        // ---- WebIdentityApiService
        b.route("POST", "api/tenant/v1/apps/{appUuid}/sessions", FeatureRoutes::webSession);
        // ---- LiveSafe OrganizationApiService
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/organization", FeatureRoutes::organization);
    }

    // ================================================================ helpers

    @SuppressWarnings("unchecked")
    static Map<String, Object> section(Map<String, Object> perBuilding, String key) {
        Object v = perBuilding.get(key);
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> records(Map<String, Object> perBuilding, String key) {
        Object v = perBuilding.get(key);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    /** The building a call is about: the HqO-Building-UUID header, else the user's default. */
    static String buildingOf(Call c, Map<String, Object> u) throws HttpError {
        String uuid = c.header("HqO-Building-UUID");
        if (uuid == null || uuid.isBlank()) uuid = str(u.get("default_building_uuid"));
        if (uuid == null || uuid.isBlank()) throw new HttpError(400, "No building: send the HqO-Building-UUID header");
        c.state().building(uuid);
        return uuid;
    }

    static int offset(Call c) throws HttpError {
        return c.queryInt("offset", 0);
    }

    static int limit(Call c, int fallback) throws HttpError {
        return c.queryInt("limit", fallback);
    }

    /** "{self}" in a seeded URL becomes this server's scheme://host:port as the caller reached it. */
    static Map<String, Object> withSelf(Call c, Map<String, Object> record) {
        String host = c.header("Host");
        String self = "http://" + (host == null ? "127.0.0.1:" + c.backend().port() : host);
        Map<String, Object> m = new LinkedHashMap<>(record);
        if (m.get("url") instanceof String) m.put("url", ((String) m.get("url")).replace("{self}", self));
        return m;
    }

    static long longId(Call c, String name) throws HttpError {
        try {
            return Long.parseLong(c.path(name));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "Not found: " + c.path(name));
        }
    }

    // ================================================================ amenities

    static Object amenities(Call c) throws HttpError {
        user(c);
        String building = c.path("buildingUuid");
        c.state().building(building);
        List<Map<String, Object>> all = records(c.state().amenities, building);
        int offset = offset(c);
        int limit = limit(c, 10);
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> cat : page(all, offset, limit)) {
            Map<String, Object> m = pick(cat, "category_uuid", "category_name", "category_weight", "typename");
            List<Object> items = new ArrayList<>();
            for (Object a : listOf(cat, "amenities")) {
                @SuppressWarnings("unchecked") Map<String, Object> am = (Map<String, Object>) a;
                items.add(pick(am, "amenity_uuid", "amenity_name", "description", "image_url", "amenity_weight",
                        "user_rating", "cta_url", "cta_label", "attachable_type", "attachable_id", "image_alt_text"));
            }
            m.put("amenities", items);
            categories.add(m);
        }
        return obj("data", obj("amenities", categories), "total", all.size(), "count", categories.size(),
                "paging", paging(c, offset, limit, all.size()));
    }

    @SuppressWarnings("unchecked")
    static Object amenity(Call c) throws HttpError {
        user(c);
        String uuid = c.path("amenityUuid");
        for (Object cats : c.state().amenities.values()) {
            if (!(cats instanceof List)) continue;
            for (Map<String, Object> cat : (List<Map<String, Object>>) cats) {
                Map<String, Object> am = find((List<Map<String, Object>>) (List<?>) listOf(cat, "amenities"), "amenity_uuid", uuid);
                if (am == null) continue;
                Map<String, Object> m = pick(am, "slug", "description", "html_description", "image_url", "icon_class",
                        "type", "directions", "image_alt_text");
                m.put("uuid", am.get("amenity_uuid"));
                m.put("name", am.get("amenity_name"));
                return m;
            }
        }
        throw new HttpError(404, "Amenity not found: " + uuid);
    }

    // ================================================================ community forum

    static Map<String, Object> forumCategory(Map<String, Object> cat) {
        Map<String, Object> m = pick(cat, "id", "uuid", "name", "created_at", "updated_at");
        m.put("deleted_at", null);
        return m;
    }

    static Map<String, Object> forumProfile(Map<String, Object> u) {
        @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) u.get("forum_profile");
        if (p == null) {
            p = obj("first_name", u.get("first_name"), "last_name", u.get("last_name"), "email", u.get("email"),
                    "avatar_url", u.get("avatar_url"), "is_name_hidden", false, "is_contactable", true);
            u.put("forum_profile", p);
        }
        return p;
    }

    static Map<String, Object> senderInfo(BackendState s, Object senderUuid) {
        Map<String, Object> u = find(s.users, "uuid", senderUuid);
        if (u == null) return obj("uuid", senderUuid);
        Map<String, Object> m = obj("uuid", senderUuid);
        m.putAll(forumProfile(u));
        m.put("company_name", AppRoutes.companyName(s, u.get("company_uuid")));
        return m;
    }

    static Map<String, Object> forumPost(BackendState s, Map<String, Object> p) {
        Map<String, Object> m = pick(p, "uuid", "created_at", "body", "subject", "emailed_at");
        Map<String, Object> cat = find(s.forumCategories, "uuid", p.get("category_uuid"));
        m.put("category_id", cat == null ? null : cat.get("id"));
        m.put("category", cat == null ? null : forumCategory(cat));
        int replies = 0;
        for (Map<String, Object> r : s.forumReplies) if (p.get("uuid").equals(r.get("post_uuid"))) replies++;
        m.put("reply_count", replies);
        m.put("senderInfo", senderInfo(s, p.get("sender_uuid")));
        m.put("created_at", withMillis(p.get("created_at")));
        return m;
    }

    /** The forum screens read created_at with milliseconds ("...ss.SSS'Z'"), which Instant.toString() leaves out at .000. */
    static String withMillis(Object at) {
        return at == null ? null : isoMillis(Instant.parse(at.toString()).toEpochMilli());
    }

    static Map<String, Object> forumReply(BackendState s, Map<String, Object> r) {
        Map<String, Object> m = pick(r, "id", "uuid", "sender_uuid", "body", "created_at", "updated_at");
        Map<String, Object> post = find(s.forumPosts, "uuid", r.get("post_uuid"));
        m.put("post_id", post == null ? null : post.get("id"));
        m.put("deleted_at", null);
        m.put("senderInfo", senderInfo(s, r.get("sender_uuid")));
        m.put("created_at", withMillis(r.get("created_at")));
        return m;
    }

    /** Newest first, the building's posts, optionally of one category (its name, as the app's chips send it). */
    static Object posts(Call c) throws HttpError {
        BackendState s = c.state();
        String building = buildingOf(c, user(c));
        String category = c.query("category");
        Object categoryUuid = category == null || category.isEmpty() ? null
                : BackendState.require(s.forumCategories, "name", category, "Category").get("uuid");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : s.forumPosts) {
            if (!building.equals(p.get("building_uuid"))) continue;
            if (categoryUuid != null && !categoryUuid.equals(p.get("category_uuid"))) continue;
            all.add(p);
        }
        all.sort(Comparator.comparingLong((Map<String, Object> p) -> ((Number) p.get("id")).longValue()).reversed());
        int offset = offset(c);
        int limit = limit(c, 20);
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> p : page(all, offset, limit)) data.add(forumPost(s, p));
        Map<String, Object> links = paging(c, offset, limit, all.size());
        return obj("data", data, "current", "/" + c.path + "?limit=" + limit + "&offset=" + offset,
                "previous", links.get("previous"), "next", links.get("next"), "count", all.size());
    }

    static Object createPost(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String building = buildingOf(c, u);
        Map<String, Object> body = c.json();
        String categoryName = requireString(body, "category_name");
        String subject = requireString(body, "subject");
        String text = requireString(body, "body");
        Map<String, Object> cat = null;
        for (Map<String, Object> k : s.forumCategories) {
            if (categoryName.equalsIgnoreCase(str(k.get("name")))) cat = k;
        }
        if (cat == null) throw new HttpError(400, "Unknown category: " + categoryName);
        Map<String, Object> p = obj("id", s.newId(), "uuid", BackendState.newUuid(), "building_uuid", building,
                "sender_uuid", u.get("uuid"), "category_uuid", cat.get("uuid"), "subject", subject, "body", text,
                "created_at", now(s));
        s.forumPosts.add(p);
        return forumPost(s, p);
    }

    static Map<String, Object> ownPost(Call c, Map<String, Object> u, String uuid) throws HttpError {
        Map<String, Object> p = BackendState.require(c.state().forumPosts, "uuid", uuid, "Post");
        if (!u.get("uuid").equals(p.get("sender_uuid"))) throw new HttpError(403, "Not your post");
        return p;
    }

    static Object deletePost(Call c) throws HttpError {
        Map<String, Object> p = ownPost(c, user(c), c.path("postUuid"));
        c.state().forumPosts.remove(p);
        c.state().forumReplies.removeIf(r -> p.get("uuid").equals(r.get("post_uuid")));
        return Reply.noContent();
    }

    static Object replies(Call c) throws HttpError {
        BackendState s = c.state();
        user(c);
        Map<String, Object> post = BackendState.require(s.forumPosts, "uuid", c.path("postUuid"), "Post");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : s.forumReplies) if (post.get("uuid").equals(r.get("post_uuid"))) all.add(r);
        int offset = offset(c);
        int limit = limit(c, 20);
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> r : page(all, offset, limit)) data.add(forumReply(s, r));
        Map<String, Object> links = paging(c, offset, limit, all.size());
        return obj("data", data, "previous", links.get("previous"), "next", links.get("next"), "count", all.size());
    }

    static Object createReply(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> post = BackendState.require(s.forumPosts, "uuid", c.path("postUuid"), "Post");
        String text = requireString(c.json(), "body");
        String at = now(s);
        Map<String, Object> r = obj("id", s.newId(), "uuid", BackendState.newUuid(), "post_uuid", post.get("uuid"),
                "sender_uuid", u.get("uuid"), "body", text, "created_at", at, "updated_at", at);
        s.forumReplies.add(r);
        return forumReply(s, r);
    }

    static Object deleteReply(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        Map<String, Object> r = BackendState.require(c.state().forumReplies, "uuid", c.path("replyUuid"), "Reply");
        if (!u.get("uuid").equals(r.get("sender_uuid"))) throw new HttpError(403, "Not your reply");
        c.state().forumReplies.remove(r);
        return Reply.noContent();
    }

    static Object updateForumProfile(Call c) throws HttpError {
        Map<String, Object> profile = forumProfile(user(c));
        Map<String, Object> body = c.json();
        for (String k : new String[] {"first_name", "last_name", "email", "avatar_url", "is_name_hidden", "is_contactable"}) {
            if (body.containsKey(k)) profile.put(k, body.get(k));
        }
        return Reply.noContent();
    }

    static Object acceptances(Call c) throws HttpError {
        Object me = user(c).get("uuid");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : c.state().forumAcceptances) {
            if (me.equals(a.get("user_id"))) out.add(pick(a, "uuid", "user_id"));
        }
        return out;
    }

    static Object accept(Call c) throws HttpError {
        Object me = user(c).get("uuid");
        Map<String, Object> body = c.json();
        String uuid = requireString(body, "uuid");
        Object userId = body.get("user_id");
        if (userId != null && !"".equals(userId) && !me.equals(userId)) throw new HttpError(403, "Not your acceptance");
        for (Map<String, Object> a : c.state().forumAcceptances) {
            if (me.equals(a.get("user_id")) && uuid.equals(a.get("uuid"))) return Reply.noContent();
        }
        c.state().forumAcceptances.add(obj("uuid", uuid, "user_id", me, "created_at", now(c.state())));
        return Reply.noContent();
    }

    /** Mails another tenant; 403 when that tenant's forum profile is not contactable. */
    static Object forumEmail(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> body = c.json();
        String to = requireString(body, "to");
        String text = requireString(body, "body");
        Map<String, Object> target = s.userByEmail(to);
        if (target != null && !isTrue(forumProfile(target).get("is_contactable"))) {
            throw new HttpError(403, "This tenant does not accept e-mails");
        }
        s.mail(to, str(body.get("subject")), text + "\n-- from " + u.get("email"), null);
        return Reply.noContent();
    }

    static Object postEmailed(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> post = BackendState.require(s.forumPosts, "uuid", requireString(c.json(), "post_uuid"), "Post");
        String at = now(s);
        post.put("emailed_at", at);
        return obj("id", s.newId(), "post_id", post.get("id"), "sender_uuid", u.get("uuid"), "created_at", at, "updated_at", at);
    }

    // ================================================================ office capacity

    static final long PENDING = 1;
    static final long APPROVED = 2;

    static Integer capacity(BackendState s, String building) {
        Map<String, Object> caps = section(s.office, "building_capacity");
        Object v = caps == null ? null : caps.get(building);
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    static int approvedCount(BackendState s, String building, String date, String company) {
        int n = 0;
        for (Map<String, Object> r : s.officeRequests) {
            if (building.equals(r.get("building_uuid")) && date.equals(r.get("date_requested"))
                    && (company == null || company.equals(r.get("company_uuid")))
                    && Long.valueOf(APPROVED).equals(r.get("approval_status_id"))) n++;
        }
        return n;
    }

    static String requireQuery(Call c, String name) throws HttpError {
        String v = c.query(name);
        if (v == null || v.isBlank()) throw new HttpError(400, "Missing query parameter: " + name);
        return v;
    }

    static Object officeRequests(Call c) throws HttpError {
        user(c);
        String date = requireQuery(c, "date");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : c.state().officeRequests) {
            if (!date.equals(r.get("date_requested"))) continue;
            if (!matches(c, r, "user_uuid") || !matches(c, r, "company_uuid") || !matches(c, r, "building_uuid")) continue;
            out.add(r);
        }
        return out;
    }

    static boolean matches(Call c, Map<String, Object> r, String key) {
        String want = c.query(key);
        return want == null || want.isEmpty() || want.equals(r.get(key));
    }

    /**
     * A request is approved while the building has free desks that day, else it waits (pending).
     * The company's required agreements must all be accepted; one request per user, building, day.
     */
    static Object addOfficeRequest(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> body = c.json();
        String building = requireString(body, "building_uuid");
        String date = requireString(body, "date_requested");
        s.building(building);
        String company = body.get("company_uuid") != null ? str(body.get("company_uuid")) : str(u.get("company_uuid"));
        if (company != null) BackendState.require(s.companies, "uuid", company, "Company");
        Object priority = body.get("priority_id");
        if (priority != null && find(records(s.office, "priorities"), "id", priority) == null) {
            throw new HttpError(400, "Unknown priority_id: " + priority);
        }
        List<Object> agreed = body.get("agreements") instanceof List ? listOf(body, "agreements") : new ArrayList<>();
        Map<String, Object> agreementsByCompany = section(s.office, "agreements");
        for (Map<String, Object> a : company == null || agreementsByCompany == null ? new ArrayList<Map<String, Object>>()
                : records(agreementsByCompany, company)) {
            if (isTrue(a.get("is_required")) && !agreed.contains(a.get("uuid"))) {
                throw new HttpError(400, "Required agreement not accepted: " + a.get("uuid"));
            }
        }
        for (Map<String, Object> r : s.officeRequests) {
            if (u.get("uuid").equals(r.get("user_uuid")) && building.equals(r.get("building_uuid"))
                    && date.equals(r.get("date_requested"))) {
                throw new HttpError(409, "You already asked for this day");
            }
        }
        Integer cap = capacity(s, building);
        long status = cap == null || approvedCount(s, building, date, null) < cap ? APPROVED : PENDING;
        String at = now(s);
        Map<String, Object> r = obj("uuid", BackendState.newUuid(), "user_uuid", u.get("uuid"),
                "user_first_name", u.get("first_name"), "company_uuid", company, "building_uuid", building,
                "department", body.get("department"), "date_requested", date, "arrival_time", body.get("arrival_time"),
                "priority_id", priority, "approval_status_id", status, "reason", body.get("reason"),
                "agreements", agreed, "created_at", at, "updated_at", at, "deleted_at", null);
        s.officeRequests.add(r);
        return r;
    }

    static Object officeMetadata(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String date = requireQuery(c, "date");
        String building = c.query("building_uuid");
        if (building == null || building.isEmpty()) building = buildingOf(c, u);
        s.building(building);
        String company = c.query("company_uuid");
        return obj("building_capacity", capacity(s, building),
                "approved_requests_count", approvedCount(s, building, date, company == null || company.isEmpty() ? null : company));
    }

    static Object agreements(Call c) throws HttpError {
        user(c);
        String company = c.path("companyUuid");
        BackendState.require(c.state().companies, "uuid", company, "Company");
        Map<String, Object> byCompany = section(c.state().office, "agreements");
        return byCompany == null ? new ArrayList<>() : records(byCompany, company);
    }

    // ================================================================ payments

    static Map<String, Object> paymentCard(Map<String, Object> card, Map<String, Object> owner) {
        Map<String, Object> m = new LinkedHashMap<>(card);
        m.remove("user_uuid");
        m.put("user_id", owner.get("id"));
        return m;
    }

    static Object cards(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> card : c.state().paymentCards) {
            if (u.get("uuid").equals(card.get("user_uuid"))) out.add(paymentCard(card, u));
        }
        return out;
    }

    static Object addCard(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> body = c.json();
        String token = requireString(body, "payment_token");
        requireString(body, "card_last_four");
        for (Map<String, Object> card : s.paymentCards) {
            if (token.equals(card.get("payment_token"))) throw new HttpError(409, "Card already added");
        }
        Map<String, Object> card = obj("id", s.newId(), "user_uuid", u.get("uuid"));
        card.putAll(body);
        card.put("card_id", BackendState.newUuid());
        card.put("payment_gateway_id", 1L);
        card.put("created_at", now(s));
        card.put("updated_at", now(s));
        s.paymentCards.add(card);
        return Reply.noContent();
    }

    static Map<String, Object> ownCard(Call c, Map<String, Object> u) throws HttpError {
        Map<String, Object> card = find(c.state().paymentCards, "id", longId(c, "cardId"));
        if (card == null || !u.get("uuid").equals(card.get("user_uuid"))) {
            throw new HttpError(404, "Card not found: " + c.path("cardId"));
        }
        return card;
    }

    static Object deleteCard(Call c) throws HttpError {
        c.state().paymentCards.remove(ownCard(c, user(c)));
        return Reply.noContent();
    }

    static Object tokenize(Call c) throws HttpError {
        Map<String, Object> card = ownCard(c, user(c));
        String gateway = requireQuery(c, "gateway_id");
        if (!gateway.equals(str(card.get("payment_gateway_id")))) {
            throw new HttpError(400, "Card is not stored with gateway " + gateway);
        }
        return obj("data", obj("token", "tok_" + c.state().randomHex(12).toLowerCase()));
    }

    // ================================================================ shuttle

    static Object shuttleRoutes(Call c) throws HttpError {
        String building = buildingOf(c, user(c));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : c.state().shuttleRoutes) {
            if (building.equals(r.get("building_uuid"))) out.add(route(r));
        }
        return obj("data", obj("routes", out));
    }

    static Map<String, Object> route(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.remove("building_uuid");
        return m;
    }

    static Map<String, Object> shuttleRoute(Call c) throws HttpError {
        user(c);
        return route(BackendState.require(c.state().shuttleRoutes, "id", c.path("routeId"), "Route"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> shuttlePath(Call c) throws HttpError {
        Map<String, Object> route = shuttleRoute(c);
        return BackendState.require((List<Map<String, Object>>) (List<?>) listOf(route, "paths"), "id", c.path("pathId"), "Path");
    }

    @SuppressWarnings("unchecked")
    static Object shuttleStop(Call c) throws HttpError {
        Map<String, Object> path = shuttlePath(c);
        return obj("data", obj("stop",
                BackendState.require((List<Map<String, Object>>) (List<?>) listOf(path, "stops"), "id", c.path("stopId"), "Stop")));
    }

    // ================================================================ mobile access

    /** The building's MAC setup; a building without one answers enabled 0. */
    static Object macImplementation(Call c) throws HttpError {
        user(c);
        String building = c.path("buildingUuid");
        c.state().building(building);
        Map<String, Object> mac = section(c.state().macImplementations, building);
        return mac == null ? obj("enabled", 0) : mac;
    }

    /**
     * A door key for the caller's device at a MAC instance: a new hex key each call (the JustIN SDK
     * reads hex), valid accessKeySeconds, expires_at in epoch milliseconds.
     */
    @SuppressWarnings("unchecked")
    static Object accessCode(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String instance = c.path("instanceUuid");
        String building = null;
        Map<String, Object> mac = null;
        for (Map.Entry<String, Object> e : s.macImplementations.entrySet()) {
            Map<String, Object> m = (Map<String, Object>) e.getValue();
            if (instance.equals(m.get("instance_uuid"))) {
                building = e.getKey();
                mac = m;
            }
        }
        if (mac == null) throw new HttpError(404, "MAC instance not found: " + instance);
        memberBuilding(u, building);
        String device = requireString(c.json(), "device_uuid");
        String type = str(mac.get("integration_name")).startsWith("salto") ? "salto" : "qr_code";
        if ("qr_codes".equals(mac.get("integration_name"))) type = "url"; // the code's text, which the app draws as a QR code
        if ("openpath".equals(mac.get("integration_name"))) { // the setup code the Openpath SDK provisions, for one of the user's credential groups
            type = "invitation_code";
            Object group = c.json().get("credential_group_id");
            if (userCredentialGroups(c, u, instance).stream().noneMatch(g -> g.get("id").equals(group))) throw new HttpError(403, "FORBIDDEN_ERROR");
        }
        Map<String, Object> key = obj("id", s.newId(), "value", s.randomHex(32), "type", type,
                "expires_at", s.nowMillis() + s.accessKeySeconds * 1000);
        s.accessCodes.put(u.get("uuid") + "|" + instance + "|" + device, key);
        return obj("data", key);
    }

    /** The user's Openpath credential groups at a MAC instance. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> userCredentialGroups(Call c, Map<String, Object> u, String instance) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object g : listOf(c.state().credentialGroups, instance)) {
            if (listOf((Map<String, Object>) g, "user_uuids").contains(u.get("uuid"))) out.add((Map<String, Object>) g);
        }
        return out;
    }

    /** The caller's building from the path: 404 unknown, 403 not one of the user's buildings. */
    static String userBuilding(Call c, Map<String, Object> u) throws HttpError {
        String building = c.path("buildingUuid");
        c.state().building(building);
        return memberBuilding(u, building);
    }

    /** [building] when it is one of the user's buildings, else 403. */
    static String memberBuilding(Map<String, Object> u, String building) throws HttpError {
        if (!listOf(u, "building_uuids").contains(building)) throw new HttpError(403, "FORBIDDEN_ERROR");
        return building;
    }

    /** The caller's device setups at a building, oldest first. */
    static List<Map<String, Object>> deviceSetups(BackendState s, Map<String, Object> u, String building) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.deviceSetups) {
            if (d.get("user_uuid").equals(u.get("uuid")) && d.get("building_uuid").equals(building)) out.add(d);
        }
        return out;
    }

    /** An instant as the app's date parsers read it: ISO-8601 UTC with milliseconds. */
    static String isoMillis(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(millis));
    }

    /**
     * A HID device setup at the caller's building (header, else default building): the access control
     * system issues the user's credential and a new invitation code for the device's Origo SDK to redeem.
     */
    static Object deviceSetup(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String building = memberBuilding(u, buildingOf(c, u));
        Map<String, Object> setup = obj("id", s.newId(), "user_uuid", u.get("uuid"), "building_uuid", building,
                "email", u.get("email"), "invitationCode", s.randomHex(8), "status", "ISSUED",
                "createdDate", isoMillis(s.nowMillis()), "expirationDate", isoMillis(s.nowMillis() + s.invitationSeconds * 1000));
        s.deviceSetups.add(setup);
        return pick(setup, "id", "invitationCode", "status", "createdDate", "expirationDate");
    }

    /** The caller's invitation codes at the building that no device has redeemed yet. */
    static Object invitations(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : deviceSetups(c.state(), u, userBuilding(c, u))) {
            if ("ISSUED".equals(d.get("status"))) {
                out.add(obj("id", d.get("id"), "invitationCode", d.get("invitationCode"), "email", d.get("email"), "expiration", d.get("expirationDate")));
            }
        }
        return obj("data", out);
    }

    /** The device redeemed the invitation of device setup credential_id: the setup is completed. */
    static Object setupCompleted(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Object id = c.json().get("credential_id");
        if (id == null) throw new HttpError(400, "credential_id is required");
        Map<String, Object> setup = find(deviceSetups(s, u, userBuilding(c, u)), "id", id);
        if (setup == null) throw new HttpError(404, "Device setup not found: " + id);
        setup.put("status", "COMPLETED");
        setup.put("setup_completed_at", s.nowMillis());
        return Reply.noContent();
    }

    /** The caller's card state at the building: ACTIVE once a device setup issued the credential, REQUESTED once access was asked for, else none. */
    static Object acsState(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        String building = userBuilding(c, u);
        boolean issued = !deviceSetups(c.state(), u, building).isEmpty();
        boolean requested = accessRequest(c.state(), u, building) != null;
        return obj("data", issued ? obj("state", "ACTIVE") : requested ? obj("state", "REQUESTED") : obj());
    }

    /** The caller's SwiftConnect token at the building: made on the first ask, the same one after. */
    static Object scToken(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String key = u.get("uuid") + "|" + userBuilding(c, u);
        return obj("data", obj("token", s.scTokens.computeIfAbsent(key, k -> s.randomHex(16))));
    }

    /** The caller asks the building for mobile access: the request is kept once (acs-state then says REQUESTED). */
    static Object requestAccess(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String building = userBuilding(c, u);
        if (accessRequest(s, u, building) == null) {
            s.accessRequests.add(obj("id", s.newId(), "user_uuid", u.get("uuid"), "building_uuid", building, "requested_at", isoMillis(s.nowMillis())));
        }
        return Reply.noContent();
    }

    static Map<String, Object> accessRequest(BackendState s, Map<String, Object> u, String building) {
        for (Map<String, Object> r : s.accessRequests) {
            if (r.get("user_uuid").equals(u.get("uuid")) && r.get("building_uuid").equals(building)) return r;
        }
        return null;
    }

    // ================================================================ theme, traits, update blocker

    static Object theme(Call c) throws HttpError {
        user(c);
        String building = c.path("buildingUuid");
        c.state().building(building);
        Map<String, Object> theme = section(c.state().themes, building);
        if (theme == null) theme = section(c.state().themes, "default");
        if (theme == null) throw new HttpError(404, "No theme for building " + building);
        Map<String, Object> m = new LinkedHashMap<>(theme);
        m.put("buildingUuid", building);
        return m;
    }

    /** The building's utility buttons; a button with company_types shows only to those companies. */
    static Object traits(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String building = c.path("buildingUuid");
        s.building(building);
        Map<String, Object> company = find(s.companies, "uuid", u.get("company_uuid"));
        Object type = company == null ? null : company.get("type");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : records(s.traits, building)) {
            Object types = t.get("company_types");
            if (types instanceof List && !((List<?>) types).contains(type)) continue;
            out.add(t);
        }
        return obj("data", obj("utility_buttons", out));
    }

    static Object updateBlocker(Call c) throws HttpError {
        String brand = c.path("brandName");
        for (Map.Entry<String, Object> e : c.state().updateBlocker.entrySet()) {
            if (e.getKey().equalsIgnoreCase(brand)) return obj("data", obj("whitelabels", e.getValue()));
        }
        throw new HttpError(404, "Unknown brand: " + brand);
    }

    // ================================================================ track

    /** Events are kept (with the caller when signed in); a bad token is refused. */
    static Object track(Call c, String typeField) throws HttpError {
        Map<String, Object> u = c.header("Authorization") == null ? null : user(c);
        Map<String, Object> body = c.json();
        requireString(body, typeField);
        Map<String, Object> event = new LinkedHashMap<>(body);
        event.put("_user_uuid", u == null ? null : u.get("uuid"));
        event.put("_received_at", now(c.state()));
        c.state().trackEvents.add(event);
        return Reply.noContent();
    }

    // ================================================================ farms, white-label base URL

    static Object environment(Call c) throws HttpError {
        String id = requireQuery(c, "id");
        Map<String, Object> env = BackendState.require(c.state().environments, "id", id, "Environment");
        return withSelf(c, pick(env, "url", "branch"));
    }

    static Object whitelabelBaseUrls(Call c) {
        String self = str(withSelf(c, obj("url", "{self}")).get("url"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> w : c.state().whitelabel) {
            out.put(str(w.get("brand")), StubBackend.toJson(obj("apiDomain", self)));
        }
        return out;
    }

    // ================================================================ forgot password, verify

    static Object sendResetCode(Call c, boolean resend) throws HttpError {
        BackendState s = c.state();
        String email = requireString(c.json(), "email");
        Map<String, Object> u = s.userByEmail(email);
        if (u == null) throw new HttpError(404, "No user with this e-mail");
        if (resend && !s.resetCodes.containsKey(email.toLowerCase())) throw new HttpError(409, "No code was requested");
        int code = s.newCode();
        s.resetCodes.put(email.toLowerCase(), obj("code", (long) code, "expires_at", s.nowMillis() + s.codeSeconds * 1000));
        s.mail(email, "Your password reset code", "Your code is " + code, code);
        return Reply.noContent();
    }

    static Map<String, Object> checkResetCode(Call c, Map<String, Object> body) throws HttpError {
        BackendState s = c.state();
        String email = requireString(body, "email");
        Object code = StubBackend.require(body, "code");
        Map<String, Object> pending = s.resetCodes.get(email.toLowerCase());
        if (pending == null) throw new HttpError(400, "No code was requested for this e-mail");
        if (((Number) pending.get("expires_at")).longValue() <= s.nowMillis()) throw new HttpError(400, "Code expired");
        if (!str(pending.get("code")).equals(str(code))) throw new HttpError(400, "Wrong code");
        return s.userByEmail(email);
    }

    /** A valid code sets the new password, is used up, and ends the user's sessions. */
    static Object resetPassword(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> body = c.json();
        String password = requireString(body, "new_password");
        Map<String, Object> u = checkResetCode(c, body);
        if (u == null) throw new HttpError(404, "No user with this e-mail");
        s.setPassword(u, password);
        s.resetCodes.remove(str(body.get("email")).toLowerCase());
        s.endAllSessions(str(u.get("uuid")));
        return Reply.noContent();
    }

    static Object resendVerification(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        int code = s.newCode();
        u.put("verification_code", (long) code);
        u.put("verification_expires_at", s.nowMillis() + s.codeSeconds * 1000);
        s.mail(str(u.get("email")), "Verify your e-mail", "Your code is " + code, code);
        return Reply.noContent();
    }

    static Object verify(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        String code = requireQuery(c, "code");
        Object pending = u.get("verification_code");
        if (pending == null) throw new HttpError(400, "No code was sent");
        if (((Number) u.get("verification_expires_at")).longValue() <= s.nowMillis()) throw new HttpError(400, "Code expired");
        if (!str(pending).equals(code)) throw new HttpError(400, "Wrong code");
        u.remove("verification_code");
        u.remove("verification_expires_at");
        u.put("confirmed", true);
        return Reply.noContent();
    }

    // ================================================================ web identity, LiveSafe

    /** A session token for a mini-app in one of the user's buildings where the app is enabled. */
    static Object webSession(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> app = BackendState.require(s.apps, "uuid", c.path("appUuid"), "App");
        String building = requireString(c.json(), "building_uuid");
        s.building(building);
        if (!listOf(app, "building_uuids").contains(building)) throw new HttpError(404, "App not enabled in building " + building);
        if (!listOf(u, "building_uuids").contains(building)) throw new HttpError(403, "Not your building");
        String token = s.randomHex(24).toLowerCase();
        s.webSessions.add(obj("token", token, "app_uuid", app.get("uuid"), "building_uuid", building,
                "user_uuid", u.get("uuid"), "created_at", now(s)));
        return obj("data", obj("session", obj("token", token)));
    }

    static Object organization(Call c) throws HttpError {
        user(c);
        String building = c.path("buildingUuid");
        c.state().building(building);
        Map<String, Object> org = section(c.state().livesafeOrganizations, building);
        if (org == null) throw new HttpError(404, "No organization for building " + building);
        Map<String, Object> m = new LinkedHashMap<>(org);
        m.putIfAbsent("alt_building_uuid", building);
        return m;
    }
}
