/*
 * Holds the integer ID of the single color resource, referenced by name.
 */
package pridarel.daqingmj;

public final class R$color {
    public static final int color_load_text = 2130968576;

    public R$color() {
    }
}
