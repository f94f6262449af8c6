/*
 * Callback the asset loader calls with a request's index when loading ends.
 */
package com.example.gamehelper;

public interface CallUnity {
	
	void ByteCallBack(int index);
	
	void JavaObjectCallBack(Object obj,int index);
}
