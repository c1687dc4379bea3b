/*
 * Integer IDs of the text resources; string lookups take these instead of literal text.
 */
package pridarel.daqingmj;

public final class R$string {
    public static final int app_name = 2131034112;
    public static final int tips_exit = 2131034114;
    public static final int tips_wx_install = 2131034113;

    public R$string() {
    }
}
