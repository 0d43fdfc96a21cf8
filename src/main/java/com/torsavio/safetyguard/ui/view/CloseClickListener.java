/*
 * Click listener for a dialog background that routes each click through ViewClickAspect before
 * closing. A static join-point descriptor is built once at class load. onClick wraps the listener,
 * the view and a fresh join point in a CloseClickClosure for the aspect, and onClickBody calls
 * handleClose on the fragment given at construction.
 */
package com.torsavio.safetyguard.ui.view;

import android.view.View;

import com.fenrano.api.JoinPointFactory;
import com.bralevex.library.aop.aspect.ViewClickAspect;

import org.aspectj.lang.JoinPoint;

class CloseClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart joinPoint = null;

	final AbstractDialogFragment dialogFragment;

	CloseClickListener(AbstractDialogFragment fragment) {
		dialogFragment = fragment;
	}

	// The click goes through ViewClickAspect.checkDelay, which decides whether onClickBody runs
	@Override
	public void onClick(View v) {
		JoinPoint clickJoinPoint = JoinPointFactory.makeJoinPoint(joinPoint, this, this, v);
		ViewClickAspect aspect = ViewClickAspect.aspectOf();
		Object[] args = {this, v, clickJoinPoint};
		aspect.checkDelay(new CloseClickClosure(args).linkClosureAndJoinPoint(69648));
	}

	final static void onClickBody(CloseClickListener closeListener, View view, JoinPoint joinPoint) {
		closeListener.dialogFragment.handleClose();
	}

	static {
		// Runs at class load, so joinPoint exists before any onClick builds a join point from it.
		initJoinPoint();
	}

	private static void initJoinPoint() {
		JoinPointFactory factory = new JoinPointFactory("AbstractDialogFragment.java", CloseClickListener.class);
		joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.torsavio.safetyguard.ui.view.AbstractDialogFragment$1", "android.view.View", "v", "", "void"), 124);
	}
}
