package com.example.gamehelper;

public interface CallUnity {
	
	/**
	 * Fired once the asset is read; fetch its bytes with Utils.GetDataByMap(index).
	 */
	public abstract void ByteCallBack(int index);
	
	public abstract void JavaObjectCallBack(Object obj,int index);
}
