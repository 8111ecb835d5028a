/*
 * Branch's server stand-in (stubs/): no Branch account or network can be had, so this answers the requests of
 * the real io.branch library through its own network hook (Branch.setBranchRemoteInterface). It is not part of
 * the app. It keeps the links it made, each on the app's link domain under an id of its own:
 * - v1/url (a link made for a share): the link's params kept under a new id, answered with the link;
 * - v1/install, v1/open (a session): a new session; when the request names a kept link (its click id, or the
 *   link itself as an app link), the answer carries the link's params as Branch's server gives them, else none.
 * There is no browser or redirect here, so a link's click id is its id. Tests make a link with [link].
 */
package stubs.branch

import io.branch.referral.network.BranchRemoteInterface
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

class BranchServer(private val linkDomain: String) : BranchRemoteInterface() {

    private val links = ConcurrentHashMap<String, JSONObject>()
    private val ids = AtomicInteger()

    /** Makes a link on the app's link domain for [params], as the dashboard or a share does; opening it gives them back. */
    fun link(params: JSONObject): String {
        val id = "l" + ids.incrementAndGet()
        links[id] = JSONObject(params.toString())
        return "https://$linkDomain/$id"
    }

    override fun doRestfulGet(url: String): BranchResponse = notFound(url)

    override fun doRestfulPost(url: String, payload: JSONObject): BranchResponse = when (val path = URI(url).path.trimStart('/')) {
        "v1/url" -> BranchResponse(JSONObject().put("url", link(payload.optJSONObject("data") ?: JSONObject())).toString(), 200)
        "v1/install", "v1/open" -> BranchResponse(session(payload, path == "v1/install").toString(), 200)
        else -> notFound(url)
    }

    private fun notFound(url: String) = BranchResponse(JSONObject().put("error", "no such endpoint: $url").toString(), 404)

    private fun session(payload: JSONObject, install: Boolean): JSONObject {
        val bundle = payload.optString("randomized_bundle_token").ifBlank { "b" + ids.incrementAndGet() }
        // "link" is the app user's own link (Branch's identity link), which Branch keeps from every session
        val answer = JSONObject().put("session_id", "s" + ids.incrementAndGet()).put("randomized_bundle_token", bundle)
            .put("randomized_device_token", payload.optString("randomized_device_token").ifBlank { "d" + ids.incrementAndGet() })
            .put("link", "https://$linkDomain/?%24identity_id=$bundle")
        val id = payload.optString("link_identifier").ifBlank { null }
            ?: listOf("android_app_link_url", "external_intent_uri").map { linkId(payload.optString(it)) }.firstOrNull { it != null }
        val params = id?.let { links[it] } ?: return answer.put("data", JSONObject().put("+clicked_branch_link", false)
            .put("+is_first_session", install).toString())
        return answer.put("link_click_id", id).put("data", JSONObject(params.toString()).put("+clicked_branch_link", true)
            .put("+match_guaranteed", true).put("+is_first_session", install).put("~referring_link", "https://$linkDomain/$id").toString())
    }

    /** The id of [url] when it is a link on the app's link domain. */
    private fun linkId(url: String): String? = runCatching { URI(url) }.getOrNull()
        ?.takeIf { it.host?.equals(linkDomain, ignoreCase = true) == true }?.path?.trim('/')?.takeIf { it.isNotEmpty() }
}
