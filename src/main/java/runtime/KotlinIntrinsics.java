/*
 * Static-only access to the Kotlin runtime's uninitialized property error, which throws
 * UninitializedPropertyAccessException.
 */
package runtime;

public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
