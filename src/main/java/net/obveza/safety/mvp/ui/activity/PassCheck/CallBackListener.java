/*
 * Callback contract that delivers an integer code with an untyped payload object.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

public interface CallBackListener {
	
	void CallBack(int code,Object object);
	
}
