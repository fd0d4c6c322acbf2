// Stand-in for androidx.fragment (not served here): an operation's transition; aux() ends it.
package androidx.fragment.app;

public class cOPde_2 {
    public void aux() {
    }
}
