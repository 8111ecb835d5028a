/*
 * Backend stand-in (stubs/): the route table of the stub server: one line per endpoint that the
 * app's Retrofit services call (com/brilatix/app/data/** /services, com/brilatix/miniappsdk/services),
 * each with a handler that works on BackendState and answers in the JSON shape of the app's
 * Moshi model. stubs/README.md lists the same endpoints; add new ones here and there.
 */
package stubs.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.Headers;

import stubs.backend.StubBackend.Call;
import stubs.backend.StubBackend.HttpError;
import stubs.backend.StubBackend.Reply;

import static stubs.backend.BackendState.find;
import static stubs.backend.BackendState.listOf;
import static stubs.backend.StubBackend.require;
import static stubs.backend.StubBackend.requireString;

final class AppRoutes {

    private AppRoutes() {
    }

    static void register(StubBackend b) {
        // ---- AuthApiService
        b.route("POST", "api/auth/login", AppRoutes::login);
        b.route("POST", "api/auth/v2/login", AppRoutes::loginV2);
        b.route("POST", "api/auth/register", AppRoutes::register);
        b.route("POST", "api/auth/v2/register", AppRoutes::registerV2);
        b.route("POST", "api/auth/logout", AppRoutes::logout);
        b.route("POST", "api/auth/upgrade", c -> c.state().upgrade(user(c)));
        b.route("POST", "api/auth/validate-email", AppRoutes::validateEmail);
        b.route("POST", "api/auth/v2/validate-email", AppRoutes::validateEmailV2);
        b.route("GET", "api/public/guest-buildings", AppRoutes::guestBuildings);
        b.route("GET", "api/public/buildings", AppRoutes::buildingsByDomain);
        b.route("GET", "api/public/whitelabel", AppRoutes::whitelabel);
        b.route("POST", "api/auth/v2/refresh", c -> c.state().refresh(requireString(c.json(), "refresh_token")));
        // ---- BuildingsPublicApiService
        b.route("GET", "api/tenant/v1/users/current/buildings", AppRoutes::currentBuildings);
        // ---- CompaniesApiService
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/companies", AppRoutes::companies);
        b.route("GET", "api/tenant/v1/companies/{companyUuid}", AppRoutes::company);
        // ---- HealthCheckApiService
        b.route("GET", "api/healthcheck", c -> obj("status", "ok"));
        // ---- HomeScreenContentApiService (the *CustomUrl calls reach these same paths)
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/categories/contents", AppRoutes::categoriesWithContents);
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/categories", AppRoutes::categories);
        b.route("GET", "api/tenant/v2/buildings/{buildingUuid}/categories/{categoryUuid}/content", AppRoutes::categoryContent);
        b.route("GET", "api/tenant/v2/buildings/{buildingUuid}/content/{contentUuid}/", AppRoutes::contentByUuid);
        b.route("GET", "api/tenant/v1/buildings/{buildingUuid}/promoted-content", AppRoutes::promotedContent);
        b.route("PUT", "api/tenant/v1/event-posts/{eventPostUuid}/recall", AppRoutes::recall);
        b.route("PUT", "api/tenant/v1/buildings/{buildingUuid}/event-posts/{eventPostUuid}/attend", AppRoutes::attend);
        b.route("PUT", "api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/claim", AppRoutes::claim);
        b.route("PUT", "api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/cancel", AppRoutes::cancelClaim);
        b.route("GET", "api/tenant/v1/event-posts/{eventPostUuid}", AppRoutes::event);
        b.route("GET", "api/tenant/v2/buildings/{buildingUuid}/sanitized-tags", AppRoutes::sanitizedTags);
        // ---- SsoApiService
        b.route("GET", "api/sso/v1/providers/{domainName}", AppRoutes::ssoProviders);
        b.route("GET", "api/sso/v1/userinfo", AppRoutes::ssoUserInfo);
        b.route("POST", "api/sso/v1/authenticate", c -> ssoAuthenticate(c, false));
        b.route("POST", "api/sso/v2/authenticate", c -> ssoAuthenticate(c, true));
        // ---- UserInfoApiService
        b.route("GET", "api/users/current", c -> userInfo(c.state(), user(c)));
        b.route("PUT", "api/users/current", AppRoutes::updateUser);
        b.route("DELETE", "api/users/current/user", AppRoutes::deleteUser);
        b.route("PUT", "api/users/{userId}", AppRoutes::updatePassword);
        b.route("POST", "api/images/upload", AppRoutes::uploadImage);
        b.route("GET", "api/images/{imageId}", AppRoutes::image);
        b.route("POST", "api/device-tokens", AppRoutes::deviceToken);
        b.route("GET", "api/tenant/v1/notifications/count", AppRoutes::notificationsCount);
        // ---- WebViewConfigApiService (GET scheme://host/config.json)
        b.route("GET", "config.json", c -> c.state().webviewConfig);
        // ---- the feature services (amenities, forum, office, payments, shuttle, MAC, ...)
        FeatureRoutes.register(b);
        // ---- MiniAppProxyService: last, its two-segment pattern would catch other paths
        b.route("POST", "{version}/{miniapp_name}", AppRoutes::miniAppProxy);
    }

