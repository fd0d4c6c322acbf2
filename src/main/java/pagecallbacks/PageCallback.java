package pagecallbacks;

/** Marks a callback that pages and menus may be handed to. */
public interface PageCallback {
}
