/*
 * Integer IDs naming the theme and style resources, which are applied to screens and dialogs by
 * ID.
 */
package pridarel.daqingmj;

public final class R$style {
    public static final int Theme_AppStartLoad = 2131099648;
    public static final int Theme_AppStartLoadTranslucent = 2131099649;
    public static final int dialog_text_color = 2131099651;
    public static final int mask_dialog = 2131099650;

    public R$style() {
    }
}
