package com.briterio.gamification;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher_alpha = 0x7f08014a;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_camera = 0x7f0a0067;
        public static final int badgeDetailContainer = 0x7f0a00ab;
        public static final int container = 0x7f0a017b;
        public static final int descriptionWebView = 0x7f0a01a4;
        public static final int fillSpace = 0x7f0a0232;
        public static final int groupEmptyView = 0x7f0a026d;
        public static final int guidelineBottom = 0x7f0a027e;
        public static final int guidelineEnd = 0x7f0a027f;
        public static final int guidelineStart = 0x7f0a0280;
        public static final int guidelineTop = 0x7f0a0281;
        public static final int imgEmpty = 0x7f0a02bc;
        public static final int imgNotificationBody = 0x7f0a02c2;
        public static final int imgNotificationTitle = 0x7f0a02c3;
        public static final int imgThumb = 0x7f0a02cd;
        public static final int listview = 0x7f0a0328;
        public static final int loader = 0x7f0a0329;
        public static final int loaderBackground = 0x7f0a032a;
        public static final int loaderGroup = 0x7f0a032b;
        public static final int parentContainer = 0x7f0a040d;
        public static final int sponsorBannerView = 0x7f0a04d5;
        public static final int toolbar = 0x7f0a0537;
        public static final int txtBadgeDescription = 0x7f0a0597;
        public static final int txtCompleted = 0x7f0a059c;
        public static final int txtDescription = 0x7f0a05a2;
        public static final int txtEmptyDescription = 0x7f0a05a4;
        public static final int txtEmptyTitle = 0x7f0a05a5;
        public static final int txtNotificationBody = 0x7f0a05b1;
        public static final int txtNotificationTitle = 0x7f0a05b2;
        public static final int txtTitle = 0x7f0a05bf;
        public static final int txt_toolbar_title = 0x7f0a05d7;

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_snackbar = 0x7f0d004c;
        public static final int gamification_badge_detail = 0x7f0d008f;
        public static final int gamification_badge_fragment_overview = 0x7f0d0090;
        public static final int gamification_li_badge = 0x7f0d0091;

        private layout() {
        }
    }

    public static final class menu {
        public static final int gamification_scan_button_menu = 0x7f0f0004;

        private menu() {
        }
    }
}
