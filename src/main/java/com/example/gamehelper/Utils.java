/*
 * Loads Android asset files on a background thread and hands their bytes back by a caller-chosen
 * index. GetFromAssets queues a request and counts it in loadIndex. The polling thread started by
 * InitUtils runs DoNext, which reads the asset, stores the bytes in allDt, counts the request in
 * loadThreadIndex and fires the callback. The caller then takes the bytes once with GetDataByMap.
 * InitUtils must run first, since DoNext reads through the stored context.
 */
package com.example.gamehelper;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class Utils {
	
	public static Context context;
	public static Map<Integer,byte[]> allDt = new HashMap<Integer,byte[]>();
	public static Queue<ReadAssetsInfo> freeQueue = new LinkedList<ReadAssetsInfo>();
	public static volatile int loadIndex = 0;
	public static volatile int loadThreadIndex = 0;
	
	public static double ScreenSize(Object cxt)
	{
	    Context con=(Context)cxt;
	    DisplayMetrics metrics = con.getResources().getDisplayMetrics();  
	    int widthPixels = metrics.widthPixels;
	    int heightPixels = metrics.heightPixels;
	               
	 	float xdpi = metrics.xdpi;
	    float ydpi = metrics.ydpi;
	    // Diagonal in inches: for example, 1080x1920 px at 400 dpi gives sqrt(2.7² + 4.8²) ≈ 5.51.
	    double screenSize = Math.sqrt(Math.pow(widthPixels / xdpi, 2) + Math.pow(heightPixels / ydpi, 2));     
	        return screenSize;
	}
	public static void DoNext()
	{
		// Equal counters mean every queued request has been handled, so there is nothing to do.
		if (loadIndex == loadThreadIndex)
			return;
		try
		{
			ReadAssetsInfo rai;
			synchronized(freeQueue){
				rai = freeQueue.poll();
			}
			if (rai != null)
			{
				byte[] buffer = null;
				try
				{
					InputStream is = context.getResources().getAssets().open(rai.path);
					buffer = new byte[is.available()]; 
					is.read(buffer);
					is.close();
				}
				catch(Exception e)
				{
					// A missing or unreadable asset still gets its callback, and GetDataByMap then returns null.
					e.printStackTrace();
					buffer = null;
				}
				loadThreadIndex++;
				// A second load under the same index, made before the first is taken, replaces the
				// earlier bytes.
				allDt.put(rai.index, buffer);
				rai.callBack.ByteCallBack(rai.index);
				rai.Clear();
				System.gc();
			}
			
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		if (freeQueue.size() > 0)
		{
			DoNext();
		}
	}
	public static byte[] GetDataByMap(int index)
	{
		byte[] dt = null;
		if (allDt.containsKey(index))
		{
			dt = allDt.get(index);
			allDt.remove(index);
		}
		return dt;
	}
	public static void InitUtils(Object cxt)
	{
		context = (Context)cxt;
		threadExpand t = new threadExpand();
		t.start();
	}
	public static int GetFromAssets(String path,int index,CallUnity unityObj)
	{
		try{
			ReadAssetsInfo rai = new ReadAssetsInfo();
			rai.callBack = unityObj;
			rai.path = path;
			rai.index = index;
			
			synchronized(freeQueue){
				loadIndex++;
				freeQueue.add(rai);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
			return 0;
		}
		return 1;
	}
}
