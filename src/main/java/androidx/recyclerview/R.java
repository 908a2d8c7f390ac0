package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static int fastScrollEnabled = 2130968800, fastScrollHorizontalThumbDrawable = 2130968801,
            fastScrollHorizontalTrackDrawable = 2130968802,
            fastScrollVerticalThumbDrawable = 2130968803, fastScrollVerticalTrackDrawable = 2130968804,
            layoutManager = 2130968874, recyclerViewStyle = 2130969048,
            reverseLayout = 2130969055, spanCount = 2130969092, stackFromEnd = 2130969103;

        private attr() {}
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165314, fastscroll_margin = 2131165315,
            fastscroll_minimum_range = 2131165316,
            item_touch_helper_max_drag_scroll_per_frame = 2131165324,
            item_touch_helper_swipe_escape_max_velocity = 2131165325,
            item_touch_helper_swipe_escape_velocity = 2131165326;

        private dimen() {}
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362062;

        private id() {}
    }

    public static final class styleable {
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130968800, 2130968801, 2130968802,
            2130968803, 2130968804, 2130968874, 2130969055, 2130969092, 2130969103};
        public static int RecyclerView_android_clipToPadding = 1, RecyclerView_android_descendantFocusability = 2,
            RecyclerView_android_orientation,
            RecyclerView_fastScrollEnabled = 3, RecyclerView_fastScrollHorizontalThumbDrawable = 4,
            RecyclerView_fastScrollHorizontalTrackDrawable = 5, RecyclerView_fastScrollVerticalThumbDrawable = 6,
            RecyclerView_fastScrollVerticalTrackDrawable = 7, RecyclerView_layoutManager = 8,
            RecyclerView_reverseLayout = 9,
            RecyclerView_spanCount = 10, RecyclerView_stackFromEnd = 11;

        private styleable() {}
    }
}
