package com.briterio.base.tabs

/** Icon names that the edition data may use, mapped to the icon_menu_<name> drawables that the app ships. */
val menuIconRemapping: Map<String, String> = mapOf(
    "user" to "account",
    "house" to "home"
)
