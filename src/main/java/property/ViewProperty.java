/*
 * Describes a property by its name, id and value type at construction.
 */
package property;

/** A view property by name and id: 6 the transition alpha, 7 the clip bounds; the app only declares them. */
public class ViewProperty {
    public ViewProperty(String name, int id, Class type) {
    }
}
