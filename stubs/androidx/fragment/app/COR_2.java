// Stand-in for androidx.fragment (not served here): the controller of a container's fragment operations;
// coJ applies an operation's end state to its view.
package androidx.fragment.app;

public class COR_2 {
    public static void coJ(zpt5_2 operation) {
        operation.view.setVisibility(operation.finalState);
    }
}
