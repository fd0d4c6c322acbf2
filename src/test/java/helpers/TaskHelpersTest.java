/*
 * Robolectric tests that pick one behaviour of each multi-purpose helper by the constructor
 * arguments they pass, run it against the simulated activity, main looper and log, and check the
 * visible effect. The tests share one activity, one menu item and the got list that callbacks
 * append to, so each expected list in got reflects the order of the calls. Several tests change
 * process-wide state: the reported SDK level, the ViewUtilsCompat impl and
 * ViewCompatImpl.sEnabled. restore puts these back after every test so each test starts from API
 * 35 behaviour.
 */
package helpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.view.compat.ViewUtilsCompat.*;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.util.Log;
import android.view.*;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.*;
import androidx.work.impl.StartStopToken;

import actionbar.ToolbarActionBarHost;
import app.task.*;
import app.view.compat.*;
import async.ResultConsumer;
import badge.AnchoredBadge;
import billing.*;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import deferred.DeferredValue;
import inject.ValueProvider;
import menusupport.*;
import reports.CrashReport;
import sending.ReportSendQueue;
import sessionstore.*;
import tasks.TaskRunnable;
import viewsupport.*;
import workrunner.WorkRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** TypedDelegate, TaskRunnable, TaskCompletionCallable, SessionHolder, ViewUtilsCompat, in that order. */
@RunWith(RobolectricTestRunner.class)
public class TaskHelpersTest {
	/**
	 * setup drives the activity through create, start and resume, so views built from it have a
	 * live context and window.
	 */
	final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
	final MenuItem item = new RoboMenuItem(1);
	/**
	 * Shared sink for callbacks. Assertions compare its whole content, so each test depends on
	 * exactly which calls append and in what order.
	 */
	final List<Object> got = new ArrayList<>();

	/**
	 * Runs after every test, failed ones too, so an SDK level or impl swapped mid-test cannot leak
	 * into the next test.
	 */
	@After
	public void restore() {
		sdk(35);
		impl = new ViewCompatApi29();
		ViewCompatImpl.sEnabled = true;
	}

	/**
	 * Overwrites the static Build.VERSION.SDK_INT by reflection, so code that branches on the API
	 * level takes another path in the same run.
	 */
	static void sdk(int level) {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
	}

