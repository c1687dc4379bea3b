/*
 * Integer IDs for views declared in layouts, used to find those views at run time.
 */
package pridarel.daqingmj;

public final class R$id {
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

    public R$id() {
    }
}
