package runtime;

import kotlin.UninitializedPropertyAccessException;

public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
