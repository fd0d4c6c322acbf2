package app.task;

import inputcontent.InputContentApi25;

import menusupport.CascadingPopup;
import menusupport.HoverRunnable;
import menusupport.MenuCallback;
import menusupport.MenuEntry;
import menusupport.MenuModel;
import menusupport.ShownMenu;

import viewcommand.ViewCommand;

import kinded.KindedHolder;

import pagecallbacks.PageCallback;

import actionbar.ToolbarActionBarHost;
import actionbar.ToolbarItemClickAdapter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.viewpager2.widget.ViewPager2;

import textsupport.TextViewHelper;

import viewsupport.InsetsControllerWrapper;
import viewsupport.InsetsListener;
import viewsupport.InsetsStateImpl;
import viewsupport.WindowInsetsState;

import widgetsupport.ActionMenuClickListener;
import widgetsupport.HoverListener;
import widgetsupport.OverflowPresenter;
import widgetsupport.ToolbarClickListener;

import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.jalvotra.oneclickdownloader.webservices.DownloadVideosMain;
import com.jalvotra.oneclickdownloader.webservices.ResponseHandler;
import com.jalvotra.oneclickdownloader.webservices.UiAction;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import snapshot.SnapshotSource;

import pager.PagerAccessibilityHelper;

import toolbarsupport.ToolbarMenuBridge;

/**
 * Implements many unrelated callback interfaces in one class, where each instance wraps a single
 * target whose real type depends on how it was built. Methods cast target to the type they expect,
 * so calling a method on an instance built for another purpose throws ClassCastException. Most
 * constructors fix the kind number and some pick target by platform version, while the
 * two-argument constructor takes both kind and target from the caller. Menu dispatch, menu
 * preparation, page loading and success handling branch on kind to choose the target type. The
 * areas covered include coordinator inset dispatch, toolbar and action menu routing, cascading
 * popup hover timing, pager scrolling, web views, download responses, pooling and byte reading.
 */
public final class TypedDelegate implements HoverListener, MenuCallback, InsetsListener, PageCallback, ViewCommand, downloadcallbacks.ResponseCallback, webcallbacks.WebCallback, streams.StreamConverter, factory.ObjectFactory, extractors.EntryReader, providers.ValueSupplier
{
	// Selects which of the shared callbacks this instance serves and how target is read
	public final int kind;
	/**
	 * Its actual type must match whichever method is called, since each method casts it without
	 * checking.
	 */
	public final Object target;

	public TypedDelegate(com.google.gson.coVde_2 vde)

	{
		super();

		// No switch in this class tests 22, so methods that branch on kind take their default
		// branch for this instance.
		this.kind=22;

		this.target=vde;
	}

	@Override
	public void refreshDownloads()
	{
		// Makes sure the shared instance exists before posting UI action 27 to its UI thread.
		// Neither target nor kind is used.
		DownloadVideosMain.ensureInstance();
		DownloadVideosMain.instance.runOnUiThread(
		new UiAction(27)
		);
		return;
	}

	public final synchronized void recycleItem(pool.PooledItem item)

	{
		// Both references are cleared before queuing, so a pooled item keeps nothing reachable
		// while it waits. The method is synchronized because the queue, such as the ArrayDeque
		// built by the no-argument constructor, is not thread-safe.
		item.primary=null;
		item.secondary=null;

		((Queue)this.target).offer(item);

		return;
	}

	@Override
	public final boolean isSelected(Object item)

	{
		return ((entries.StyledEntry)item).selected;
	}

