package com.weldeto.webview_to_pdf;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int english_permission_rational_dialog = 2130903046;
        public static final int farsi_permission_rational_dialog = 2130903047;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_permission_media = 2131231453;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131951657;
    }
}
