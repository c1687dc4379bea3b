/*
 * Empty holder for attribute resource IDs; it declares no constants.
 */
package pridarel.daqingmj;

public final class R$attr {
    public R$attr() {
    }
}
