/*
 * Activity that hosts a Cocos2d-x GL surface and overlays an AdMob banner anchored to the top
 * centre. onCreate builds the banner, starts its load and installs a listener, and the static
 * methods later toggle it through the stored activity. Each toggle posts to the UI thread and
 * records the request in isShow, which the load listener reads so a late-loading banner still
 * follows the last request. The static methods dereference me and adView, so onCreate must have
 * run first.
 */
package com.JALRERA.WhiteDrop;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.carlospinan.utils.UtilActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class WhiteDrop extends UtilActivity {

	static AdView adView;
	static Activity me;
	/**
	 * Last requested visibility; false at start, so a freshly loaded banner stays hidden until
	 * some show call.
	 */
	static boolean isShow = false;

		
	final String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		me = this;
		
		try {
			adView = new AdView(this);
			adView.setAdUnitId(ADMOB_ID);
			adView.setAdSize(AdSize.BANNER);
			AdRequest adRequest = new AdRequest.Builder().build();
					
			FrameLayout.LayoutParams initialFrm = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
							| Gravity.CENTER_HORIZONTAL);

			me.addContentView(adView, initialFrm);
			adView.loadAd(adRequest);

			adView.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
							| Gravity.CENTER_HORIZONTAL));
			// On load, GONE takes the banner out of layout, whereas the hide methods use
			// INVISIBLE, which keeps its space.
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					
					Log.d("ha", "load xong");
					if(isShow){
						Log.d("ha", "load xong 1");
						adView.setVisibility(View.VISIBLE);
					}else{
						Log.d("ha", "load xong 2");
						adView.setVisibility(View.GONE);
					}
				}
			});

			addContentView(adView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		} catch (Exception e) {
			Log.d("", "error: " + e);
		}

	}

	static void showAdmobJNI() {

		// The flag is set on the UI thread too, so it cannot interleave with onAdLoaded, which
		// also runs there.
		me.runOnUiThread(new Runnable() {
			public void run() {
				isShow = true;
				adView.setVisibility(View.VISIBLE);
			}

		});
	}

	static void hideAdmobJNI() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				isShow = false;
				adView.setVisibility(View.INVISIBLE);
			}

		});
	}
	
	/**
	 * Any nonzero value shows the banner, e.g. 2 shows and 0 hides.
	 */
	static void setAdmobVisibleJNI(final int visible){
		me.runOnUiThread(new Runnable() {
			public void run() {
				if (visible == 0) {
					isShow = false;
					adView.setVisibility(View.INVISIBLE);
				} else {
					isShow = true;
					adView.setVisibility(View.VISIBLE);
				}
			}

		});
	}

	static void setVisibleAdmobJNI(final boolean visible) {
		me.runOnUiThread(new Runnable() {
			public void run() {

				if (visible) {
					isShow = true;
					adView.setVisibility(View.VISIBLE);
				} else {
					isShow = false;
					adView.setVisibility(View.INVISIBLE);
				}
			}

		});
	}

	static void setAdmobVisibilityJNI(final String name) {
		me.runOnUiThread(new Runnable() {
			public void run() {

				// Only the exact text "show" shows; "Show" or anything else hides, and a null name
				// throws inside the posted task.
				if (name.equals("show")) {
					isShow = true;						
					adView.setVisibility(View.VISIBLE);
				} else {
					isShow = false;
					adView.setVisibility(View.INVISIBLE);
				}
			}

		});
	}	
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
}
