/*
 * Resolves a song's address off the UI thread before the song dialog plays it. For a remote song,
 * doInBackground picks a branch by a substring of url. Each branch reads Location headers with
 * redirects off, or scrapes a page, and writes the result into dialog.songLink. For a local song
 * it only checks that the file exists. Failures set failed and errorType, and onPostExecute on the
 * UI thread then starts playback or shows a toast.
 */
package com.ixvarex.mp3downloadomega;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The generic types are all unused Object; input comes through the constructor, and the outcome
 * travels in failed and errorType.
 */
class ResolveUrlTask extends AsyncTask<Object, Object, Object>
{
	/** A masMp3 song's page by the site's song id, and the tag that names the song's address on it. */
	static final String MAS_MP3_PAGE = "http://www.masmp3s.com/pages/visualizar.php?id=";
	/**
	 * Group 1 is greedy, so on a page holding several such tags it spans from the first src to the
	 * end of the last.
	 */
	static final Pattern MAS_MP3_SOURCE = Pattern.compile("<source src=\""+"(.*)"+"\" type=\"audio/mpeg\"/>", Pattern.DOTALL);

	final ViewSongDialog dialog;
	private boolean failed;
	/**
	 * 0 means no error, 1 means a bad link or network error and 2 means a timeout; it is read only
	 * when failed is true.
	 */
	private int errorType;
	/**
	 * A remote link, or a local file path when the dialog shows no download button.
	 */
	private String url;
	
	public ResolveUrlTask(ViewSongDialog instance, String url)
	{
		super();
		this.dialog = instance;
		failed = false;
		errorType = 0;
		this.url = url;
	}
	
