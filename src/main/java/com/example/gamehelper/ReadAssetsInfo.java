/*
 * One queued asset-load request: asset path, caller index, and the callback to notify.
 */
package com.example.gamehelper;

public class ReadAssetsInfo {
	public String path;
	public CallUnity callBack;
	public int index;
	public byte[] dt;
	public void Clear()
	{
		callBack = null;
		path = null;
		dt = null;
		index = -1;
	}
}
