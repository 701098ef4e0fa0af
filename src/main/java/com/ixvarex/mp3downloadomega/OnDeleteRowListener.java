package com.ixvarex.mp3downloadomega;

/**
 * Implemented by the host activity to hear that the user removed a download row with the status
 * it had.
 */
public interface OnDeleteRowListener
{
	/**
	 * status is the row's status before removal, one of DownloadDatabase's values 0 to 3.
	 */
	void onRowStatusChanged(long rowId, int status);
}
