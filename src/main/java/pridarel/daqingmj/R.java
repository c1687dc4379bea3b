package pridarel.daqingmj;

public final class R {
}
