/*
 * Constant integer IDs naming each drawable resource, so code can pass them to resource lookups
 * instead of file names.
 */
package pridarel.daqingmj;

public final class R$drawable {
    public static final int app_start = 2130837504;
    public static final int back_img = 2130837505;
    public static final int icon = 2130837506;
    public static final int img_loading = 2130837507;
    public static final int img_loading_bg = 2130837508;
    public static final int loading = 2130837509;
    public static final int webview_shape_titlebar = 2130837510;

    public R$drawable() {
    }
}
