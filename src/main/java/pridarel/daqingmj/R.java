package pridarel.daqingmj;

public final class R {
    /*
     * Empty holder for attribute resource IDs; it declares no constants.
     */
    public static final class attr {
    }

    /*
     * Holds the integer ID of the single color resource, referenced by name.
     */
    public static final class color {
        public static final int color_load_text = 2130968576;
    }

    /*
     * Constant integer IDs naming each drawable resource, so code can pass them to resource lookups
     * instead of file names.
     */
    public static final class drawable {
        public static final int app_start = 2130837504;
        public static final int back_img = 2130837505;
        public static final int icon = 2130837506;
        public static final int img_loading = 2130837507;
        public static final int img_loading_bg = 2130837508;
        public static final int loading = 2130837509;
        public static final int webview_shape_titlebar = 2130837510;
    }

    /*
     * Integer IDs for views declared in layouts, used to find those views at run time.
     */
    public static final class id {
        /**
         * Listed by name rather than by value, so prob_ll_bg, not gameWebView, holds the smallest ID.
         */
        public static final int gameWebView = 2131165190;
        public static final int prob_ll_bg = 2131165184;
        public static final int prob_loading = 2131165185;
        public static final int prob_txv_msg = 2131165186;
        public static final int webview_btn_back = 2131165188;
        public static final int webview_btn_ext = 2131165189;
        public static final int webview_progress = 2131165191;
        public static final int webview_title = 2131165187;
    }

    /*
     * Integer IDs identifying the two layout resources, passed when inflating views or setting screen
     * content.
     */
    public static final class layout {
        public static final int dialog_loading = 2130903040;
        public static final int webview = 2130903041;
    }

    /*
     * Integer IDs of the text resources; string lookups take these instead of literal text.
     */
    public static final class string {
        public static final int app_name = 2131034112;
        public static final int tips_exit = 2131034114;
        public static final int tips_wx_install = 2131034113;
    }

    /*
     * Integer IDs naming the theme and style resources, which are applied to screens and dialogs by
     * ID.
     */
    public static final class style {
        public static final int Theme_AppStartLoad = 2131099648;
        public static final int Theme_AppStartLoadTranslucent = 2131099649;
        public static final int dialog_text_color = 2131099651;
        public static final int mask_dialog = 2131099650;
    }
}