    // ================================================================ helpers

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** Copies the listed keys that the record has. */
    static Map<String, Object> pick(Map<String, Object> record, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) if (record.containsKey(k)) m.put(k, record.get(k));
        return m;
    }

    static Map<String, Object> user(Call c) throws HttpError {
        return c.state().authenticate(c.headers);
    }

    static boolean isTrue(Object o) {
        return Boolean.TRUE.equals(o);
    }

    static String str(Object o) {
        return o == null ? null : o.toString();
    }

    static String now(BackendState s) {
        return Instant.ofEpochMilli(s.nowMillis()).toString();
    }

    /** limit/offset paging of a list, with the app's {total, count, paging{previous,next}}. */
    static List<Map<String, Object>> page(List<Map<String, Object>> all, int offset, int limit) throws HttpError {
        if (offset < 0 || limit < 0) throw new HttpError(400, "limit and offset must not be negative");
        int from = Math.min(offset, all.size());
        int to = Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    static Map<String, Object> paging(Call c, int offset, int limit, int total) {
        String base = "/" + c.path + "?limit=" + limit + "&offset=";
        return obj("previous", offset > 0 ? base + Math.max(0, offset - limit) : null,
                "next", offset + limit < total ? base + (offset + limit) : null);
    }

    // ================================================================ renderings (app model shapes)

    static Object confirmedInt(Map<String, Object> u) {
        return isTrue(u.get("confirmed")) ? 1 : 0;
    }

    /** UserAuth (api/auth/login, v2/login). */
    static Map<String, Object> userAuth(Map<String, Object> u) {
        Map<String, Object> m = pick(u, "id", "uuid", "first_name", "last_name", "email", "avatar_url",
                "hero_image_url", "job_title", "phone", "signup_app_brand", "created_at", "updated_at", "roles");
        m.put("confirmed", confirmedInt(u));
        m.put("test", 0);
        m.put("hqo", false);
        return m;
    }

    /** SignUpAuthUser (register, v2/register). */
    static Map<String, Object> signUpUser(Map<String, Object> u) {
        Map<String, Object> m = pick(u, "id", "uuid", "first_name", "last_name", "email", "avatar_url",
                "hero_image_url", "signup_app_brand", "created_at", "updated_at");
        m.put("confirmed", isTrue(u.get("confirmed")));
        m.put("test", false);
        return m;
    }

    /** UserInfo (api/users/current). */
    static Map<String, Object> userInfo(BackendState s, Map<String, Object> u) {
        Map<String, Object> m = pick(u, "id", "uuid", "first_name", "last_name", "email", "avatar_url",
                "hero_image_url", "company_uuid", "job_title", "phone", "signup_app_brand", "created_at",
                "updated_at", "roles", "default_building_uuid", "terms_accepted", "email_accepted");
        m.put("confirmed", confirmedInt(u));
        m.put("test", 0);
        m.put("hqo", false);
        m.put("pm", false);
        return m;
    }

    /** Building (BuildingData.data.buildings[]). */
    static Map<String, Object> building(Map<String, Object> b) {
        return pick(b, "uuid", "name", "display_name", "address", "street_number", "route", "locale", "timezone",
                "currency_type", "image_url", "hero_image_url", "description", "allows_guest_signup",
                "portfolio_uuid", "asset_uuid", "url", "secondary_content");
    }

    /** SignupBuilding (public building lists). */
    static Map<String, Object> signupBuilding(Map<String, Object> b) {
        return pick(b, "id", "uuid", "name", "image_url");
    }

    /** companies/entities Company. */
    static Map<String, Object> company(Map<String, Object> c) {
        return pick(c, "uuid", "name", "address_1", "city", "state", "zipcode", "latitude", "longitude", "tagline",
                "url", "menu_link", "hero_image_url", "logo_url", "description", "directions", "starting_time",
                "ending_time", "twitter_handle", "facebook_handle", "phone_number", "is_vendor", "is_ordering_enabled",
                "type");
    }

    static String companyName(BackendState s, Object companyUuid) {
        Map<String, Object> c = find(s.companies, "uuid", companyUuid);
        return c == null ? null : str(c.get("name"));
    }

    /** CategoryInfo (items of a category in categories/contents). */
    static Map<String, Object> categoryInfo(Map<String, Object> content) {
        Map<String, Object> m = pick(content, "uuid", "type", "title", "subtitle", "image_url", "image_alt_text",
                "start_at", "rsvp_enabled");
        m.put("active", true);
        m.put("description_title", content.get("subtitle"));
        return m;
    }

    /** HomeContent (v2 category content). */
    static Map<String, Object> homeContent(Map<String, Object> content) {
        Map<String, Object> m = pick(content, "uuid", "type", "title", "subtitle", "description", "image_url",
                "image_alt_text", "cta_url", "cta_label", "url", "directions", "start_at", "end_at", "discounts");
        m.put("display_calendar_icon", "EVENT_POST".equals(content.get("type")));
        m.put("display_start_at", content.get("start_at"));
        return m;
    }

    /** HomePromotedContent. */
    static Map<String, Object> promoted(Map<String, Object> content) {
        Map<String, Object> m = pick(content, "uuid", "type", "title", "subtitle", "description", "image_url",
                "image_alt_text", "price", "rsvp_enabled", "start_at", "end_at", "discounts");
        m.put("active", true);
        m.put("display_calendar_icon", "EVENT_POST".equals(content.get("type")));
        m.put("display_start_at", content.get("start_at"));
        return m;
    }

    /** UniversalContent, with claims_details for the asking user. */
    static Map<String, Object> universal(BackendState s, Map<String, Object> content, Map<String, Object> user) {
        Map<String, Object> m = pick(content, "id", "uuid", "type", "title", "subtitle", "description", "image_url",
                "image_alt_text", "start_at", "end_at", "cta_url", "cta_label", "claimable", "max_claims_total",
                "max_claims_per_user", "claims_reset_interval", "rsvp_enabled", "capacity", "url", "directions",
                "price", "currency_type", "building_uuid", "created_at", "updated_at");
        m.put("display_start_at", content.get("start_at"));
        m.put("display_end_at", content.get("end_at"));
        m.put("host_company_uuid", content.get("company_uuid"));
        m.put("host_company_name", companyName(s, content.get("company_uuid")));
        String type = str(content.get("type"));
        String me = str(user.get("uuid"));
        if ("EVENT_POST".equals(type)) {
            List<Object> attendants = listOf(content, "attendants");
            boolean attending = attendants.contains(me);
            Object cap = content.get("capacity");
            boolean full = cap instanceof Number && attendants.size() >= ((Number) cap).intValue();
            m.put("cta_type", "CLAIM");
            m.put("claims_details", obj("count", attendants.size(), "user_count", attending ? 1 : 0,
                    "status", attending ? "Attending" : null, "is_claimable", !attending && !full));
        } else if ("OFFER".equals(type)) {
            List<Object> claimers = listOf(content, "claimers");
            int mine = count(claimers, me);
            m.put("cta_type", "CLAIM");
            m.put("claims_details", obj("count", claimers.size(), "user_count", mine,
                    "status", mine > 0 ? "Confirmed" : null, "is_claimable", offerClaimable(content, claimers, me)));
        }
        return m;
    }

    /** EventPost (Event.data). */
    static Map<String, Object> eventPost(BackendState s, Map<String, Object> content) {
        Map<String, Object> m = pick(content, "id", "uuid", "title", "subtitle", "description", "image_url",
                "start_at", "end_at", "url", "rsvp_enabled", "price", "capacity", "directions", "cta_url", "cta_label",
                "company_uuid", "created_at", "updated_at");
        List<Object> attendants = listOf(content, "attendants");
        m.put("user_count", attendants.size());
        m.put("attendants", new ArrayList<>(attendants));
        m.put("company_name", companyName(s, content.get("company_uuid")));
        m.put("is_published", true);
        return m;
    }

    /** OfferData (OfferResponse.data). id is not nullable in the app's adapter. */
    static Map<String, Object> offerData(BackendState s, Map<String, Object> content, Map<String, Object> user) {
        Map<String, Object> m = pick(content, "id", "uuid", "title", "description", "directions", "image_url",
                "claimable", "cta_url", "cta_label", "max_claims_per_user", "claims_reset_interval", "max_claims_total",
                "company_uuid", "created_at", "updated_at", "url");
        List<Object> claimers = listOf(content, "claimers");
        m.put("description_title", content.get("subtitle"));
        m.put("active_at", content.get("start_at"));
        m.put("expires_at", content.get("end_at"));
        m.put("active", true);
        m.put("is_eligible", offerClaimable(content, claimers, str(user.get("uuid"))));
        m.put("num_claims", claimers.size());
        m.put("claimers", new ArrayList<>(claimers));
        m.put("company_name", companyName(s, content.get("company_uuid")));
        return m;
    }

    static int count(List<Object> list, Object value) {
        int n = 0;
        for (Object o : list) if (o.equals(value)) n++;
        return n;
    }

    static boolean offerClaimable(Map<String, Object> offer, List<Object> claimers, String me) {
        if (!isTrue(offer.get("claimable"))) return false;
        Object perUser = offer.get("max_claims_per_user");
        Object total = offer.get("max_claims_total");
        if (perUser instanceof Number && count(claimers, me) >= ((Number) perUser).intValue()) return false;
        return !(total instanceof Number && claimers.size() >= ((Number) total).intValue());
    }

    // ================================================================ auth

    static Map<String, Object> checkCredentials(Call c) throws HttpError {
        Map<String, Object> body = c.json();
        String email = requireString(body, "email");
        String password = requireString(body, "password");
        Map<String, Object> u = c.state().userByEmail(email);
        if (u == null || !c.state().checkPassword(u, password)) throw new HttpError(401, "Wrong e-mail or password");
        if (isTrue(u.get("deactivated"))) throw new HttpError(403, "Account deactivated");
        return u;
    }

    static Object login(Call c) throws HttpError {
        Map<String, Object> u = checkCredentials(c);
        return obj("user", userAuth(u), "token", c.state().legacyToken(u));
    }

    static Object loginV2(Call c) throws HttpError {
        Map<String, Object> u = checkCredentials(c);
        Map<String, Object> out = obj("user", userAuth(u));
        out.putAll(c.state().tokenPair(u));
        return out;
    }

    static Map<String, Object> signUp(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> body = c.json();
        String email = requireString(body, "email");
        String password = requireString(body, "password");
        String buildingUuid = str(body.get("building_uuid"));
        if (buildingUuid == null && body.get("building_id") != null) {
            buildingUuid = str(BackendState.require(s.buildings, "id", body.get("building_id"), "Building").get("uuid"));
        }
        if (buildingUuid != null) s.building(buildingUuid);
        Map<String, Object> u = s.createUser(email, password, str(body.get("first_name")), str(body.get("last_name")),
                buildingUuid, "user");
        if (body.containsKey("avatar_url")) u.put("avatar_url", body.get("avatar_url"));
        if (body.get("is_term_accepted") != null) u.put("terms_accepted", body.get("is_term_accepted"));
        if (body.get("is_email_accepted") != null) u.put("email_accepted", body.get("is_email_accepted"));
        setCompanyByDomain(s, u);
        return u;
    }

    static Object register(Call c) throws HttpError {
        Map<String, Object> u = signUp(c);
        return obj("token", c.state().legacyToken(u), "user", signUpUser(u));
    }

    static Object registerV2(Call c) throws HttpError {
        Map<String, Object> u = signUp(c);
        Map<String, Object> out = obj("user", signUpUser(u));
        out.putAll(c.state().tokenPair(u));
        return out;
    }

    /** Ends the caller's session; a blank Authorization (the app's second logout after deleting the account) has none to end. */
    static Object logout(Call c) throws HttpError {
        String auth = c.header("Authorization");
        if (auth != null && !auth.isBlank()) c.state().endSession(user(c));
        return Reply.noContent();
    }

    /** v1 routes on the status: 200 new user of a known domain, 403 existing user, 401 unknown domain. */
    static Object validateEmail(Call c) throws HttpError {
        String email = requireString(c.json(), "email");
        BackendState s = c.state();
        Map<String, Object> body = StubBackend.error(200, "ok", "/" + c.path);
        if (s.userByEmail(email) != null) throw new HttpError(403, "User exists");
        if (s.buildingsForDomain(email).isEmpty()) throw new HttpError(401, "Unknown e-mail domain");
        return body;
    }

    /** v2 describes an existing user (created_by = who made it); "" = does not exist, known domain. */
    static Object validateEmailV2(Call c) throws HttpError {
        String email = requireString(c.json(), "email");
        BackendState s = c.state();
        Map<String, Object> u = s.userByEmail(email);
        if (u == null) {
            if (s.buildingsForDomain(email).isEmpty()) throw new HttpError(401, "Unknown e-mail domain");
            return obj("confirmed", false, "deactivated", false, "email", false, "first_name", false,
                    "last_name", false, "terms_accepted", false, "created_by", "");
        }
        return obj("confirmed", isTrue(u.get("confirmed")), "deactivated", isTrue(u.get("deactivated")),
                "email", true, "first_name", u.get("first_name") != null, "last_name", u.get("last_name") != null,
                "terms_accepted", isTrue(u.get("terms_accepted")), "created_by", u.getOrDefault("created_by", "user"));
    }

    static Object guestBuildings(Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : c.state().buildings) {
            if (isTrue(b.get("allows_guest_signup"))) out.add(signupBuilding(b));
        }
        return out;
    }

    static Object buildingsByDomain(Call c) throws HttpError {
        String domain = c.query("domain");
        if (domain == null || domain.isBlank()) throw new HttpError(400, "Missing query parameter: domain");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : c.state().buildingsForDomain(domain)) out.add(signupBuilding(b));
        return out;
    }

    static Object whitelabel(Call c) throws HttpError {
        String brand = c.query("brand");
        if (brand == null || brand.isBlank()) throw new HttpError(400, "Missing query parameter: brand");
        for (Map<String, Object> w : c.state().whitelabel) {
            if (brand.equalsIgnoreCase(str(w.get("brand")))) return w;
        }
        throw new HttpError(404, "Brand not found: " + brand);
    }

    // ================================================================ buildings, companies

    static Object currentBuildings(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        List<Object> out = new ArrayList<>();
        for (Object uuid : listOf(u, "building_uuids")) {
            Map<String, Object> b = find(c.state().buildings, "uuid", uuid);
            if (b != null) out.add(building(b));
        }
        return obj("data", obj("buildings", out));
    }

    static Object companies(Call c) throws HttpError {
        user(c);
        String buildingUuid = c.path("buildingUuid");
        c.state().building(buildingUuid);
        String typesParam = c.query("company_types");
        List<String> types = typesParam == null || typesParam.isBlank() ? null : Arrays.asList(typesParam.split(","));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> co : c.state().companies) {
            if (!listOf(co, "building_uuids").contains(buildingUuid)) continue;
            if (types != null && !types.contains(str(co.get("type")))) continue;
            all.add(co);
        }
        int offset = c.queryInt("offset", 0);
        int limit = c.queryInt("limit", all.size() == 0 ? 20 : all.size());
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> co : page(all, offset, limit)) list.add(company(co));
        return obj("data", obj("companies", list), "total", all.size(), "count", list.size(),
                "paging", paging(c, offset, limit, all.size()));
    }

    static Object company(Call c) throws HttpError {
        user(c);
        return obj("data", company(BackendState.require(c.state().companies, "uuid", c.path("companyUuid"), "Company")));
    }

    // ================================================================ home content

    static List<Map<String, Object>> contentsOf(BackendState s, String categoryUuid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : s.contents) {
            if (listOf(item, "category_uuids").contains(categoryUuid)) out.add(item);
        }
        return out;
    }

    static Map<String, Object> categoryData(BackendState s, Map<String, Object> cat) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : contentsOf(s, str(cat.get("uuid")))) items.add(categoryInfo(item));
        return obj("uuid", cat.get("uuid"), "name", cat.get("name"), "contents", items);
    }

    static Object categoriesReply(Call c, List<Map<String, Object>> all) throws HttpError {
        int offset = c.queryInt("offset", 0);
        int limit = c.queryInt("limit", Math.max(all.size(), 1));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> cat : page(all, offset, limit)) list.add(categoryData(c.state(), cat));
        return obj("data", obj("categories", list), "total", all.size(), "count", list.size(),
                "paging", paging(c, offset, limit, all.size()));
    }

    static List<Map<String, Object>> buildingCategories(Call c) throws HttpError {
        user(c);
        String buildingUuid = c.path("buildingUuid");
        c.state().building(buildingUuid);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cat : c.state().categories) {
            if (buildingUuid.equals(cat.get("building_uuid"))) out.add(cat);
        }
        return out;
    }

    /** Active categories with their items, ordered by orderByProperty (name) asc/desc. */
    static Object categoriesWithContents(Call c) throws HttpError {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> cat : buildingCategories(c)) if (isTrue(cat.get("active"))) all.add(cat);
        String prop = c.query("orderByProperty") == null ? "name" : c.query("orderByProperty");
        boolean desc = !"asc".equalsIgnoreCase(c.query("orderBy"));
        all.sort((x, y) -> {
            int r = String.valueOf(x.get(prop)).compareToIgnoreCase(String.valueOf(y.get(prop)));
            return desc ? -r : r;
        });
        return categoriesReply(c, all);
    }

    /** Categories filtered by categoryType (when given) and by active=true/false. */
    static Object categories(Call c) throws HttpError {
        String type = c.query("categoryType");
        String active = c.query("active");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> cat : buildingCategories(c)) {
            if (type != null && !type.equals(cat.get("type"))) continue;
            if (active != null && Boolean.parseBoolean(active) != isTrue(cat.get("active"))) continue;
            all.add(cat);
        }
        return categoriesReply(c, all);
    }

    static Object categoryContent(Call c) throws HttpError {
        List<Map<String, Object>> cats = buildingCategories(c);
        String categoryUuid = c.path("categoryUuid");
        BackendState.require(cats, "uuid", categoryUuid, "Category");
        List<Map<String, Object>> all = contentsOf(c.state(), categoryUuid);
        int offset = c.queryInt("offset", 0);
        int limit = c.queryInt("limit", 10);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : page(all, offset, limit)) list.add(homeContent(item));
        return obj("data", obj("content", list, "offset", offset, "count", list.size(), "total", all.size()));
    }

    static Map<String, Object> contentIn(Call c, String buildingUuid, String contentUuid, String type)
            throws HttpError {
        c.state().building(buildingUuid);
        Map<String, Object> item = find(c.state().contents, "uuid", contentUuid);
        if (item == null || !buildingUuid.equals(item.get("building_uuid"))
                || (type != null && !type.equals(item.get("type")))) {
            throw new HttpError(404, "Content not found: " + contentUuid);
        }
        return item;
    }

    static Object contentByUuid(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        Map<String, Object> item = contentIn(c, c.path("buildingUuid"), c.path("contentUuid"), null);
        return obj("data", obj("content", universal(c.state(), item, u)));
    }

    static Object promotedContent(Call c) throws HttpError {
        user(c);
        String buildingUuid = c.path("buildingUuid");
        c.state().building(buildingUuid);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> item : c.state().contents) {
            if (buildingUuid.equals(item.get("building_uuid")) && isTrue(item.get("promoted"))) list.add(promoted(item));
        }
        return obj("data", obj("contents", list));
    }

    static Map<String, Object> eventByUuid(Call c) throws HttpError {
        Map<String, Object> item = find(c.state().contents, "uuid", c.path("eventPostUuid"));
        if (item == null || !"EVENT_POST".equals(item.get("type"))) {
            throw new HttpError(404, "Event not found: " + c.path("eventPostUuid"));
        }
        return item;
    }

    static Object event(Call c) throws HttpError {
        user(c);
        return obj("data", eventPost(c.state(), eventByUuid(c)));
    }

    /** RSVP: the user joins the event's attendants; 409 when RSVP is off or the event is full. */
    static Object attend(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        Map<String, Object> item = contentIn(c, c.path("buildingUuid"), c.path("eventPostUuid"), "EVENT_POST");
        if (!isTrue(item.get("rsvp_enabled"))) throw new HttpError(409, "RSVP is not enabled for this event");
        List<Object> attendants = listOf(item, "attendants");
        if (!attendants.contains(u.get("uuid"))) {
            Object cap = item.get("capacity");
            if (cap instanceof Number && attendants.size() >= ((Number) cap).intValue()) {
                throw new HttpError(409, "Event is at capacity");
            }
            attendants.add(u.get("uuid"));
        }
        return obj("data", eventPost(c.state(), item));
    }

    static Object recall(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        Map<String, Object> item = eventByUuid(c);
        if (!listOf(item, "attendants").remove(u.get("uuid"))) throw new HttpError(409, "Not attending this event");
        return obj("data", eventPost(c.state(), item));
    }

    static Object claim(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        Map<String, Object> item = contentIn(c, c.path("buildingUuid"), c.path("offerUuid"), "OFFER");
        List<Object> claimers = listOf(item, "claimers");
        if (!offerClaimable(item, claimers, str(u.get("uuid")))) throw new HttpError(409, "Offer cannot be claimed");
        claimers.add(u.get("uuid"));
        return obj("data", offerData(c.state(), item, u));
    }

    static Object cancelClaim(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        Map<String, Object> item = contentIn(c, c.path("buildingUuid"), c.path("offerUuid"), "OFFER");
        if (!listOf(item, "claimers").remove(u.get("uuid"))) throw new HttpError(409, "Offer not claimed");
        return obj("data", offerData(c.state(), item, u));
    }

    static Object sanitizedTags(Call c) throws HttpError {
        user(c);
        String buildingUuid = c.path("buildingUuid");
        c.state().building(buildingUuid);
        Object tags = c.state().sanitizedTags.get(buildingUuid);
        return obj("data", obj("sanitized_tags", tags == null ? new ArrayList<>() : tags));
    }

    // ================================================================ SSO

    static Map<String, Object> ssoDomain(BackendState s, String domain) {
        for (Map<String, Object> d : s.ssoDomains) {
            if (domain.equalsIgnoreCase(str(d.get("domain")))) return d;
        }
        return null;
    }

    /** A known domain starts a transaction; a plain tenant domain answers with no providers. */
    static Object ssoProviders(Call c) throws HttpError {
        BackendState s = c.state();
        String domain = BackendState.domainOf(c.path("domainName"));
        Map<String, Object> d = ssoDomain(s, domain);
        if (d == null) {
            if (s.buildingsForDomain(domain).isEmpty()) throw new HttpError(404, "Unknown domain: " + domain);
            return obj("domain", domain, "transaction_uuid", null, "sso_required", false,
                    "oidc_providers", new ArrayList<>(), "saml_providers", new ArrayList<>());
        }
        String tx = BackendState.newUuid();
        s.ssoTransactions.put(tx, obj("domain", domain));
        return obj("domain", domain, "transaction_uuid", tx, "sso_required", isTrue(d.get("sso_required")),
                "oidc_providers", d.get("oidc_providers"), "saml_providers", d.get("saml_providers"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> ssoIdentity(Call c, String txUuid, String email) throws HttpError {
        if (txUuid == null || txUuid.isBlank()) throw new HttpError(400, "Missing query parameter: uuid");
        Map<String, Object> tx = c.state().ssoTransactions.get(txUuid);
        if (tx == null) throw new HttpError(404, "Unknown SSO transaction");
        if (email == null || email.isBlank()) throw new HttpError(400, "Missing query parameter: email");
        if (!BackendState.domainOf(email).equalsIgnoreCase(str(tx.get("domain")))) {
            throw new HttpError(400, "E-mail is not of the transaction's domain");
        }
        Map<String, Object> d = ssoDomain(c.state(), str(tx.get("domain")));
        Object ids = d == null ? null : d.get("identities");
        Object identity = ids instanceof Map ? ((Map<String, Object>) ids).get(email.toLowerCase()) : null;
        if (identity == null) throw new HttpError(401, "The identity provider does not know this user");
        return (Map<String, Object>) identity;
    }

    static Object ssoUserInfo(Call c) throws HttpError {
        return pick(ssoIdentity(c, c.query("uuid"), c.query("email")), "given_name", "family_name");
    }

    /** Signs in the IdP's user; creates the tenant user when a create-user body comes with it. */
    static Object ssoAuthenticate(Call c, boolean v2) throws HttpError {
        BackendState s = c.state();
        String email = c.query("email");
        Map<String, Object> identity = ssoIdentity(c, c.query("uuid"), email);
        Map<String, Object> u = s.userByEmail(email);
        if (u == null) {
            if (c.body.length == 0) throw new HttpError(404, "No user for this e-mail; send the sign-up details");
            Map<String, Object> body = c.json();
            String buildingUuid = str(body.get("building_uuid"));
            if (buildingUuid != null) s.building(buildingUuid);
            Object first = body.get("first_name") != null ? body.get("first_name") : identity.get("given_name");
            Object last = body.get("last_name") != null ? body.get("last_name") : identity.get("family_name");
            u = s.createUser(email, null, str(first), str(last), buildingUuid, "sso");
            setCompanyByDomain(s, u);
        }
        if (!v2) return obj("email", u.get("email"), "uuid", u.get("uuid"), "token", s.legacyToken(u));
        Map<String, Object> out = obj("email", u.get("email"), "uuid", u.get("uuid"));
        out.putAll(s.tokenPair(u));
        return out;
    }

    // ================================================================ users

    static void setCompanyByDomain(BackendState s, Map<String, Object> u) {
        String domain = BackendState.domainOf(str(u.get("email")));
        for (Map<String, Object> co : s.companies) {
            if (domain.equalsIgnoreCase(str(co.get("email_domain")))) u.put("company_uuid", co.get("uuid"));
        }
    }

    /** UserUpdate: only the fields sent change; a new default building joins the user's buildings. */
    static Object updateUser(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> body = c.json();
        if (body.get("buildings_uuid") instanceof List) {
            List<Object> uuids = new ArrayList<>();
            for (Object uuid : (List<?>) body.get("buildings_uuid")) {
                s.building(str(uuid));
                if (!uuids.contains(uuid)) uuids.add(uuid);
            }
            u.put("building_uuids", uuids);
        }
        if (body.get("default_building_uuid") != null) {
            String uuid = str(body.get("default_building_uuid"));
            s.building(uuid);
            if (!listOf(u, "building_uuids").contains(uuid)) listOf(u, "building_uuids").add(uuid);
            u.put("default_building_uuid", uuid);
        }
        for (String k : new String[] {"first_name", "last_name", "avatar_url"}) {
            if (body.containsKey(k)) u.put(k, body.get(k));
        }
        if (body.get("is_term_accepted") != null) u.put("terms_accepted", body.get("is_term_accepted"));
        if (body.get("is_email_accepted") != null) u.put("email_accepted", body.get("is_email_accepted"));
        if (isTrue(body.get("set_user_company"))) setCompanyByDomain(s, u);
        u.put("updated_at", now(s));
        return userInfo(s, u);
    }

    static Object updatePassword(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> me = user(c);
        String userId = c.path("userId");
        Map<String, Object> target = find(s.users, "id", userId);
        if (target == null) target = BackendState.require(s.users, "uuid", userId, "User");
        if (target != me) throw new HttpError(403, "Not your account");
        Map<String, Object> body = c.json();
        String current = requireString(body, "password");
        String next = requireString(body, "new_password");
        if (!s.checkPassword(me, current)) throw new HttpError(406, "Current password is wrong");
        if (s.checkPassword(me, next)) throw new HttpError(409, "Password has been used");
        s.setPassword(me, next);
        return obj("status", "ok");
    }

    static Object deleteUser(Call c) throws HttpError {
        c.state().deleteUser(user(c));
        return Reply.noContent();
    }

    /** multipart/form-data: the first part's bytes are stored; the reply names where they are. */
    static Object uploadImage(Call c) throws HttpError {
        user(c);
        byte[] data = firstPart(c);
        String id = BackendState.newUuid();
        c.state().images.put(id, data);
        return obj("path", "/api/images/" + id);
    }

    static Object image(Call c) throws HttpError {
        byte[] data = c.state().images.get(c.path("imageId"));
        if (data == null) throw new HttpError(404, "Image not found");
        return new Reply(200, data);
    }

    static byte[] firstPart(Call c) throws HttpError {
        String type = c.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new HttpError(400, "Expected multipart/form-data");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(c.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headersEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headersEnd + 4);
        if (end < 0) throw new HttpError(400, "Missing image part");
        return Arrays.copyOfRange(c.body, headersEnd + 4, end);
    }

    static Object deviceToken(Call c) throws HttpError {
        BackendState s = c.state();
        Map<String, Object> u = user(c);
        Map<String, Object> body = c.json();
        String token = requireString(body, "device_token");
        Map<String, Object> record = find(s.deviceTokens, "device_token", token);
        if (record == null) {
            record = obj("id", s.newId(), "device_token", token, "created_at", now(s));
            s.deviceTokens.add(record);
        }
        record.put("platform", body.get("platform"));
        record.put("app_uuid", body.get("app_uuid"));
        record.put("user_id", u.get("id"));
        record.put("app_brand", u.get("signup_app_brand"));
        record.put("enabled", true);
        record.put("updated_at", now(s));
        return record;
    }

    static Object notificationsCount(Call c) throws HttpError {
        Map<String, Object> u = user(c);
        String status = c.query("status");
        if (status == null || status.isBlank()) throw new HttpError(400, "Missing query parameter: status");
        int n = 0;
        for (Map<String, Object> note : c.state().notifications) {
            if (u.get("uuid").equals(note.get("user_uuid")) && status.equalsIgnoreCase(str(note.get("status")))) n++;
        }
        return obj("data", obj("count", n));
    }

    // ================================================================ mini-app proxy

    private static final String[] VERBS = {null, "POST", "GET", "PUT", "PATCH", "DELETE"};

    /**
     * Runs the mini-app's command against this server's own route table, as the signed-in user of
     * the hqo-authorization header, and answers with that call's status and body.
     */
    @SuppressWarnings("unchecked")
    static Object miniAppProxy(Call c) throws HttpError {
        if (!c.path("version").matches("v\\d+(\\.\\d+)*")) throw new HttpError(404, "No such endpoint");
        String auth = c.header("hqo-authorization");
        c.state().authenticate(auth == null ? null : List.of(auth));
        Map<String, Object> body = c.json();
        Object commandObj = require(body, "command");
        if (!(commandObj instanceof Map)) throw new HttpError(400, "command must be an object");
        Map<String, Object> command = (Map<String, Object>) commandObj;
        Object verb = require(command, "verb");
        String method = verb instanceof Number ? verbName(((Number) verb).intValue()) : str(verb).toUpperCase();
        String rurl = requireString(command, "rurl");
        String path = rurl.contains("://") ? java.net.URI.create(rurl).getPath() : rurl;
        Map<String, String> query = new LinkedHashMap<>();
        int q = path.indexOf('?');
        if (q >= 0) {
            query.putAll(StubBackend.parseQuery(path.substring(q + 1)));
            path = path.substring(0, q);
        }
        if (command.get("params") instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) command.get("params")).entrySet()) {
                query.put(e.getKey(), str(e.getValue()));
            }
        }
        Headers headers = new Headers();
        if (command.get("headers") instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) command.get("headers")).entrySet()) {
                headers.add(e.getKey(), str(e.getValue()));
            }
        }
        headers.set("Authorization", "bearer " + BackendState.stripScheme(auth));
        Object payload = command.get("payload");
        byte[] inner = payload == null ? new byte[0]
                : (payload instanceof String ? (String) payload : StubBackend.toJson(payload))
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        StubBackend.Result r = c.backend().dispatch(method, path, query, headers, inner);
        return new Reply(r.status, r.body);
    }

    static String verbName(int value) throws HttpError {
        if (value < 1 || value >= VERBS.length) throw new HttpError(400, "Unknown verb: " + value);
        return VERBS[value];
    }
}
