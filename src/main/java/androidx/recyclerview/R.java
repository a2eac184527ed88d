package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130969506;
        public static final int fastScrollHorizontalThumbDrawable = 2130969507;
        public static final int fastScrollHorizontalTrackDrawable = 2130969508;
        public static final int fastScrollVerticalThumbDrawable = 2130969509;
        public static final int fastScrollVerticalTrackDrawable = 2130969510;
        public static final int layoutManager = 2130969727;
        public static final int recyclerViewStyle = 2130970274;
        public static final int reverseLayout = 2130970282;
        public static final int spanCount = 2130970451;
        public static final int stackFromEnd = 2130970583;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165388;
        public static final int fastscroll_margin = 2131165389;
        public static final int fastscroll_minimum_range = 2131165390;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165420;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165421;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165422;

        private dimen() {
        }
    }

    public static final class id_2 {
        public static final int item_touch_helper_previous_elevation = 2131297100;

        private id_2() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, com.lorvevan.tinodc.R.attr.fastScrollEnabled, com.lorvevan.tinodc.R.attr.fastScrollHorizontalThumbDrawable, com.lorvevan.tinodc.R.attr.fastScrollHorizontalTrackDrawable, com.lorvevan.tinodc.R.attr.fastScrollVerticalThumbDrawable, com.lorvevan.tinodc.R.attr.fastScrollVerticalTrackDrawable, com.lorvevan.tinodc.R.attr.layoutManager, com.lorvevan.tinodc.R.attr.reverseLayout, com.lorvevan.tinodc.R.attr.spanCount, com.lorvevan.tinodc.R.attr.stackFromEnd};

        private styleable() {
        }
    }
}
