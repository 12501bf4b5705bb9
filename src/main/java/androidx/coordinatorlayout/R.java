package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int coordinatorLayoutStyle = 2130968944;
        public static final int keylines = 2130969277;
        public static final int layout_anchor = 2130969292;
        public static final int layout_anchorGravity = 2130969293;
        public static final int layout_behavior = 2130969294;
        public static final int layout_dodgeInsetEdges = 2130969343;
        public static final int layout_insetEdge = 2130969353;
        public static final int layout_keyline = 2130969354;
        public static final int statusBarBackground = 2130969791;
    }

    public static final class id {
        private id() {
        }

        public static final int bottom = 2131362024;
        public static final int end = 2131362340;
        public static final int left = 2131362616;
        public static final int none = 2131362834;
        public static final int right = 2131363002;
        public static final int start = 2131363176;
        public static final int top = 2131363306;
    }

    public static final class style {
        private style() {
        }

        public static final int Widget_Support_CoordinatorLayout = 2132018348;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout = {2130969277, 2130969791};
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130969292, 2130969293, 2130969294, 2130969343, 2130969353, 2130969354};
    }
}
