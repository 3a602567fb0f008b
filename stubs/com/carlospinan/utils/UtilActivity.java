// Plain stand-in for the engine's activity: its content is the view that onCreateView() returns.
package com.carlospinan.utils;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class UtilActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
