package com.cysaria.watch.base;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int status_bar_color = 2131100317;

        private color() {
        }
    }


    public static final class drawable {
        public static final int base_empty = 2131230810;
        public static final int base_error = 2131230811;
        public static final int base_loading = 2131230812;
        public static final int base_timeout = 2131230813;
        public static final int bg_bubble_dialog = 2131230814;
        public static final int bg_toast_frame = 2131230826;
        public static final int ic_bubble_loading = 2131230870;
        public static final int ic_loading_rotate = 2131230881;
        public static final int shape_load_bg = 2131231025;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_image = 2131296720;
        public static final int ll_empty = 2131296761;
        public static final int ll_error = 2131296762;
        public static final int ll_loading = 2131296763;
        public static final int ll_timeout = 2131296765;
        public static final int message = 2131296839;

        public static final int toast = 2131297172;
        public static final int tooltip_iv_loading = 2131297178;
        public static final int tooltip_loading = 2131297179;
        public static final int tooltip_tv_title = 2131297180;
        public static final int tv_empty = 2131297208;

        private id() {
        }
    }

    public static final class layout {
        public static final int base_layout_empty = 2131492919;
        public static final int base_layout_error = 2131492920;
        public static final int base_layout_loading = 2131492921;
        public static final int base_layout_timeout = 2131492922;
        public static final int base_loading_dialog = 2131492923;
        public static final int layout_bubble_dialog = 2131492991;
        public static final int layout_toast_gravity = 2131492992;

        private layout() {
        }
    }

    public static final class string {
        public static final int base_activity_empty = 2131820574;
        public static final int base_activity_placeholder = 2131820575;
        public static final int base_activity_with_convertor = 2131820576;
        public static final int base_animat_callback = 2131820577;
        public static final int base_best_practices = 2131820578;
        public static final int base_click_me_to_retry = 2131820579;
        public static final int base_default_loadsir_callback = 2131820580;
        public static final int base_empty_tips_btn = 2131820581;
        public static final int base_empty_tips_netword = 2131820582;
        public static final int base_empty_tips_null = 2131820583;
        public static final int base_fine_no_data = 2131820584;
        public static final int base_keep_title_bar = 2131820585;
        public static final int base_keep_title_bar_in_activity = 2131820586;
        public static final int base_keep_title_bar_in_fragment = 2131820587;
        public static final int base_loadsir = 2131820588;
        public static final int base_multiple_fragment = 2131820589;
        public static final int base_multiple_fragment_viewpager = 2131820590;
        public static final int base_name = 2131820591;
        public static final int base_no_more_data = 2131820592;
        public static final int base_single_fragment_custom = 2131820593;
        public static final int base_success = 2131820594;
        public static final int base_view_timeout = 2131820595;
        public static final int bubble_loading_title = 2131820602;

        private string() {
        }
    }

    public static final class style {
        public static final int BubbleDialog = 2131886371;
        public static final int LoadingDialog = 2131886426;

        private style() {
        }
    }
}
