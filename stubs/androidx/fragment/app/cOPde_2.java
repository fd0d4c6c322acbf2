// Stand-in for androidx.fragment (not served here): an operation's transition; aux() completes it.
package androidx.fragment.app;

public class cOPde_2 {
    public final zpt5_2 operation;

    public cOPde_2(zpt5_2 operation) {
        this.operation = operation;
    }

    public void aux() {
        operation.completed = true;
    }
}