	@Override
	public final WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState iCompat)

	{
		CoordinatorLayout layout=(CoordinatorLayout)this.target;

		// Insets equal to the last ones skip all work, including requestLayout.
		if (!(Objects.equals(layout.lastInsets, iCompat)))
		{
			layout.lastInsets=iCompat;

			int i=iCompat.getTopInset();

			boolean drawStatusBarBackground;

			// Any positive top inset, for example 24, turns the status bar background on. Zero
			// turns it off.
			if (i > 0)
			{
				drawStatusBarBackground=true;
			}
			else
			{
				drawStatusBarBackground=false;
			}

			layout.drawStatusBarBackground=drawStatusBarBackground;

			// Drawing is switched off only when there is neither a status bar background nor a
			// view background to paint.
			if (drawStatusBarBackground==false)
			{
				boolean flag;

				if (layout.getBackground() != null)
				{
					flag=false;
				}
				else
				{
					flag=true;
				}

				layout.setWillNotDraw(flag);
			}
			else
			{
				layout.setWillNotDraw(false);
			}

			InsetsStateImpl impl=iCompat.impl;

			// Children see the insets only while they are unconsumed. Each fitting child's
			// behavior may replace them, and the loop stops at the first behavior that consumes
			// them, so later children get nothing.
			if (!(impl.isConsumed()))
			{
				int childCount=layout.getChildCount();
				{
					int i1=0;
					for (;;)
					{
						if (i1 >= childCount)
						{
							break;
						}

						View childAt=layout.getChildAt(i1);
						{
							boolean fitsSystemWindows=childAt.getFitsSystemWindows();
							{
								if (fitsSystemWindows)
								{
									// Every child that fits system windows must carry
									// ChildLayoutParams. Children without a behavior are passed
									// over.
									coordinator.ChildLayoutParams params=(coordinator.ChildLayoutParams)childAt.getLayoutParams();

									if (params.behavior != null)
									{
										iCompat=((behavior.FlingBehavior)params.behavior).onApplyWindowInsets(layout, childAt, iCompat);
										impl=iCompat.impl;

										if (impl.isConsumed())
										{
											break;
										}
									}
								}
							}
						}

						i1+=1;
					}
				}
			}

			// A layout pass is requested on every change, whether or not a child consumed the
			// insets.
			layout.requestLayout();
		}

		// The insets are returned as the children's behaviors left them; unchanged when they were not new.
		return iCompat;
	}

	@Override
	public final void onResponse(ArrayList items, boolean many)

	{
		// The single-response path reads only the first element, so items must be non-null and
		// non-empty here. Only the many path checks for null.
		if (!many)
		{
			System.out.println("myresponseis111 exp122 "+items.get(0));
			ResponseHandler handler=(ResponseHandler)this.target;
			response.ResponseItem responseItem=(response.ResponseItem)items.get(0);
			handler.handleItem(responseItem);
		}
		else
		{
			{
				{
					if (items != null)
					{
						System.out.println("myresponseis111 exp133 "+items);
						ResponseHandler handler=(ResponseHandler)this.target;
						handler.handleItems(items);
					}
					else
					{
						// A null list on the many path posts UI action 26 instead of reaching the
						// handler.
						DownloadVideosMain.ensureInstance();
						DownloadVideosMain.instance.runOnUiThread(
						new UiAction(26)
						);
						return;
					}
				}
			}
		}

		return;
	}

	@Override
	public final Object createSnapshot()

	{
		entries.EntryPair pair=(entries.EntryPair)this.target;

		// Each call builds a new snapshot from the pair. Its first half must be a SnapshotSource
		// and its second a SnapshotState.
		return new snapshot.Snapshot((SnapshotSource)pair.first, (snapshotstate.SnapshotState)pair.second);
	}

	@Override
	public final void loadWebsite()

	{
		// Kind 19 casts target to the method_2 type, and every other kind casts it to the method_6
		// type.
		switch (this.kind)
		{
			case 19:
			{
				TikTokDownloadCloudBypassWebview_method_2 m=(TikTokDownloadCloudBypassWebview_method_2)this.target;

				m.binding.webView.loadUrl("http://downloader.example/");
				break;
			}

			default:
			{
				TikTokDownloadCloudBypassWebview_method_6 m=(TikTokDownloadCloudBypassWebview_method_6)this.target;

				m.binding.webView.loadUrl("https://snaptik.app/");
				break;
			}
		}
		return;
	}

	@Override
	public final boolean dispatchMenuItem(MenuModel menu, MenuItem item)

	{
		boolean isMenuItemSelected=false;

		// Kind 4 routes the item from an action menu view through its toolbar. Every other kind
		// treats target as a Toolbar and asks its menu builder callback.
		switch (this.kind)
		{
			case 4:
			{

				ActionMenuView menuView=(ActionMenuView)this.target;

				ActionMenuClickListener clickListener=menuView.onMenuItemClickListener;

				// Without a click listener on the menu view, the item is reported as not handled.
				if (clickListener != null)
				{
				// The listener must be a ToolbarMenuBridge, or this cast fails.
				ToolbarMenuBridge bridge=(ToolbarMenuBridge)clickListener;

					Toolbar toolbar=bridge.toolbar;

					{

						// A true result from onMenuItemSelected means the toolbar consumed the item;
						// otherwise it goes to the window callback as an options panel item.
						if (!(toolbar.menuHost.onMenuItemSelected(item)))
						{

							ToolbarClickListener toolbarListener=toolbar.onMenuItemClickListener;

							// With no toolbar click listener, the item stays unhandled and false
							// is returned.
							if (toolbarListener != null)
							{
								ToolbarItemClickAdapter adapter=(ToolbarItemClickAdapter)toolbarListener;

								ToolbarActionBarHost host=adapter.owner;


								return host.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
							}
							else
							{
								return isMenuItemSelected;
							}
						}
						else
						{
							return true;
						}
					}
				}
				else
				{
					return isMenuItemSelected;
				}
			}

			default:
			{

				Toolbar toolbar=(Toolbar)this.target;

				MenuCallback callback=toolbar.menuBuilderCallback;

				// The result is true only when a callback exists and itself reports the item as
				// handled.
				if (callback != null)
				{
					if (callback.dispatchMenuItem(menu, item))
					{
						isMenuItemSelected=true;
						return isMenuItemSelected;
					}
				}

				return isMenuItemSelected;
			}
		}
	}

	@Override
	public final void postMenuOpen(MenuModel menu, MenuEntry handler)

	{
		CascadingPopup popup=(CascadingPopup)this.target;
		{
			Handler handler2=popup.handler;
			{
				// The null token removes every pending callback on the handler, so any hover
				// runnable posted earlier is dropped before a new one is scheduled.
				handler2.removeCallbacksAndMessages(null);

				int count=popup.shownMenus.size();

				int position;

				// Matches by identity (==, not equals). The position stays -1 when the menu is not
				// among the shown menus.
				int index=0;
				for (;;)
				{
					if (index >= count)
					{
						position=-1;
						break;
					}

					if (menu == ((ShownMenu)popup.shownMenus.get(index)).menu)
					{
						position=index;
						break;
					}

					index+=1;
				}

				if (position == -1)
				{
					return;
				}
				else
				{
					// The entry after the match is the next nested menu, or null when the match is
					// last. For example, a match at index 1 of 2 gives position 2, which is past
					// the end, so the result is null.
					position+=1;

					ShownMenu nextSubMenuPair;

					if (position < popup.shownMenus.size())
					{
						nextSubMenuPair=(ShownMenu)popup.shownMenus.get(position);
					}
					else
					{
						nextSubMenuPair=null;
					}

					HoverRunnable hoverRunnable=new HoverRunnable(this, nextSubMenuPair, handler, menu, 0);
					{
						// Runs 200 ms later in uptime. The menu is the token, which lets
						// cancelMenuItem remove exactly this runnable.
						long uptime=SystemClock.uptimeMillis() + 200;

						handler2.postAtTime(hoverRunnable, menu, uptime);
					}
				}
			}
		}
		return;
	}

	/**
	 * Always reports true, even when user input is disabled and no scroll is requested.
	 */
	@Override
	public final boolean moveToPreviousPage(View viewPager2)

	{
		boolean canScroll;

		ViewPager2 vPager2=(ViewPager2)viewPager2;

		PagerAccessibilityHelper helper=(PagerAccessibilityHelper)this.target;

		// The argument's current item minus one, so page 3 gives 2 and page 0 gives -1, with no
		// lower bound applied here.
		int previousItem=vPager2.getCurrentItem() - 1;
		{
			ViewPager2 viewPager=helper.viewPager;
			{
				// Scrolling uses the helper's own pager rather than the argument, only while user
				// input is enabled, and with smooth scrolling.
				if (viewPager.userInputEnabled)
				{
					viewPager.setCurrentItemInternal(previousItem, true);
				}

				canScroll=true;
			}
		}

		return canScroll;
	}

	@Override
	public final void onPrepareMenu(MenuModel menu)

	{
		switch (this.kind)
		{
			// Kind 4 only forwards to the menu view's builder callback, and only when one is set.
			case 4:
			{
				ActionMenuView menuView=(ActionMenuView)this.target;

				MenuCallback callback=menuView.menuBuilderCallback;

				if (callback != null)
				{
					callback.onPrepareMenu(menu);
				}
				break;
			}

			default:
			{
				Toolbar toolbar=(Toolbar)this.target;

				OverflowPresenter presenter=toolbar.menuView.presenter;

				// Prepare listeners run only while the overflow is not showing; menuBuilderCallback
				// below is called either way.
				if ((presenter == null) || (!(presenter.isOverflowShowing())))
				{
					CopyOnWriteArrayList providers=toolbar.menuHost.menuProviders;

					// Each provider is called in list order. The copy-on-write iterator walks a
					// snapshot, so providers added or removed during this pass don't affect it.
					Iterator iterator=providers.iterator();
					for (;;)
					{
						{

							boolean hasNext=iterator.hasNext();
							{
								if (!hasNext)
								{
									break;
								}

								FragmentMenuProvider provider=(FragmentMenuProvider)iterator.next();

								provider.dispatcher.dispatchPrepareOptionsMenu(menu);
							}
						}
					}
				}


				MenuCallback callback=toolbar.menuBuilderCallback;

				if (callback != null)
				{
					callback.onPrepareMenu(menu);
				}
				break;
			}
		}

		return;
	}

	@Override
	public final Class getStreamType()

	{
		return InputStream.class;
	}

	@Override
	public final Object toInputStream(byte[] obj)

	{
		// The array is not copied, so later writes to it show through the stream.
		return new ByteArrayInputStream(obj);
	}

	/**
	 * Removes only callbacks posted with this menu as the token, which is the hover runnable that
	 * postMenuOpen scheduled for it.
	 */
	@Override
	public final void cancelMenuItem(MenuModel menu, MenuItem menuItem)

	{
		((CascadingPopup)this.target).handler.removeCallbacksAndMessages(menu);

		return;
	}

	/**
	 * Reads a big-endian short at absolute index i, or returns -1 when fewer than two bytes remain
	 * from i. With remaining 4, i = 2 reads bytes 2 and 3, while i = 3 gives -1. A negative i
	 * passes the check, and getShort then throws IndexOutOfBoundsException.
	 */
	public final short readShortAt(int i)

	{
		ByteBuffer byteBuffer=(ByteBuffer)this.target;

		if (byteBuffer.remaining() - i >= 2)
		{
			return byteBuffer.getShort(i);
		}

		return -1;
	}

	@Override
	public final int getPosition(Object item)

	{
		return ((entries.StyledEntry)item).position;
	}

	@Override
	public final Object get()

	{
		// The package name comes from the provider's context, read fresh on every call, and a null
		// name throws instead of being returned.
		String packageName=((Context)((inject.ValueProvider)this.target).get()).getPackageName();
		{
			if (packageName == null)
			{
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}

			return packageName;
		}
	}

	@Override
	public final void onSuccess(String str)

	{
		// Loads str unchanged as a URL: into the method_2 web view for kind 19, or into the
		// method_6 web view for any other kind.
		switch (this.kind)
		{
			case 19:
			{
				TikTokDownloadCloudBypassWebview_method_2 m=(TikTokDownloadCloudBypassWebview_method_2)this.target;

				m.binding.webView.loadUrl(str);

				break;
			}

			default:
			{
				TikTokDownloadCloudBypassWebview_method_6 m=(TikTokDownloadCloudBypassWebview_method_6)this.target;

				m.binding.webView.loadUrl(str);

				break;
			}
		}

		return;
	}

	/**
	 * The caller picks kind and target, and must keep them consistent with the methods that will
	 * be called.
	 */
	public TypedDelegate(Object target, int kind)

	{
		super();

		this.kind=kind;

		this.target=target;
	}

	public TypedDelegate(View root)

	{
		super();

		this.kind=10;
		{
			// From Android R (API 30) the wrapper is used, and earlier versions get the legacy
			// controller. Both are built around root.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
				InsetsControllerWrapper wrapper=new InsetsControllerWrapper(root);

				wrapper.view=root;

				this.target=wrapper;
			}
			else
			{
				this.target=new viewsupport.LegacyInsetsController(root);
			}

			return;
		}
	}

	public TypedDelegate(WindowInsetsController controller)

	{
		super();

		this.kind=10;

		// There is no view here, so the wrapper is built with null and the existing controller is
		// attached directly.
		InsetsControllerWrapper wrapper=new InsetsControllerWrapper(null);

		wrapper.controller=controller;

		this.target=wrapper;
	}

	public TypedDelegate(TextView textView)

	{
		super();

		this.kind=13;

		// A null textView is rejected explicitly before any helper is created.
		if (textView == null)
		{
			throw new NullPointerException("textView cannot be null");
		}

		this.target=new TextViewHelper(textView);

		return;
	}

	public TypedDelegate(Uri contentUri, ClipDescription description, Uri linkUri)

	{
		super();

		this.kind=11;

		// From API 25 (N_MR1) the platform-backed input content is used. Older versions keep the
		// three values in a kind-6 KindedHolder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
		{
			this.target=new InputContentApi25(contentUri, description, linkUri);
		}
		else
		{
			this.target=new KindedHolder(contentUri, description, linkUri, 6);
		}

		return;
	}

	public TypedDelegate()

	{
		super();

		this.kind=27;
		{
			{
				// An empty deque with initial capacity 0 that grows as needed. It serves as the
				// pool that recycleItem offers into.
				this.target=new ArrayDeque(0);

				return;
			}
		}
	}

	public TypedDelegate(byte[] magicNumber, int magicNumLength)

	{
		super();

		this.kind=26;
		{
			// Wraps the array without copying and caps the readable range at magicNumLength. A
			// 16-byte array with length 4 allows readShortAt at indices 0 to 2 only. A length
			// larger than the array makes limit throw IllegalArgumentException.
			this.target=ByteBuffer.wrap(magicNumber).order(ByteOrder.BIG_ENDIAN).limit(magicNumLength);

			return;
		}
	}

	public TypedDelegate(ClipData clip, int flags)

	{
		super();

		this.kind=9;

		// From API 31 (S) the platform-backed clip builder is chosen, and the base builder
		// otherwise. The kind stays 9 either way.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
		{
			this.target=new viewsupport.ClipBuilderApi31(clip, flags);
		}
		else
		{
			this.target=new viewsupport.ClipBuilderBase(clip, flags);
		}

		return;
	}
}