	/**
	 * Advances the paused main looper's clock by ms and runs every message due by then; with 0 it
	 * runs only what is already due.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void menuClickAndPrepare() {
		Toolbar bar = new Toolbar(a);
		TypedDelegate menuView = new TypedDelegate(bar.menuView, 4);
		// No callback is attached to the toolbar yet, so the dispatch reports the item as
		// unhandled.
		assertFalse(menuView.dispatchMenuItem(null, item));
		// The proxy records args[1] of any Window.Callback call, which for an item dispatch is the
		// item itself; creating the host is enough for later dispatches to reach it.
		new ToolbarActionBarHost(bar, (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[]{Window.Callback.class}, (p, m, args) -> got.add(args[1])));
		assertTrue(menuView.dispatchMenuItem(null, item));
		bar.menuHost.menuProviders.add(new FragmentMenuProvider(new FragmentMenuProvider.Dispatcher() {
			public void dispatchPrepareOptionsMenu(MenuModel m) { got.add(m); }
			public boolean dispatchOptionsItemSelected(MenuItem i) { return true; }
		}));
		// Once a provider is present the dispatch is answered without reaching the window
		// callback, which is why got ends with the item only once.
		assertTrue(menuView.dispatchMenuItem(null, item));
		MenuModel menu = new MenuModel();
		// This first prepare adds nothing; only after the presenter is marked showing does prepare
		// reach the provider, so menu appears once in got.
		menuView.onPrepareMenu(menu);
		bar.menuView.presenter.showing = true;
		menuView.onPrepareMenu(menu);
		assertEquals(List.of(item, menu), got);
	}

	@Test
	public void hoverOpensAfter200msUnlessCancelled() {
		// Delays are posted to this main-looper handler, so idle controls exactly when they fire.
		CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
		MenuModel m = new MenuModel(), next = new MenuModel(), sub = new MenuModel();
		// sub starts closed and next is the menu shown after m, so the test can see which one the
		// delayed open affects.
		sub.open = false;
		popup.shownMenus.add(new ShownMenu(m));
		popup.shownMenus.add(new ShownMenu(next));
		TypedDelegate d = new TypedDelegate(popup, 0);
		// Posts a delayed open for sub's entry. Nothing changes at 199 ms, and at 200 ms next
		// closes and sub opens, so the delay is exactly 200 ms.
		d.postMenuOpen(m, new MenuEntry(sub));
		idle(199);
		assertTrue(next.open && !sub.open);
		idle(1);
		assertTrue(!next.open && sub.open);
		// next is reopened so that any later unwanted close would show.
		next.open = true;
		// A post with a null entry followed by cancelMenuItem on the same menu must leave next
		// open after 300 ms.
		d.postMenuOpen(m, null);
		d.cancelMenuItem(m, item);
		idle(300);
		// Neither a null-entry post for m nor one for a menu that is not in shownMenus may close
		// next.
		d.postMenuOpen(m, null);
		d.postMenuOpen(new MenuModel(), null);
		idle(300);
		assertTrue(next.open);
	}

	@Test
	public void topInsetMakesCoordinatorDraw() {
		CoordinatorLayout layout = new CoordinatorLayout(a);
		View child = new View(a);
		child.setFitsSystemWindows(true);
		layout.addView(child);
		// Insets with a 24 px top system-window inset.
		WindowInsetsState top = new WindowInsetsState(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
		// Without a child behaviour the same insets instance comes back, and the top inset
		// switches on status-bar background drawing and clears willNotDraw.
		assertSame(top, new TypedDelegate(layout, 0).onApplyWindowInsets(layout, top));
		assertTrue(layout.drawStatusBarBackground && !layout.willNotDraw());
		// Insets with no top inset reverse both flags.
		new TypedDelegate(layout, 0).onApplyWindowInsets(layout, new WindowInsetsState(new WindowInsets.Builder().build()));
		assertTrue(!layout.drawStatusBarBackground && layout.willNotDraw());
		((coordinator.ChildLayoutParams) child.getLayoutParams()).behavior = new behavior.FlingBehavior() {
			@Override
			public WindowInsetsState onApplyWindowInsets(CoordinatorLayout parent, View c, WindowInsetsState insets) {
				return new WindowInsetsState(insets.impl.insets.consumeSystemWindowInsets());
			}
		};
		// The child's behaviour now consumes the system-window insets, and the layout returns that
		// consumed result instead of the original top instance.
		assertTrue(new TypedDelegate(layout, 0).onApplyWindowInsets(layout, top).impl.isConsumed());
	}

	@Test
	public void constructorsByApiLevel() {
		View v = new View(a);
		ClipData clip = ClipData.newPlainText("l", "t");
		// At API 35 the view constructor picks InsetsControllerWrapper and the ClipData one picks
		// ClipBuilderApi31.
		assertTrue(new TypedDelegate(v).target instanceof InsetsControllerWrapper);
		assertTrue(new TypedDelegate(clip, 0).target instanceof ClipBuilderApi31);
		sdk(24);
		// After SDK_INT drops to 24 the same constructors pick the legacy and base variants, so
		// the choice is made from the level at construction time.
		assertTrue(new TypedDelegate(v).target instanceof LegacyInsetsController);
		assertTrue(new TypedDelegate(clip, 0).target instanceof ClipBuilderBase);
	}

	@Test
	public void readShortAtWithinLimit() {
		byte[] bytes = {0x12, 0x34, 0x56, 0x78};
		// Bytes 0x56 and 0x78 at indices 2 and 3 read big-endian as 0x5678.
		assertEquals(0x5678, new TypedDelegate(bytes, 4).readShortAt(2));
		// Index 3 needs a second byte at index 4, past the limit of 4, so -1.
		assertEquals(-1, new TypedDelegate(bytes, 4).readShortAt(3));
		// With a limit of 3, index 2 needs byte 3, which is beyond the limit even though the array
		// holds it, so -1.
		assertEquals(-1, new TypedDelegate(bytes, 3).readShortAt(2));
	}

	@Test
	public void nullResponseListWithoutTheFlagThrows() {
		// With the false flag a null response list is not guarded and ends in
		// NullPointerException.
		assertThrows(NullPointerException.class, () -> new TypedDelegate((Object) null, 0).onResponse(null, false));
	}

	@Test
	public void getRefusesNullPackageName() {
		// get returns the provided context's package name.
		assertEquals(a.getPackageName(), new TypedDelegate((ValueProvider) () -> a, 0).get());
		Context nameless = new ContextWrapper(a) {
			public String getPackageName() { return null; }
		};
		// A context whose package name is null makes get throw NullPointerException instead of
		// returning null.
		assertThrows(NullPointerException.class, () -> new TypedDelegate((ValueProvider) () -> nameless, 0).get());
	}

	@Test
	public void typefaceAndCallableResults() {
		// With no handler the font holder passes the typeface to its callback during run.
		new TaskRunnable(null, 0, new fonts.FontCallbackHolder(got::add), Typeface.DEFAULT).run();
		// A holder with a null callback must not throw.
		new TaskRunnable(null, 0, new fonts.FontCallbackHolder(null), Typeface.DEFAULT).run();
		Handler h = new Handler(Looper.getMainLooper());
		// With a handler, the callable's result is posted instead of being delivered at once, and
		// the throwing callable delivers null.
		new TaskRunnable(h, 2, (Callable) () -> "done", (ResultConsumer) got::add).run();
		new TaskRunnable(h, 2, (Callable) () -> { throw new Exception(); }, (ResultConsumer) got::add).run();
		// Only the typeface has arrived before the looper runs.
		assertEquals(1, got.size());
		// Running due messages delivers the two posted results in post order, the failure as null.
		idle(0);
		assertEquals(Arrays.asList(Typeface.DEFAULT, "done", null), got);
	}

	@Test
	public void operationOnceAndTransitionLogged() {
		View v = new View(a);
		SpecialEffectsController.Operation op = new SpecialEffectsController.Operation(v, View.GONE);
		// The operation that sets v to GONE is held in a list that the apply task works on.
		TaskRunnable apply = new TaskRunnable(new DefaultSpecialEffectsController(), 3, new ArrayList<>(List.of(op)), op);
		apply.run();
		v.setVisibility(View.VISIBLE);
		// The second run, after v was made visible again, does not reapply the operation, so it
		// applies only once.
		apply.run();
		assertEquals(View.VISIBLE, v.getVisibility());
		// Makes isLoggable true for this tag at VERBOSE, so any logging guarded by that check
		// runs.
		ShadowLog.setLoggable("FragmentManager", Log.VERBOSE);
		new TaskRunnable(null, 4, new DefaultSpecialEffectsController.SpecialEffectsInfo(), op).run();
		assertTrue(ShadowLog.getLogsForTag("FragmentManager").get(0).msg.endsWith("has completed"));
	}

	@Test
	public void acknowledgeGivesDefaultOutcome() {
		// acknowledge calls back exactly once, with the default outcome, and logs the response
		// under the connection's tag.
		new BillingConnection(new BillingClient()).acknowledge(new purchase.PurchaseParams("t"), got::add);
		assertEquals(List.of(BillingOutcomes.DEFAULT_OUTCOME), got);
		assertEquals("event 24 of operation 4: response 0", ShadowLog.getLogsForTag("BillingConnection").get(0).msg);
	}

	@Test
	public void flingThenSnap() {
		CoordinatorLayout parent = new CoordinatorLayout(a);
		AppBarLayout bar = new AppBarLayout(a);
		// The bar is 100 px tall, which sets the full range of its offset.
		parent.addView(bar, new ViewGroup.LayoutParams(100, 100));
		a.setContentView(parent);
		bar.layout(0, 0, 100, 100);
		// The bar starts lifted with lift-on-scroll on, so the test can see the snap clear lifted.
		bar.liftOnScroll = bar.lifted = true;
		AppBarLayout.BaseBehavior behavior = new AppBarLayout.BaseBehavior();
		// The fling stops past half the bar, short of hiding it: the snap hides it.
		behavior.fling(parent, bar, -70, 0, -3000);
		// Three seconds lets both the fling and the following snap animation finish.
		idle(3000);
		// An offset of -100 equals the bar's full height, so the bar ends fully hidden.
		assertEquals(-100, behavior.topOffset);
		assertFalse(bar.lifted);
	}

	@Test
	public void badgeAtAnchorTopRight() {
		FrameLayout parent = new FrameLayout(a);
		View anchor = new View(a);
		parent.addView(anchor);
		// The anchor spans left 10, top 20, right 50, bottom 60 in the parent.
		anchor.layout(10, 20, 50, 60);
		AnchoredBadge badge = new AnchoredBadge(a);
		// The badge is placed at the anchor's top-right corner, x 50 and y 20.
		new TaskRunnable(badge, 15, anchor, parent).run();
		assertEquals(new PointF(50, 20), new PointF(badge.getX(), badge.getY()));
	}

	@Test
	public void reportSentAndDelayCapped() {
		// Enables debug for the tag so the delay messages asserted below are logged.
		ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
		ReportSendQueue queue = new ReportSendQueue(0.001, 2, 4, got::add);
		// A nonzero drop count, to show that sending a report resets it.
		queue.dropCounter.count.set(3);
		CrashReport report = new CrashReport("r1");
		Thread.currentThread().interrupt(); // ends the hour's wait at once
		new TaskRunnable(queue, report, new TaskCompletionSource()).run();
		// Overriding step to 3 changes the delay this queue computes for r2.
		ReportSendQueue waiting = new ReportSendQueue(6000, 2, 4, got::add) {
			public int step() { return 3; }
		};
		new TaskRunnable(waiting, new CrashReport("r2"), new TaskCompletionSource()).run();
		assertSame(report, got.get(0));
		// The successful send of r1 reset the drop count from 3 to 0.
		assertEquals(0, queue.dropCounter.count.get());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
		assertEquals("Delay for: 3600.00 s for report: r1", logs.get(0).msg);
		// r2's delay, from the overridden step and the other queue settings, logs as 0.08 s.
		assertEquals("Delay for: 0.08 s for report: r2", logs.get(1).msg);
	}

	@Test
	public void callableSubmitsOnlyWhenShouldRun() {
		List<Runnable> queued = new ArrayList<>();
		// The runner's executor only collects runnables, so the test decides when queued work
		// runs.
		WorkRunner runner = new WorkRunner(queued::add);
		StartStopToken work = new StartStopToken(() -> got.add("ran"));
		// With false the callable returns null and submits nothing.
		assertNull(new TaskCompletionCallable(false, runner, work).call());
		assertTrue(queued.isEmpty());
		// With true the work is only queued, not run, until the test runs the queued runnable.
		new TaskCompletionCallable(true, runner, work).call();
		assertTrue(got.isEmpty());
		queued.get(0).run();
		assertEquals(List.of("ran"), got);
		// A null runner fails with NullPointerException when the flag is true.
		assertThrows(NullPointerException.class, () -> new TaskCompletionCallable(true, null, work).call());
	}

	@Test
	public void sessionTakesReadyStore() {
		DeferredValue source = new DeferredValue();
		SessionHolder holder = new SessionHolder(source);
		// Until the deferred source has a value, the holder uses an EmptySessionStore and already
		// has a cacheStore.
		assertTrue(holder.sessionStore instanceof EmptySessionStore && holder.cacheStore != null);
		// Items added while the store is empty wait in pendingItems.
		holder.pendingItems.add("a");
		SessionStore ready = got::add;
		// Setting the source swaps in the ready store and flushes the pending items to it.
		source.set(ready);
		assertSame(ready, holder.sessionStore);
		assertEquals(List.of("a"), got);
		// A holder created after the source is set takes the ready store at once.
		assertSame(ready, new SessionHolder(source).sessionStore);
	}

	@Test
	public void boundsAndLayerTypeOn29And28() {
		View v = new View(a);
		// Arguments are left, top, right, bottom, so 30 minus 1 gives a width of 29.
		setBoundsCompat(v, 1, 2, 30, 40);
		assertEquals(29, v.getWidth());
		sdk(28);
		// From here on the base impl runs with sEnabled off.
		impl = new ViewCompatImpl();
		ViewCompatImpl.sEnabled = false;
		// At API 28 with the base impl the layer type is still applied and the bounds are still
		// set.
		applyLayerType(v, View.LAYER_TYPE_SOFTWARE);
		setBoundsCompat(v, 0, 0, 10, 10);
		assertEquals(View.LAYER_TYPE_SOFTWARE, v.getLayerType());
		assertEquals(10, v.getHeight());
	}

	@Test
	public void noSuchMethodErrorStopsLaterTries() {
		sdk(27);
		impl = new ViewCompatImpl();
		// This view throws NoSuchMethodError from setLayerType; the helper absorbs it and stops
		// trying on every later view.
		applyLayerType(new View(a) {
			public void setLayerType(int type, Paint paint) { throw new NoSuchMethodError(); }
		}, View.LAYER_TYPE_SOFTWARE);
		View v = new View(a);
		applyLayerType(v, View.LAYER_TYPE_SOFTWARE);
		// v keeps LAYER_TYPE_NONE because no attempt is made after the error.
		assertEquals(View.LAYER_TYPE_NONE, v.getLayerType());
	}

	@Test
	public void responseHolderCapturesTheResponseModel() {
		// getType reports the model class that the holder's response is read into.
		assertEquals(com.jalvotra.oneclickdownloader.models.storymodels.ModelInstagramResponse.class,
				new com.jalvotra.oneclickdownloader.utils.InstagramResponseHolder().getType());
	}
}
