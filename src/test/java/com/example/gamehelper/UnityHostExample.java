/*
 * Drives Utils as a Unity host would: it initialises Utils, prints the screen size, then requests
 * each asset path with its array index as the key and waits for the matching byte callbacks.
 */
package com.example.gamehelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Stands in for the Unity player: makes its calls into the plug-in and takes its callbacks, as Unity's proxy does.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample implements CallUnity
{
	/**
	 * Comma-separated asset paths, overridable with -Dpaths.
	 */
	String[] paths = System.getProperty("paths", "a.txt,sub/b.txt").split(",");
	CountDownLatch done = new CountDownLatch(paths.length);

	@Test
	public void run() throws Exception
	{
		Utils.InitUtils(RuntimeEnvironment.getApplication());
		System.out.println("screen size: " + Utils.ScreenSize(RuntimeEnvironment.getApplication()));
		for (int i = 0; i < paths.length; i++)
		{
			System.out.println("GetFromAssets " + paths[i] + ": " + Utils.GetFromAssets(paths[i], i, this));
		}
		// Gives up silently after five seconds, so a missing callback shows only as absent output.
		done.await(5, TimeUnit.SECONDS);
	}

	public void ByteCallBack(int index)
	{
		byte[] dt = Utils.GetDataByMap(index);
		// Prints at most the first 64 bytes, decoded with the default charset.
		System.out.println(paths[index] + ": " + (dt == null ? "no data" : dt.length + " bytes: " + new String(dt, 0, Math.min(dt.length, 64))));
		done.countDown();
	}

	public void JavaObjectCallBack(Object obj,int index)
	{
		System.out.println("JavaObjectCallBack " + index + ": " + obj);
	}
}
