/*
 * Exercises Utils under Robolectric: asset loads answered through CallUnity callbacks, the screen
 * diagonal for a fixed configuration, and parsing of the file_paths XML resource.
 */
package com.example.gamehelper;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.rz.xiangqi.resources.R;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest
{
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void readsAssetsOnTheWorkerThread() throws Exception
	{
		CountDownLatch done = new CountDownLatch(3);
		// Written on the callback thread; the latch's countDown and await make these writes
		// visible here.
		Map<Integer,byte[]> got = new HashMap<Integer,byte[]>();
		CallUnity unity = new CallUnity()
		{
			public void ByteCallBack(int index)
			{
				got.put(index, Utils.GetDataByMap(index));
				done.countDown();
			}
			public void JavaObjectCallBack(Object obj,int index) {}
		};
		Utils.InitUtils(context);
		// Returns 1 even for a missing file, because the outcome arrives only through the
		// callback.
		assertEquals(1, Utils.GetFromAssets("missing.txt", 7, unity));
		assertEquals(1, Utils.GetFromAssets("a.txt", 8, unity));
		assertEquals(1, Utils.GetFromAssets("sub/b.txt", 9, unity));
		assertTrue(done.await(10, TimeUnit.SECONDS));
		assertEquals("hello asset\n", new String(got.get(8)));
		assertEquals("nested file\n", new String(got.get(9)));
		// Fetching index 8 inside the callback is expected to have removed its data.
		assertNull(Utils.GetDataByMap(8));
		// containsKey separates a callback that delivered null from one that never came.
		assertTrue(got.containsKey(7));
		assertNull(got.get(7));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void measuresTheDiagonal()
	{
		// 360 by 640 dp at xxhdpi (3x, 480 dpi) is 1080 by 1920 px; about 2203 px of diagonal
		// divided by 480 dpi gives about 4.59 inches.
		assertEquals(4.59, Utils.ScreenSize(context), 0.005);
	}

	@Test
	public void opensFilePaths() throws Exception
	{
		XmlResourceParser xml = context.getResources().getXml(R.xml.file_paths);
		while (xml.next() != XmlResourceParser.START_TAG) {}
		assertEquals("paths", xml.getName());
	}
}
