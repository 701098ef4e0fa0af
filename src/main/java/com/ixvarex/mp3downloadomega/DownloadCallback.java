/*
 * Lets an activity receive a download row id with its status.
 */
package com.ixvarex.mp3downloadomega;

public interface DownloadCallback
{
	void onResult(long rowId, int status);
}
