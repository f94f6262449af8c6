/*
 * Polls Utils.DoNext forever, pausing 10 ms between passes, so load callbacks run on this thread.
 */
package com.example.gamehelper;

class threadExpand extends Thread
{
	public void run()
	{
		super.run();
		while (true) {
			try
			{
				Utils.DoNext();
				Thread.sleep(10);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
}
