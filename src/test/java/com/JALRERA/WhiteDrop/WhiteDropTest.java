/*
 * Robolectric tests start the package's launcher activity and check the static banner
 * WhiteDrop.adView. It should sit in the content view over the GL view, at top centre, and stay
 * hidden until shown. Each native-style toggle is called from a worker thread, and the banner's
 * visibility changes only once the main looper runs. build() resets WhiteDrop.isShow before each
 * launch so that state set by one test does not carry into the next.
 */
package com.JALRERA.WhiteDrop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WhiteDropTest {
	@Before
	public void launch() throws Exception {
		build().setup();
	}

	static ActivityController<? extends Activity> build() throws Exception {
		// The static flag outlives activity instances, so it is cleared before each build.
		WhiteDrop.isShow = false;
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.JALRERA.WhiteDrop");
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	// Calls from another thread, as native code does, then reloads the banner.
	static void assertNativeCall(Runnable call, boolean shown) throws Exception {
		Thread thread = new Thread(call);
		thread.start();
		thread.join();
		// The toggle takes effect only once queued main-thread work runs, so the looper is drained
		// before checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown ? View.VISIBLE : View.INVISIBLE, WhiteDrop.adView.getVisibility());
		// The ad view's loadAd posts onAdLoaded to the UI thread. After idling, a shown banner
		// stays VISIBLE and a hidden one becomes GONE, not just INVISIBLE.
		WhiteDrop.adView.loadAd(new AdRequest.Builder().build());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown ? View.VISIBLE : View.GONE, WhiteDrop.adView.getVisibility());
	}

	@Test
	public void start() throws Exception {
		ViewGroup content = WhiteDrop.me.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(content, WhiteDrop.adView.getParent());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) WhiteDrop.adView.getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
		assertEquals(View.GONE, WhiteDrop.adView.getVisibility());

		// Show is requested after create but before start, and must still leave the banner visible
		// after resume.
		ActivityController<? extends Activity> controller = build().create();
		WhiteDrop.showAdmobJNI();
		controller.start().resume().visible();
		assertEquals(View.VISIBLE, WhiteDrop.adView.getVisibility());
	}

	@Test
	public void showAndHide() throws Exception {
		assertNativeCall(WhiteDrop::showAdmobJNI, true);
		assertNativeCall(WhiteDrop::hideAdmobJNI, false);
	}

	@Test
	public void setAdmobVisibleJNI() throws Exception {
		// Any nonzero value, such as 7, shows the banner, and 0 hides it.
		assertNativeCall(() -> WhiteDrop.setAdmobVisibleJNI(7), true);
		assertNativeCall(() -> WhiteDrop.setAdmobVisibleJNI(0), false);
	}

	@Test
	public void setVisibleAdmobJNI() throws Exception {
		assertNativeCall(() -> WhiteDrop.setVisibleAdmobJNI(true), true);
		assertNativeCall(() -> WhiteDrop.setVisibleAdmobJNI(false), false);
	}

	@Test
	public void setAdmobVisibilityJNI() throws Exception {
		// A new String instance means a match on "show" must compare contents, not references.
		assertNativeCall(() -> WhiteDrop.setAdmobVisibilityJNI(new String("show")), true);
		assertNativeCall(() -> WhiteDrop.setAdmobVisibilityJNI("hide"), false);
	}
}
