package com.briterio.lineup;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int artist_item_container = 0x7f0a009a;
        public static final int artistview = 0x7f0a009b;
        public static final int btn_favorite = 0x7f0a0117;
        public static final int contentContainer = 0x7f0a017f;
        public static final int dayselector = 0x7f0a019b;
        public static final int empty_body = 0x7f0a01e8;
        public static final int empty_container = 0x7f0a01e9;
        public static final int empty_title = 0x7f0a01ea;
        public static final int explore_lineup = 0x7f0a0226;
        public static final int guidelineEnd = 0x7f0a027f;
        public static final int guidelineStart = 0x7f0a0280;
        public static final int img_artist = 0x7f0a02d2;
        public static final int lineup_container = 0x7f0a0319;
        public static final int overlay = 0x7f0a0403;
        public static final int pager = 0x7f0a040a;
        public static final int root_view = 0x7f0a045c;
        public static final int sponsorBannerView = 0x7f0a04d5;
        public static final int tabs = 0x7f0a04fb;
        public static final int toolbar = 0x7f0a0537;
        public static final int toolbarContent = 0x7f0a0538;
        public static final int txt_info = 0x7f0a05ce;
        public static final int txt_stage = 0x7f0a05d4;
        public static final int txt_title = 0x7f0a05d6;
        public static final int txt_toolbar_title = 0x7f0a05d7;

        private id() {
        }
    }

    public static final class layout {
        public static final int lineup_day_performance_listitem = 0x7f0d0098;
        public static final int lineup_fragment_artists = 0x7f0d0099;
        public static final int lineup_fragment_day = 0x7f0d009a;
        public static final int lineup_fragment_lineup = 0x7f0d009b;
        public static final int lineup_listitem_artist = 0x7f0d009c;
        public static final int lineup_listitem_grid_artist = 0x7f0d009d;
        public static final int lineup_view_favorite_sectionheader = 0x7f0d009e;

        private layout() {
        }
    }

    public static final class menu {
        public static final int artist_menu = 0x7f0f0001;

        private menu() {
        }
    }

    public static final class string {
        public static final int skipLineupStageSeparation = 0x7f130431;

        private string() {
        }
    }
}
