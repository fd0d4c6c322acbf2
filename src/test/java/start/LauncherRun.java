/*
 * Boots the app in Robolectric against a local Instagram stub server. The stub is seeded with
 * users ann and bob and a highlight named Trip. ApiConfig.baseUrl is pointed at it before any
 * activity exists, and the stub is stopped only after the screen has been printed and drawn.
 * Native graphics mode lets the draw put real pixels into the bitmap.
 */
package start;

import android.app.Activity;
import api.ApiConfig;
import instagramstub.InstagramStubServer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: runs the manifest's launcher, prints what its screen shows, writes target/launcher.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {
    @Test
    public void start() throws Exception {
        // The Instagram API is a server that can't be had: the app is pointed at the local stand-in.
        InstagramStubServer stub = new InstagramStubServer().addUser("1", "ann", "https://example.com/a.jpg",
                "https://example.com/b.mp4").addUser("2", "bob").addHighlight("3", "Trip", "https://example.com/c.jpg").start();
        ApiConfig.baseUrl = stub.baseUrl();
        Context context = RuntimeEnvironment.getApplication();
        // The manifest decides the activity: the launch intent resolves to whichever activity the
        // manifest marks as launcher, so the run names no class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs what setup posted to the main looper, so the printed and drawn tree includes its
        // effects.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Launcher: " + launcher.getName());
        print(root);
        // The bitmap is sized from the laid-out decor view; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/launcher.png");
        stub.stop();
    }

    /**
     * Walks the tree depth-first in child order. isShown is false when the view or any ancestor is
     * not visible, so a hidden subtree is skipped whole. Button extends TextView, so its tag is
     * chosen inside the text branch, and empty texts print nothing.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "[Button] " : "[Text] ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
