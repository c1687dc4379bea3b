/*
 * Integer IDs identifying the two layout resources, passed when inflating views or setting screen
 * content.
 */
package pridarel.daqingmj;

public final class R$layout {
    public static final int dialog_loading = 2130903040;
    public static final int webview = 2130903041;

    public R$layout() {
    }
}
