package property;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/** A view property by id: 6 the transition alpha, 7 the clip bounds. */
public class ViewProperty extends Property<View, Object> {
    public final int id;

    public ViewProperty(String name, int id, Class type) {
        super(type, name);
        this.id = id;
    }

    @Override
    public Object get(View view) {
        return id == 6 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (id == 6) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
