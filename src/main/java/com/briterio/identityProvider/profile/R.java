package com.briterio.identityProvider.profile;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btnAccept = 0x7f0a00df;
        public static final int btnPrivacyCheckbox = 0x7f0a00f7;
        public static final int btnSkip = 0x7f0a0101;
        public static final int container = 0x7f0a017b;
        public static final int formFieldEmail = 0x7f0a0254;
        public static final int formFieldFirstName = 0x7f0a0255;
        public static final int formFieldLastName = 0x7f0a0256;
        public static final int guidelineBottom = 0x7f0a027e;
        public static final int guidelineEnd = 0x7f0a027f;
        public static final int guidelineStart = 0x7f0a0280;
        public static final int guidelineTop = 0x7f0a0281;
        public static final int txtBody = 0x7f0a059a;
        public static final int txtTitle = 0x7f0a05bf;

        private id() {
        }
    }

    public static final class layout {
        public static final int profile_intake_activity = 0x7f0d0139;
        public static final int profile_intake_fragment = 0x7f0d013a;

        private layout() {
        }
    }
}
