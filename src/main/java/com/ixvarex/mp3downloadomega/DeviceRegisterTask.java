/*
 * Registers the device with a server on a background thread. doInBackground takes the target URL
 * and a device id as its two string parameters. It posts them as a URL-encoded form together with
 * MainActivity's startTimeNanos value and the default locale. onPostExecute then passes the result
 * on through handleResult.
 */
package com.ixvarex.mp3downloadomega;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

class DeviceRegisterTask extends AsyncTask
{
  final MainActivity activity;

  @Override
  protected Object doInBackground( final Object... params )
  {
    return postDeviceInfo ((String[]) params);
  }

  @Override
  protected void onPostExecute( final Object result )
  {
    handleResult ((String) result);
  }

  DeviceRegisterTask( final MainActivity activity )
  {
    this.activity = activity;
  }

  protected String postDeviceInfo( final String... params )
  {
    final HttpClient httpClient = new DefaultHttpClient ();
    // params[0] is the POST target and params[1] the device_id value; fewer than two parameters
    // throws ArrayIndexOutOfBoundsException.
    final HttpPost httpPost = new HttpPost (params[0]);
    try
    {
      final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair> (2);
      nameValuePairs.add (new BasicNameValuePair ("id", String.valueOf (activity.startTimeNanos)));
      nameValuePairs.add (new BasicNameValuePair ("device_id", params[1]));
      // Locale.toString gives values in the form language_COUNTRY, such as en_US.
      nameValuePairs.add (new BasicNameValuePair ("locale", Locale.getDefault ().toString ()));
      httpPost.setEntity (new UrlEncodedFormEntity (nameValuePairs));

      // The response is ignored, and protocol or IO errors are swallowed, so the result is always
      // "". The client's connections are closed either way.
      httpClient.execute (httpPost);
    }
    catch (final ClientProtocolException e)
    {
    }
    catch (final IOException e)
    {
    }
    finally
    {
      httpClient.getConnectionManager ().shutdown ();
    }
    return "";
  }

  protected void handleResult( final String result )
  {
    // Forwards to AsyncTask's own onPostExecute, whose base version does nothing with the result.
    super.onPostExecute (result);
  }

}
