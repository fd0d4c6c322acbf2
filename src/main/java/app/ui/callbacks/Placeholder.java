/*
 * An empty class with no members or behaviour.
 */
package app.ui.callbacks;

public final class Placeholder {}
