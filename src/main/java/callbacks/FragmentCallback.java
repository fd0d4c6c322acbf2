package callbacks;

// Marks a request whose answer goes to a fragment; ResponseDispatcher and TaskRunnable handle it by its type.
public interface FragmentCallback {
}
