package deferral;

/** A value that becomes available later. */
public interface DeferredHandle {
}
