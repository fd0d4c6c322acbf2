package kinded;

/** Three values of one kind. */
public class KindedHolder {
    public final Object first, second, third;
    public final int kind;

    public KindedHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
