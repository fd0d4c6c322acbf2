/*
 * Works only through a direct subclass that fixes T: new TypeCapture<List<String>>() {} returns
 * List<String>.
 */
package typecapture;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

// A subclass fixes T; getType() reads it back from the generic superclass (for Gson).
public abstract class TypeCapture<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
