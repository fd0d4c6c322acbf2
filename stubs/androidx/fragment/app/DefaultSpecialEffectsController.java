// Stand-in for androidx.fragment (not served here): the controller of a container's fragment operations;
// applyContainerChanges applies an operation's end state to its view, and completeSpecialEffect() ends an
// operation's transition.
package androidx.fragment.app;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public void applyContainerChanges(Operation operation) {
        operation.view.setVisibility(operation.finalState);
    }

    public static class SpecialEffectsInfo {
        public void completeSpecialEffect() {
        }
    }
}
