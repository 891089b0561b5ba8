package com.briterio.interests;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int background = 0x7f0a00a6;
        public static final int btnSave = 0x7f0a00fa;
        public static final int btnSkip = 0x7f0a0101;
        public static final int container = 0x7f0a017b;
        public static final int contentContainer = 0x7f0a017f;
        public static final int favoriteBtn = 0x7f0a022a;
        public static final int guidelineBottom = 0x7f0a027e;
        public static final int guidelineEnd = 0x7f0a027f;
        public static final int guidelineStart = 0x7f0a0280;
        public static final int guidelineTop = 0x7f0a0281;
        public static final int imgArrow = 0x7f0a02b3;
        public static final int imgThumbnail = 0x7f0a02ce;
        public static final int interestItemContainer = 0x7f0a02ef;
        public static final int interestSubtitle = 0x7f0a02f0;
        public static final int interestTitle = 0x7f0a02f1;
        public static final int listview = 0x7f0a0328;
        public static final int separator = 0x7f0a04ac;
        public static final int toolbar = 0x7f0a0537;
        public static final int txtBody = 0x7f0a059a;
        public static final int txtTitle = 0x7f0a05bf;
        public static final int txt_toolbar_title = 0x7f0a05d7;

        private id() {
        }
    }

    public static final class layout {
        public static final int interest_li_item = 0x7f0d0095;
        public static final int interests_intake_fragment = 0x7f0d0096;
        public static final int interests_select_all_interest_item = 0x7f0d0097;
        public static final int settings_interests_li = 0x7f0d015c;

        private layout() {
        }
    }
}