	@Override
	protected Object doInBackground(Object... params)
	{
		// showDownloadButton separates remote songs, which go through the network, from local
		// files, which are handled in the else branch.
		if(dialog.showDownloadButton) 
		{
			try 
			{
			// Each source is resolved by reading its redirect target manually
			if (url.contains("hulkshare"))
			{
				// Spaces are replaced with %20 because URL does not encode them; other characters
				// pass through unchanged.
				URL dataUrl = new URL(url.replace(" ", "%20"));
				HttpURLConnection hConn = (HttpURLConnection) dataUrl.openConnection();
				hConn.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
				hConn.setRequestMethod("GET");
				hConn.setConnectTimeout(5000);
				hConn.setReadTimeout(5000);
				// Redirects are not followed, so the Location header can be read instead of
				// loading the target.
				hConn.setInstanceFollowRedirects(false);
				hConn.connect();
				
				String s = hConn.getHeaderField("Location");
				if (s != null)
				{
					// With no Location header, songLink keeps its previous value, failed stays
					// false, and playback still starts with that value.
					if(dialog.showDownloadButton) { dialog.songLink = s; }
				}
			}
			else if (url.contains("soundcloud"))
			{
				URL dataUrl = new URL(url.replace(" ", "%20"));
				HttpURLConnection hConn = (HttpURLConnection) dataUrl.openConnection();
				hConn.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
				hConn.setRequestMethod("GET");
				// This host gets 7000 ms each for connect and read; the other branches use 5000
				// ms.
				hConn.setConnectTimeout(7000);
				hConn.setReadTimeout(7000);
				hConn.setInstanceFollowRedirects(false);
				hConn.connect();
				
				String s = hConn.getHeaderField("Location");
				if (s != null)
				{
					if(dialog.showDownloadButton) { dialog.songLink = s; }
				}
				Log.e("test", "SONGLINKE "+dialog.songLink);
			}
			else if (url.contains("http://zv"))
			{
				URL dataUrl = new URL(url.replace(" ", "%20"));
				HttpURLConnection hConn = (HttpURLConnection) dataUrl.openConnection();
				hConn.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
				// A HEAD request returns only headers, which is enough to read the redirect.
				hConn.setRequestMethod("HEAD");
				hConn.setConnectTimeout(5000);
				hConn.setReadTimeout(5000);
				hConn.setInstanceFollowRedirects(false);
				hConn.connect();
				
				String s = hConn.getHeaderField("Location");
				if (s != null)
				{
					if(dialog.showDownloadButton)
					{
						// A Location that already holds an mp3 is the song, any other is followed
						// one more hop; links with no scheme get an http: prefix added.
						if(!s.contains(".mp3"))
						{
							URL dataUrl2 = new URL(s.replace(" ", "%20"));
							HttpURLConnection hConn2 = (HttpURLConnection) dataUrl2.openConnection();
							hConn2.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
							hConn2.setRequestMethod("GET");
							hConn2.setConnectTimeout(5000);
							hConn2.setReadTimeout(5000);
							hConn2.setInstanceFollowRedirects(false);						
							hConn2.connect();
							
							String k = hConn2.getHeaderField("Location");
							if(k != null)
							{
								if(!k.contains("http")) dialog.songLink="http:"+k;
								else dialog.songLink=k;
							}
							else
							{
								if(!s.contains("http")) dialog.songLink="http:"+s;
								else dialog.songLink=s;
							}
						}
						else
						{
							if(!s.contains("http")) dialog.songLink="http:"+s;
							else dialog.songLink=s;
						}
					}
				}
				Log.e("test", "SONGLINKE "+dialog.songLink);
			}
			else if (url.contains("indiamp3"))
			{
				URL dataUrl = new URL(url.replace(" ", "%20"));
				HttpURLConnection hConn = (HttpURLConnection) dataUrl.openConnection();
				hConn.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
				hConn.setRequestMethod("HEAD");
				hConn.setConnectTimeout(5000);
				hConn.setReadTimeout(5000);
				hConn.setInstanceFollowRedirects(false);
				hConn.connect();
				
				String s = hConn.getHeaderField("Location");
				if (s != null)
				{
					if(dialog.showDownloadButton) { dialog.songLink = s; }
				}
				Log.e("test", "SONGLINKE "+dialog.songLink);
			}
			else if(url.contains("6arab"))
			{
				// The url with _1 appended is tried first. If its Location holds no mp3, the url
				// with _2 is tried, and that second Location replaces the first even when it is
				// null.
				URL dataUrl = new URL(url.replace(" ", "%20")+"_1");
				HttpURLConnection hConn = (HttpURLConnection) dataUrl.openConnection();
				hConn.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
				hConn.setRequestMethod("GET");
				hConn.setConnectTimeout(5000);
				hConn.setReadTimeout(5000);
				hConn.setInstanceFollowRedirects(false);
				hConn.connect();
				
				String s = hConn.getHeaderField("Location");
				if (s != null)
				{
					if(!s.contains("mp3"))
					{
						URL dataUrl2 = new URL(url.replace(" ", "%20")+"_2");
						HttpURLConnection hConn2 = (HttpURLConnection) dataUrl2.openConnection();
						hConn2.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
						hConn2.setRequestMethod("GET");
						hConn2.setConnectTimeout(5000);
						hConn2.setReadTimeout(5000);
						hConn2.setInstanceFollowRedirects(false);
						hConn2.connect();
						s = hConn2.getHeaderField("Location");
					}
				}
				// When both Locations are missing, songLink is left unchanged.
				if (s != null)
				{
					if(dialog.showDownloadButton) { dialog.songLink = s; }
				}
				Log.e("test", "SONGLINKE "+dialog.songLink);
			}
			else if(url.contains("masMp3"))
			{
				if(dialog.showDownloadButton)
				{
					// The song id follows the masMp3- prefix, so a url of masMp3-123 requests
					// MAS_MP3_PAGE with id 123.
					URL dataUrl2 = new URL(MAS_MP3_PAGE+url.replace("masMp3-", ""));
					HttpURLConnection pageConn = (HttpURLConnection) dataUrl2.openConnection();
					pageConn.setConnectTimeout(5000);
					pageConn.setReadTimeout(5000);
					pageConn.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
					pageConn.setRequestMethod("GET");
					pageConn.setInstanceFollowRedirects(false);
					pageConn.connect();
					
					// Lines are appended without separators, so the pattern sees the whole page as
					// one line.
					StringBuffer sb = new StringBuffer();
					BufferedReader reader = new BufferedReader(new InputStreamReader(pageConn.getInputStream(), "UTF-8"), 8192);
			
					String line = null;
					try
					{
						while ((line = reader.readLine()) != null)
						{
							sb.append(line);
						}
					}
					finally
					{
						// The reader closes even if reading throws, and the exception still
						// reaches the catch blocks below.
						reader.close();
					}
					
					// The page embeds the audio source in an HTML5 <source> tag
					Matcher m = MAS_MP3_SOURCE.matcher(sb);
					// With no matching tag, songLink keeps its old value, and the check below runs
					// on that value.
					if(m.find())
					{
						String groupStr = m.group(1);
						if(groupStr != null)
						{
							dialog.songLink = groupStr;
						}
					}
					Log.e("test", "SONGLINKE "+dialog.songLink);
					
					// A scraped address on the host that has its own 7000 ms branch is resolved
					// one more hop, the same way as in that branch.
					if(dialog.songLink.contains("soundcloud"))
					{
						URL dataUrl = new URL(dialog.songLink.replace(" ", "%20"));
						HttpURLConnection hConn = (HttpURLConnection) dataUrl.openConnection();
						hConn.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/31.0.1650.16 Safari/537.36");
						hConn.setRequestMethod("GET");
						hConn.setConnectTimeout(7000);
						hConn.setReadTimeout(7000);
						hConn.setInstanceFollowRedirects(false);
						hConn.connect();
						
						String s = hConn.getHeaderField("Location");
						if (s != null)
						{
							if(dialog.showDownloadButton)
							{
								dialog.songLink = s;
								Log.e("test", "SONGLINKE "+dialog.songLink);
							}
						}
					}
				}
			}
			else
			{
				// The HEAD request makes an unreachable or malformed url fail through the catch
				// blocks below. The response code is not read, so an error status still counts as
				// success.
				URL dataUrl = new URL(url.replace(" ", "%20"));
				HttpURLConnection hConn = (HttpURLConnection) dataUrl.openConnection();
				hConn.setRequestMethod("HEAD");
				hConn.setConnectTimeout(5000);
				hConn.setReadTimeout(5000);
				hConn.connect();
			}
				
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				failed = true;
				errorType = 1;
			}
			catch (IndexOutOfBoundsException e)
			{
				failed = true;
				errorType = 1;
			}
			catch(SocketTimeoutException e)
			{
				// A timeout after the task was cancelled is not recorded as an error.
				if(!this.isCancelled())
				{
					failed = true;
					errorType = 2;
				}
			}
			catch (MalformedURLException e)
			{
				failed = true;
				errorType = 1;
				e.printStackTrace();
			}
			catch (UnknownHostException e)
			{
				failed = true;
				errorType = 1;
				e.printStackTrace();
			}
			catch (ProtocolException e)
			{
				failed = true;
				errorType = 1;
				e.printStackTrace();
			}
			catch (IOException e)
			{
				// The subclasses above are caught first, so this block handles only the remaining
				// I/O errors.
				failed = true;
				errorType = 1;
				e.printStackTrace();
			}
		}
		else
		{
			// For a local file only existence is checked, and songLink is not touched.
			File tempFile = new File(url);
			if(!tempFile.exists())
			{
				failed = true;
				errorType = 1;
			}
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(Object result)
	{
		// onPostExecute runs on the UI thread, so startPlayback and showToast may touch the
		// dialog's views.
		if(!failed) dialog.startPlayback();
		else
		{
			switch (errorType)
			{
				case 2:
					dialog.showToast(dialog.getString(R.string.request_timeout));
				break;
				
				default:
					dialog.showToast(dialog.getString(R.string.invalid_songlink));
				break;
			}
		}
		super.onPostExecute(result);
	}
}
