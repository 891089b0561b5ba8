/*
 * Turns one entry of the edition menu JSON into a menu item. Fields that are absent or JSON null
 * become null, so missing data reaches callers as null rather than failing here.
 */
package com.briterio.edition.model.database.entity

import co.novemberfive.android.orm.type.ImageSet
import org.json.JSONObject

/** An item of the edition's menu, as the edition data gives it. */
data class EditionMenuItem(
    val id: Int?,
    val name: String?,
    val icon_name: String?,
    val icon_image: ImageSet?,
    val priority: Int?,
    val link: ItemLink?,
    val is_center_item: Boolean?,
    val android_min_version: String?,
    val android_max_version: String?,
    val interests: List<Int>?,
    val android_enabled: Boolean,
    val condition: String?
) {
    companion object {
        fun fromJson(json: JSONObject): EditionMenuItem {
            // isNull is also true for absent keys, so string and int need no has() check; a
            // present value that is not a number makes getInt throw JSONException.
            fun string(key: String) = if (json.isNull(key)) null else json.getString(key)
            fun int(key: String) = if (json.isNull(key)) null else json.getInt(key)

            return EditionMenuItem(
                id = int("id"),
                name = string("name"),
                icon_name = string("icon_name"),
                icon_image = null,
                priority = int("priority"),
                link = json.optJSONObject("link")?.let { ItemLink(it.getString("type"), deeplink = it.optString("deeplink").ifEmpty { null }) },
                is_center_item = if (json.isNull("is_center_item")) null else json.getBoolean("is_center_item"),
                android_min_version = string("android_min_version"),
                android_max_version = string("android_max_version"),
                interests = json.optJSONArray("interests")?.let { array -> List(array.length()) { array.getInt(it) } },
                android_enabled = json.optBoolean("android_enabled"),
                condition = string("condition")
            )
        }
    }
}
