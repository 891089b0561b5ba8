/*
 * Turns menu entries into bottom-bar tab models and runs their links. fromEditionMenuItem filters
 * an EditionMenuItem by app-version bounds, then by the user's favorite interests, then by
 * mandatory fields, the android_enabled flag and its condition, and returns null for anything
 * dropped. createMoreItem builds the fixed overflow tab. Each TabbarItem then resolves its icon
 * drawable by name and passes clicks to its ItemLink.
 */
package com.briterio.base.tabs

import android.content.Context
import android.graphics.drawable.Drawable

import co.novemberfive.android.application.util.getDrawable
import co.novemberfive.android.orm.type.ImageSet
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.logging.LoggingService

import com.briterio.base.CoreApp
import com.briterio.base.R
import com.briterio.base.model.provider.DataProviders
import com.briterio.base.util.VersionComparator
import com.briterio.base.util.isConditionMet
import com.briterio.edition.model.database.entity.EditionMenuItem
import com.briterio.edition.model.database.entity.ItemLink
import com.briterio.performers.model.provider.FavoritesDataProvider

/**
 * link is a var, so the target that executeAction uses can be replaced after the item is built.
 */
data class TabbarItem(
    val id: Int,
    val title: String,
    private val iconName: String?,
    val iconUrl: ImageSet?,
    val order: Int,
    var link: ItemLink?,
    val isCenterItem: Boolean = false
) {
    fun getIconDrawable(context: Context): Drawable {
        // The raw icon name is looked up in menuIconRemapping and kept as is when it has no entry,
        // so an unmapped name "more" resolves to icon_menu_more.
        val remappedIconName = iconName?.let { menuIconRemapping.getOrDefault(it, it) }

        return getDrawable(context, "icon_menu_$remappedIconName")
    }

    fun executeAction(context: Context) {
        // Does nothing when there is no link; otherwise the tab title is passed along with the
        // context.
        link?.executeAction(context, title)
    }

    companion object {
        const val TITLE = "nav_title"

        fun createMoreItem(context: Context): TabbarItem {
            val title = context.getString(R.string.more_title)
            val link = "${CoreApp.from(context).getUrlScheme()}more"

            // Id -1 and order Int.MAX_VALUE give the overflow tab the largest possible order
            // value, and its internal link is the app's URL scheme followed by "more".
            return TabbarItem(
                -1,
                title,
                "more",
                null,
                Int.MAX_VALUE,
                ItemLink(
                    "internal_link",
                    deeplink = link
                )
            )
        }

        fun fromEditionMenuItem(context: Context, item: EditionMenuItem): TabbarItem? {
            val itemId = item.id
            val itemName = item.name
            val itemIconName = item.icon_name
            val itemIconUrl = item.icon_image
            val itemOrder = item.priority
            val itemLink = item.link
            val itemIsCenterItem = item.is_center_item == true

            // Filter items based on selected interests
            val dataProviders = DataProviders.from(context)
            val myTopicIds = dataProviders.get(FavoritesDataProvider::class.java).getFavoriteInterestIds()

            // Any failure while reading the package info, or a null versionName, falls back to an
            // empty version string.
            val appVersionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }

            // First the check for min/max versions
            val minVersion = item.android_min_version
            if (minVersion != null && !VersionComparator.isRequirementMet(minVersion, appVersionName)) {
                ServiceProvider.get(LoggingService::class.java).log("MenuItem", "Skipping because the min/max version doesn't match")
                return null
            }
            val maxVersion = item.android_max_version
            // The comparator is reused with its arguments swapped: the bound comes first for the
            // minimum check and the app version comes first for the maximum check. Failing either
            // check logs the skip and drops the item.
            if (maxVersion != null && !VersionComparator.isRequirementMet(appVersionName, maxVersion)) {
                ServiceProvider.get(LoggingService::class.java).log("MenuItem", "Skipping because the min/max version doesn't match")
                return null
            }

            // Then for interests
            val itemInterests = item.interests
            // A null or empty interest list shows the item to everyone. Otherwise at least one
            // interest, compared by its string form, must be among the favorite interest ids. This
            // skip is not logged.
            if (itemInterests != null && itemInterests.isNotEmpty()) {
                if (!itemInterests.any { interest -> myTopicIds.contains(interest.toString()) }) {
                    return null
                }
            }

            // Id, name, the Android enable flag and the condition are checked only after the
            // filters above pass; a missing priority becomes order 0.
            if (itemId != null
                && itemName != null
                && item.android_enabled
                && isConditionMet(item.condition, context)
            ) {
                // Check mandatory parameters
                return TabbarItem(
                    itemId,
                    itemName,
                    itemIconName,
                    itemIconUrl,
                    itemOrder ?: 0,
                    itemLink,
                    itemIsCenterItem
                )
            }

            return null
        }
    }
}
