package com.ixvarex.mp3downloadomega;

import android.app.Activity;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Log;

import com.ixvarex.mp3downloadomega.model.DownloadItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background search that queries one numbered source at a time and keeps pulling further sources
 * until at least MIN_SEARCH_RESULT items are gathered, the last source is reached or the task is
 * cancelled. Results are handed to the fragment in onPostExecute, on the UI thread.
 */
public class SearchTask extends AsyncTask {

    /**
     * Country or locale codes for which only the Jamendo search runs. Matching is an exact,
     * case-sensitive string comparison against either the lowercased SIM country ISO code or
     * Locale.getDefault().toString(). For example, "us" matches a US SIM, and "en_US" matches a
     * default locale with no SIM country.
     */
    private static final String[] LOCALE_CODES = { "ar", "es_AR", "au",
            "at", "be", "bz", "by", "br", "bg", "cn", "cy", "cz", "gi", "hk",
            "in", "ie", "co", "mx", "ch", "us", "gb", "pt", "bg_BG", "be_BY",
            "ca", "ca_ES", "cs_CZ", "da", "el-CY", "da_DK", "de", "de_DE",
            "de_AT", "de_CH", "de_LI", "en", "en_AU", "en_CA", "en_GB",
            "en_IN", "kn_IN", "en_NZ", "en_HK", "en-IE", "en_SG",
            "en_EN", "en_US", "es", "es_ES", "es_MX", "es-CO", "fi",
            "fi_FI", "sv-FI", "fr", "fr_BE", "fr_CA", "fr_CA", "fr_CH",
            "fr_FR", "hi", "hi_IN", "hr", "hr_HR", "it", "it_CH",
            "it_IT", "ja", "jp", "ja_JP", "kr", "ko", "ko_KR", "lt",
            "lt_LT", "lv", "lv_LV", "nb", "nb_NO", "nl", "nl_BE",
            "nl_NL", "pl", "pl_PL", "pt", "pt_BR", "pt_PT", "rm",
            "rm_CH", "ro", "ro_RO", "ru", "ru_RU", "sk", "sk_SK",
            "sl", "sl_SL", "sr", "rs", "sr_RS", "sv", "se", "sv_SE", "tr",
            "tr_TR", "uk", "ua", "uk_UA", "zh", "zh_CN", "zh_HK", "zh_TW" };

	// Highest source index to query; set to 1 when only Jamendo is searched
	public static int sourceCount = 11;

	/**
	 * Receives page progress, the final result list and cancel callbacks. setPage is called from
	 * doInBackground, so it runs on the worker thread.
	 */
	private SearchResultsFragment listener;
	private List results;
	private String query;
	private int sourceIndex;
	/**
	 * The source loop stops asking further sources once this many items are collected. One source
	 * may push the total well past it.
	 */
	private static final int MIN_SEARCH_RESULT = 30;
    private boolean localSearch = false;

	public String countryCode = null;
	private boolean clearOnCancel = false;
	private boolean pauseOnCancel = false;
	private boolean running = false;

	/**
	 * startLocation is the index of the first source to query. Index 1 is the first case in both
	 * fetchBySource and fetchJamendoByIndex.
	 */
	public SearchTask(SearchResultsFragment listener, Activity activity, String query, int startLocation) {
        // Any failure reading the SIM country, such as a missing telephony service or a null ISO
        // code, is swallowed. Resolution then falls through to the default locale below.
        try {
            TelephonyManager tm = (TelephonyManager) activity
                    .getSystemService(Activity.TELEPHONY_SERVICE);
            countryCode = tm.getSimCountryIso().toLowerCase();
        } catch (Exception ex) {}

        // An empty ISO code, for example on a device without a SIM, is treated the same as null.
        if (countryCode == null || countryCode != null && countryCode.isEmpty()) {
            countryCode = Locale.getDefault().toString();
        }

        Log.e("test", "Locale: " + countryCode);
        Log.e("test", "Locale: " + Locale.getDefault().toString());
        // For the listed locales, search only using Jamendo
        if (Arrays.asList(LOCALE_CODES).contains(countryCode)) {
            // sourceCount is static, so this also limits every later SearchTask in the process,
            // not only this one.
            sourceCount = 1;
            localSearch = true;
        }

		this.listener = listener;
		this.query = query;
		this.sourceIndex = startLocation;
	}

	@Override
	protected void onPreExecute() {
        running = true;
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object[] params) {
        results = new ArrayList();
        List tmpResults;

        //Verify if we should access jamendo only or use other sources
        if (localSearch) {
            // The first query uses startLocation itself. The loop below pre-increments, so it
            // starts from the following source.
            results = fetchJamendoByIndex(sourceIndex);
        } else {
            results = fetchBySource(sourceIndex);
        }

        tmpResults = new ArrayList();

		// Three exits: enough results, no source left (sourceIndex reached sourceCount), or
		// cancellation. With sourceCount at 11 and a start of 1, at most sources 1 through 11 are
		// visited once each.
		while (results.size() < MIN_SEARCH_RESULT && sourceIndex < sourceCount && !isCancelled()) {
            if (localSearch) {
                results = fetchJamendoByIndex(sourceIndex);
            } else {
                // The pre-increment moves to the next source before fetching, so sourceIndex
                // always names the last source that was queried.
                tmpResults = fetchBySource(++sourceIndex);
            }

			// A result that arrives after cancel is dropped, so a cancelled task never grows the
			// list further.
			if (!isCancelled()) {
				results.addAll(tmpResults);
            } else {
				break;
			}

			// Reports the last source queried so a later page request can continue from there.
			listener.setPage(sourceIndex);
			tmpResults = null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		listener.fillData(results);
        running = false;
		super.onPostExecute(result);
	}

	/**
	 * The listener's load state is reset before cancel(true) interrupts the worker. onCancelled
	 * then runs on the UI thread instead of onPostExecute.
	 */
	public void stop(boolean resetCache) {
		listener.resetLoadState(resetCache);
		cancel(true);
	}

	public void setClearOnCancel(boolean value) {
		clearOnCancel = value;
	}

	public void setPauseOnCancel(boolean value) {
		pauseOnCancel = value;
	}

    public boolean isRunning() {
        return running;
    }

	@Override
	protected void onCancelled() {
		listener.clearTask();

		if (clearOnCancel) {
			listener.startSearch();
			clearOnCancel = false;
		} else if (pauseOnCancel) {
			listener.requestNextPage();
			pauseOnCancel = false;
		}
        running = false;
		super.onCancelled();
	}

    /**
     * Only index 1 maps to Jamendo. Any other index returns an empty list, which lets the source
     * loop run its count out without results.
     */
    private List fetchJamendoByIndex(int location) {
        List tmpResults = new ArrayList();

        switch (location) {
            case 1:
                try {
                    Log.e("test", "Search Jamendo: " + query);
                    tmpResults = searchJamendo(query);
                } catch (IOException ex) {
                    ex.printStackTrace();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                } catch (OutOfMemoryError ex) {
                    ex.printStackTrace();
                }
        }

        return tmpResults;
    }

	/**
	 * Maps a source index (1 to 11) to one site scraper. Network and parsing failures are
	 * swallowed per source, so one broken site yields an empty list instead of aborting the whole
	 * search. Indices outside 1 to 11 also return an empty list.
	 */
	private List fetchBySource(int location) {
		List tmpResults = new ArrayList();

		switch (location) {
		case 1:
			try {
				Log.e("test", "Zvukoff: " + query);
				tmpResults = searchZvukoff(query);
			} catch (IOException | NumberFormatException ex) {
				
			}
			break;
		case 2:
			try {
				Log.e("test", "MasMp3: " + query);
				tmpResults = searchMasMp3(query);
			} catch (IOException ex) {

			}
			break;
		case 3:
			try {
                Log.e("test", "indirMp3: " + query);
				tmpResults = searchIndirMp3(query);
			} catch (IOException | NumberFormatException ex) {
				
			}
			break;
		case 4:
			try {
                Log.e("test",  "search Sound Cloud: " + query);
				tmpResults = searchSoundCloud(query);
			} catch (IOException | JSONException | OutOfMemoryError  ex) {
				
			}
			break;
		case 5:
			try {
                Log.e("test", "search Hulk Share: " + query);
				tmpResults = searchHulkShare(query);
			} catch (IOException | NumberFormatException ex) {
				
			}
			break;

		case 6:
			try {
				Log.e("test", "Mp3Skull: " + query);
				tmpResults = searchMp3Skull(query);
			} catch (IOException ex) {
				
			}
			break;
		case 7:
			try {
				Log.e("test", "6Arab: " + query);
				tmpResults = searchSixArab(query);
			} catch (IOException  |  OutOfMemoryError | ArrayIndexOutOfBoundsException | StringIndexOutOfBoundsException ex) {
				
			}
			break;
		case 8:
			try {
				Log.e("test", "Search Soundowl.: " + query);
				tmpResults = searchSoundOwl(query);
			} catch (IOException ex) {
				
			}
			break;
		case 9:
			try {
				Log.e("test", "Melody4arab: " + query);
				tmpResults = searchMelody4Arab(query);
			} catch (IOException | JSONException | OutOfMemoryError | ArrayIndexOutOfBoundsException |  StringIndexOutOfBoundsException ex) {
				
			}
			break;
		case 10:
			try {
				Log.e("test", "IndiaMp3: " + query);
				tmpResults = searchIndiaMp3(query);
			} catch (IOException | ArrayIndexOutOfBoundsException ex) {
				
			}
			break;
		case 11:
			try {
                Log.e("test", "Search Jamendo: " + query);
				tmpResults = searchJamendo(query);
			} catch (IOException | JSONException |  OutOfMemoryError ex) {
				
			}
		}

		return tmpResults;
	}

    /**
     * Scrapes the HTML result page. Each "row cancion" list item becomes at most one item, and the
     * first 81 chunks are inspected. An item needs a non-empty id, title and link. Duration may
     * stay empty.
     */
    private List searchMasMp3(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
        String resourceUrl, encodedUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        String[] content = null;

        // Encode the query for the URL
        query = URLEncoder.encode(query, "UTF-8");
        // URLEncoder already encodes spaces as "+". The replace only matters if a literal "%20"
        // sequence appears in the output.
        query = query.replace("%20", "+");

        resourceUrl = "http://www.masmp3s.com/descargar-mp3/" + query;
        url = new URL(resourceUrl);
        conn = url.openConnection();
        // The request sends a desktop browser User-Agent.
        conn.setRequestProperty("User-Agent",
                "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; .NET CLR 1.0.3705; .NET CLR 1.1.4322; .NET CLR 1.2.30703)");
        // Connect and read timeouts bound how long this source can stall the sequential search,
        // about 7 seconds at most per request.
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(4000);
        br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
                "UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // Get only search results by spliting on their class
        content = sb.toString().split("<li class=\"row cancion\"");

        if (content.length > 0) {
            int i = 0;

            // Search for title, duration and link to mp3 in each result
            for (String element: content) {
                title = "";
                duration = new StringBuffer();
                resourceUrl = "";
                encodedUrl = "";
                id = "";

                // Remove all Tabs and replace with nothing.
                element = element.replaceAll("\\t+", "");

                //Method to find track informations after elemet tag
                p = Pattern.compile (
                        "<div class=\"col-md-8\"(.*)</div></div><div class=\"col-md-4\">",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmpElement = m.group(0);

                    // Search for duration
                    p = Pattern.compile(
                            "<small>Duración: (.*) &#151; Calidad", Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        duration = new StringBuffer();
                        duration.append(m.group(1));
                    }

                    // Search for title
                    p = Pattern.compile("<strong>(.*)</strong>", Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        title = m.group(1);
                    }
                }

                // Search for link
                p = Pattern.compile("<div class=\"col-md-4\">(.*)</div></li>",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmpElement = m.group(0);
                    
                    p = Pattern.compile(
                                    "<a href=\"javascript:void\\(0\\);\" data-url=\"(.*)\" data-titulo=.*class=\"btn btn-primary",
                                    Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        resourceUrl = m.group(1);
                        // The prefix keeps ids from different sources apart. The same prefixed
                        // value serves as both id and download URL.
                        resourceUrl = "masMp3-" + resourceUrl;
                        encodedUrl = resourceUrl;
                        id = resourceUrl;
                    }
                }

                // Register the element in memory if valid one
                if (id != null && !id.isEmpty() && !title.isEmpty() && !encodedUrl.isEmpty()) {
                    results.add(new DownloadItem(id, title, duration.toString(), encodedUrl));
                }

                ++i;

                // Stop after 80 elements
                if (i > 80) {
                    break;
                }
            }
        }

        return results;
    }


    /**
     * Queries the Jamendo tracks API with a randomly chosen client id. If that returns no tracks
     * and the first id was used, the request is retried with another id. If still nothing comes
     * back, the search falls back to two pages of the Solr endpoint.
     */
    private List searchJamendo(String query) throws IOException, JSONException {
        List results = new ArrayList();
        URLConnection conn;
        URL url;
        BufferedReader br;
        String line, resourceUrl;
        StringBuffer sb = new StringBuffer();

        // Encode the query for the URL
        query = URLEncoder.encode(query, "UTF-8");
        query = query.replace("%20", "+");

        Random rnd = new Random();
        // pos (0 to 19) selects among the alternative ids. hostPos (0 or 1) decides whether the
        // first id or the pos-selected one is used on the first try.
        int pos = rnd.nextInt(20);
        int hostPos = rnd.nextInt(2);

        // Pick one of the client ids at random
        String baseUrl = hostPos == 0 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_1&format=json&search="
                : (pos == 0 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_2&format=json&search="
                : pos == 1 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_3&format=json&search="
                : pos == 2 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_4&format=json&search="
                : pos == 3 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_5&format=json&search="
                : pos == 4 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_6&format=json&search="
                : pos == 5 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_7&format=json&search="
                : pos == 6 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_8&format=json&search="
                : pos == 7 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_9&format=json&search="
                : pos == 8 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_10&format=json&search="
                : pos == 9 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_11&format=json&search="
                : pos == 10 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_12&format=json&search="
                : pos == 11 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_13&format=json&search="
                : pos == 12 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_14&format=json&search="
                : pos == 13 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_15&format=json&search="
                : pos == 14 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_16&format=json&search="
                : pos == 15 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_17&format=json&search="
                : pos == 16 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_18&format=json&search="
                : pos == 17 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_19&format=json&search="
                : pos == 18? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_20&format=json&search="
                : pos == 19 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_21&format=json&search=" :
                        "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_6&format=json&search=");
        // The API is asked for up to 50 tracks, with music info included.
        resourceUrl = baseUrl + query + "&include=musicinfo&limit=50";
        url = new URL(resourceUrl);
        conn = url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(6000);
        br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        JSONObject jsonobject = new JSONObject(sb.toString());
        JSONArray jsonarray = jsonobject.getJSONArray("results");

        int len = jsonarray.length();
        JSONObject track;
        StringBuffer duration;
        String trackTitle = "";
        String id = "";
        String encodedUrl = "";

        if (len > 0) {
            for (int i = 0; i < len; ++i) {
                duration = new StringBuffer();
                track = jsonarray.getJSONObject(i);

                // Only tracks that have both a name and a download field are kept. The playable
                // URL itself is taken from "audio".
                if (!track.isNull("name") && !track.isNull("audiodownload")) {
                    trackTitle = new StringBuilder()
                            .append(track.getString("artist_name"))
                            .append(" - ").append(track.getString("name")).toString();
                    encodedUrl = track.getString("audio");
                    // getInt throws JSONException when id is missing. That exception leaves this
                    // method and fetchBySource swallows it.
                    id = "jamendo-" + track.getInt("id");
                    int h, min, s;

                    // Duration is in whole seconds. For example, 3725 becomes h=1, min=2, s=5,
                    // shown as "1:02:05", and 185 becomes "03:05". A track without a duration is
                    // not added at all.
                    if (!track.isNull("duration")) {
                        h = track.getInt("duration") / 3600;
                        min = (track.getInt("duration") / 60) % 60;
                        s = track.getInt("duration") % 60;

                        if (h > 0) {
                            duration.append(String.valueOf(h))
                                    .append(":")
                                    .append(String.format("%02d", min))
                                    .append(":")
                                    .append(String.format("%02d", s));
                        } else if (min > 0) {
                            duration.append(String.format("%02d", min))
                                    .append(":")
                                    .append(String.format("%02d", s));
                        } else {
                            duration.append(String.format("%02d", min))
                                    .append(":")
                                    .append(String.format("%02d", s));
                        }

                        // Register the element in memory if valid one
                        if (id != null && !id.isEmpty() && !trackTitle.isEmpty()) {
                            results.add(new DownloadItem(id, trackTitle, duration.toString(), encodedUrl));
                        }
                    }
                }
            }
        } else {
            // A retry happens only when the first attempt used the first id. The pos-selected id
            // is then tried, and pos is not re-drawn.
            if (hostPos == 0) {
                // Retry with one of the other client ids
                baseUrl = pos == 0 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_2&format=json&search="
                        : pos == 1 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_3&format=json&search="
                        : pos == 2 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_4&format=json&search="
                        : pos == 3 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_5&format=json&search="
                        : pos == 4 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_6&format=json&search="
                        : pos == 5 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_7&format=json&search="
                        : pos == 6 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_8&format=json&search="
                        : pos == 7 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_9&format=json&search="
                        : pos == 8 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_10&format=json&search="
                        : pos == 9 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_11&format=json&search="
                        : pos == 10 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_12&format=json&search="
                        : pos == 11 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_13&format=json&search="
                        : pos == 12 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_14&format=json&search="
                        : pos == 13 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_15&format=json&search="
                        : pos == 14 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_16&format=json&search="
                        : pos == 15 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_17&format=json&search="
                        : pos == 16 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_18&format=json&search="
                        : pos == 17 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_19&format=json&search="
                        : pos == 18 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_20&format=json&search="
                        : pos == 19 ? "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_21&format=json&search="
                        : "https://api.jamendo.com/v3.0/tracks/?client_id=YOUR_JAMENDO_CLIENT_ID_6&format=json&search=";
                resourceUrl = baseUrl + query + "&include=musicinfo&limit=50";
                sb = new StringBuffer();
                url = new URL(resourceUrl);
                conn = url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(6000);
                br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"), 8192);

                // read the result from inputstream
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }

                br.close();

                jsonobject = new JSONObject(sb.toString());
                jsonarray = jsonobject.getJSONArray("results");

                len = jsonarray.length();
                if (len > 0) {
                    for (int i = 0; i < len; ++i) {
                        duration = new StringBuffer();
                        track = jsonarray.getJSONObject(i);

                        if (!track.isNull("name") && !track.isNull("audiodownload")) {
                            trackTitle = new StringBuilder()
                                    .append(track.getString("artist_name"))
                                    .append(" - ").append(track.getString("name")).toString();
                            encodedUrl = track.getString("audio");
                            id = "jamendo-" + track.getInt("id");
                            int h, min, s;

                            if (!track.isNull("duration")) {
                                h = track.getInt("duration") / 3600;
                                min = (track.getInt("duration") / 60) % 60;
                                s = track.getInt("duration") % 60;

                                if (h > 0) {
                                    duration.append(String.valueOf(h))
                                            .append(":")
                                            .append(String.format("%02d", min))
                                            .append(":")
                                            .append(String.format("%02d", s));
                                } else if (min > 0) {
                                    duration.append(String.format("%02d", min))
                                            .append(":")
                                            .append(String.format("%02d", s));
                                } else {
                                    duration.append(String.format("%02d", min))
                                            .append(":")
                                            .append(String.format("%02d", s));
                                }

                                // Register the element in memory if valid one
                                if (id != null && !id.isEmpty() && !trackTitle.isEmpty()) {
                                    results.add(new DownloadItem(id, trackTitle, duration.toString(), encodedUrl));
                                }
                            }
                        }
                    }
                }
            }
        }

        // len holds the count from the last API response, so the Solr fallback runs only when the
        // last API call returned no tracks.
        if (len <= 0) {

            // Fall back to the Solr search, first page
            baseUrl = "https://solr.jamendo.com/solr/jamcom?q=";
            resourceUrl = baseUrl + query + "&start=0&bq=release_date%3A%5BNOW-350DAY%20TO%20NOW%5D%5E1.7%20release_date%3A%5BNOW-1000DAY%20TO%20NOW-350DAY%5D%5E1.3&bf=sum(scale(sqrt(max(rate_rating_week%2C0))%2C0%2C8)%2Cscale(random_11%2C0%2C2))%5E1.5&bf=min(rate_rating_week%2C0)%5E5&fq=types%3A%22www%22&wt=json";
            sb = new StringBuffer();
            // One random 26-character hex session value is shared by both Solr page requests.
            String jamSession = UUID.randomUUID().toString().replace("-", "").substring(0,26);
            url = new URL(resourceUrl);
            conn = url.openConnection();
            conn.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:39.0) Gecko/20100101 Firefox/39.0");
            // Host and Cookie are set explicitly together with a desktop browser User-Agent.
            conn.setRequestProperty("Host", "solr.jamendo.com");
            conn.setRequestProperty("Cookie", "jamsession=" + jamSession);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(6000);
            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"), 8192);

            // read the result from inputstream
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            br.close();

            // Solr wraps its hits as response.docs rather than results.
            jsonobject = new JSONObject(sb.toString()).getJSONObject("response");
            jsonarray = jsonobject.getJSONArray("docs");

            len = jsonarray.length();

            if (len > 0) {
                for (int i = 0; i < len; ++i) {
                    duration = new StringBuffer();
                    track = jsonarray.getJSONObject(i);

                    if (!track.isNull("id") && !track.isNull("name")) {
                        trackTitle = new StringBuilder()
                                .append(track.getString("artist_name"))
                                .append(" - ").append(track.getString("name")).toString();
                        // The download URL is built from the track id, because Solr documents
                        // carry no audio link.
                        encodedUrl = "https://storage.jamendo.com/download/track/" + track.getInt("id") + "/mp32";
                        id = "jamendo-" + track.getInt("id");
                        int h, min, s;

                        if (!track.isNull("duration")) {
                            h = track.getInt("duration") / 3600;
                            min = (track.getInt("duration") / 60) % 60;
                            s = track.getInt("duration") % 60;

                            if (h > 0) {
                                duration.append(String.valueOf(h))
                                        .append(":")
                                        .append(String.format("%02d", min))
                                        .append(":")
                                        .append(String.format("%02d", s));
                            } else if (min > 0) {
                                duration.append(String.format("%02d", min))
                                        .append(":")
                                        .append(String.format("%02d", s));
                            } else {
                                duration.append(String.format("%02d", min))
                                        .append(":")
                                        .append(String.format("%02d", s));
                            }

                            // Register the element in memory if valid one
                            if (id != null && !id.isEmpty() && !trackTitle.isEmpty()) {
                                results.add(new DownloadItem(id, trackTitle, duration.toString(), encodedUrl));
                            }
                        }
                    }
                }
            }

            // Solr search, second page
            baseUrl = "https://solr.jamendo.com/solr/jamcom?q=";
            resourceUrl = baseUrl + query + "&start=15&bq=release_date%3A%5BNOW-350DAY%20TO%20NOW%5D%5E1.7%20release_date%3A%5BNOW-1000DAY%20TO%20NOW-350DAY%5D%5E1.3&bf=sum(scale(sqrt(max(rate_rating_week%2C0))%2C0%2C8)%2Cscale(random_11%2C0%2C2))%5E1.5&bf=min(rate_rating_week%2C0)%5E5&fq=types%3A%22www%22&wt=json";
            sb = new StringBuffer();
            url = new URL(resourceUrl);
            conn = url.openConnection();
            conn.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:39.0) Gecko/20100101 Firefox/39.0");
            conn.setRequestProperty("Host", "solr.jamendo.com");
            conn.setRequestProperty("Cookie", "jamsession=" + jamSession);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(6000);
            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"), 8192);

            // read the result from inputstream
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            br.close();

            jsonobject = new JSONObject(sb.toString()).getJSONObject("response");
            jsonarray = jsonobject.getJSONArray("docs");

            len = jsonarray.length();

            if (len > 0) {
                for (int i = 0; i < len; ++i) {
                    duration = new StringBuffer();
                    track = jsonarray.getJSONObject(i);

                    if (!track.isNull("id") && !track.isNull("name")) {
                        trackTitle = new StringBuilder()
                                .append(track.getString("artist_name"))
                                .append(" - ").append(track.getString("name")).toString();
                        encodedUrl = "https://storage.jamendo.com/download/track/" + track.getInt("id") + "/mp32";
                        id = "jamendo-" + track.getInt("id");
                        int h, min, s;

                        if (!track.isNull("duration")) {
                            h = track.getInt("duration") / 3600;
                            min = (track.getInt("duration") / 60) % 60;
                            s = track.getInt("duration") % 60;

                            if (h > 0) {
                                duration.append(String.valueOf(h))
                                        .append(":")
                                        .append(String.format("%02d", min))
                                        .append(":")
                                        .append(String.format("%02d", s));
                            } else if (min > 0) {
                                duration.append(String.format("%02d", min))
                                        .append(":")
                                        .append(String.format("%02d", s));
                            } else {
                                duration.append(String.format("%02d", min))
                                        .append(":")
                                        .append(String.format("%02d", s));
                            }

                            // Register the element in memory if valid one
                            if (id != null && !id.isEmpty() && !trackTitle.isEmpty()) {
                                results.add(new DownloadItem(id, trackTitle, duration.toString(), encodedUrl));
                            }
                        }
                    }
                }
            }
        }

        return results;
    }

    /**
     * Scrapes the HTML result page split on result paragraphs. An item needs a media URL, which
     * also yields its id, and a title. Duration is kept only when it looks like digits:digits.
     */
    private List searchIndirMp3(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
		String resourceUrl, mediaUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        String[] content =  null;

		// Encode the query for the URL
		query = URLEncoder.encode(query, "UTF-8");
		query = query.replace("%20", "+");

		resourceUrl = "http://indirmp3.biz/?muzik=" + query;
		url = new URL(resourceUrl);
		conn = url.openConnection();
		conn.setRequestProperty("User-Agent",
				"Mozilla/5.0 (Windows NT 6.1; WOW64; rv:39.0) Gecko/20100101 Firefox/39.0");
		conn.setConnectTimeout(3000);
		conn.setReadTimeout(4000);
		br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
				"UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // search for main container (result is not used)
        p = Pattern.compile(
                "<div id=\"colLeft\">(.*)</div><div id=\"colRight\">",
                Pattern.DOTALL);
        // This matcher is built but never run, so the split below works on the whole page.
        m = p.matcher(sb);

        // Get only search results by spliting on HTML tags
        content = sb.toString().split("<p class=\"p\">");

        if (content.length > 0) {
            int i = 0;

            // Search for title, duration and link to mp3 in each result
            for (String element: content) {
                title = "";
                duration = new StringBuffer();
                mediaUrl = "";
                id = "";

                // Remove all Tabs and replace with nothing.
                element = element.replaceAll("\\t+", "");

                // search for track URL
                p = Pattern.compile("<a href=\"(.*)\" class=\"sm2_button\"",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    mediaUrl = m.group(1);

                    // Relative links are made absolute against the site host. Links already
                    // containing the host are kept as is.
                    if (!mediaUrl.contains("http://indirmp3.biz")) {
                        mediaUrl = "http://indirmp3.biz" + mediaUrl;
                    }
                }

                // search for duration
                p = Pattern.compile("<span>([0-9]+:[0-9]+)</span>",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    duration = new StringBuffer(m.group(1));
                }

                // search for title
                p = Pattern.compile("<b>(.*)<span>", Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    // The greedy pattern may leave a closing bold tag inside the captured title,
                    // so that tag is removed.
                    title = m.group(1).replace("</b>", "");
                }

                if (!mediaUrl.isEmpty()) {
                    // The id is the media URL with the download prefix removed. For example,
                    // ".../indir/abc" becomes "indirMp3-abc".
                    id = mediaUrl.replace("http://indirmp3.biz/indir/", "");
                    id = "indirMp3-" + id;
                }

                if (id != null && !id.isEmpty() && !title.isEmpty() && !mediaUrl.isEmpty()) {
                    results.add(new DownloadItem(id, title, duration.toString(), mediaUrl));
                }

                ++i;

                // Stop after 80 elements
                if (i > 80) {
                    break;
                }
            }
        }

		return results;
	}

    /**
     * Scrapes up to 50 downloadable tracks per page. The whole page has its tabs stripped before
     * splitting on result items.
     */
    private List searchHulkShare(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
        String resourceUrl, mediaUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        String[] content =  null;

		// Encode the query for the URL
		query = URLEncoder.encode(query, "UTF-8");
		query = query.replace("%20", "+");

		resourceUrl = "http://www.hulkshare.com/search.php?q=" + query + "&advancedSearch=1&type=tracks&sortDuration=0&sortAmount=0&sortCountry=0&sortGender=0&sortGenre=0&sortStyle=0&sortDuration=0&downloadable=1&per_page=50&sort=file_downloads";
		url = new URL(resourceUrl);
		conn = url.openConnection();
		conn.setRequestProperty("User-Agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; .NET CLR 1.0.3705; .NET CLR 1.1.4322; .NET CLR 1.2.30703)");
		conn.setConnectTimeout(3000);
		conn.setReadTimeout(4000);
		br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
				"UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // Get only search results by spliting on HTML tags
        content = sb.toString().replaceAll("\\t+", "").split("<div class=\"searchResultsItem\">");

        if (content.length > 0) {
            // Search for title, duration and link to mp3 in each result
            for (String element: content) {
                title = "";
                duration = new StringBuffer();
                mediaUrl = "";
                id = "";

                // search for duration
                p = Pattern.compile("<span class=\"vidDuration\">(.*)</span><span class=\"vidPlays\">",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmp = m.group(1);

                    if (!tmp.isEmpty()) {
                        // Colon-separated parts are normalised. "5" becomes "00:05", "3:7" becomes
                        // "03:07", and "1:2:3" becomes "1:02:03". Other shapes become "00:00". A
                        // non-numeric part throws NumberFormatException, which fetchBySource
                        // catches for the whole source.
                        String[] vidDuration = tmp.split(":");

                        switch (vidDuration.length) {
                            case 1:
                                duration
                                        .append("00")
                                        .append(":")
                                        .append(String.format("%02d",  Integer.parseInt(vidDuration[0])));
                                break;
                            case 2:
                                duration.append(String.format("%02d", Integer.parseInt(vidDuration[0])))
                                        .append(":")
                                        .append(String.format("%02d",  Integer.parseInt(vidDuration[1])));
                                break;
                            case 3:
                                duration.append(String.valueOf(Integer.parseInt(vidDuration[0])))
                                        .append(":")
                                        .append(String.format("%02d", Integer.parseInt(vidDuration[1])))
                                        .append(":")
                                        .append(String.format("%02d", Integer.parseInt(vidDuration[2])));
                                break;
                            default:
                                duration.append("00:00");
                        }
                    }
                }

                // Search for title
                p = Pattern.compile("<div class=\"resTP\">(.*)<div class=\"resTPDesc\">",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmpElement = m.group(0);
                    p = Pattern.compile("<b>(.*)</b>", Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        title = m.group(1);

                        p = Pattern.compile(
                                "<a href=\"/(.*)\"><b>",
                                Pattern.DOTALL);
                        m = p.matcher(tmpElement);
                        if (m.find()) {
                            id = m.group(1);
                            // The captured path serves both as the download URL component and,
                            // with a prefix, as the id.
                            mediaUrl = "http://www.hulkshare.com/dl/" + id + "/&ref=.mp3";
                            id = "hulk-" + id;
                        }
                    }
                }

                // Register the element in memory if valid one
                if (id != null && !id.isEmpty() && !title.isEmpty() && !mediaUrl.isEmpty()) {
                    results.add(new DownloadItem(id, title, duration.toString(), mediaUrl));
                }
            }
        }


        return results;
    }

    /**
     * Queries the SoundCloud search API for up to 50 tracks. A track needs a title and a stream
     * URL. The client id is appended to the stream URL so it can be fetched directly.
     */
    private List searchSoundCloud(String query) throws IOException, JSONException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        String trackTitle = "";
        String resourceUrl, mediaUrl = "";
        StringBuffer duration = new StringBuffer();
        JSONObject json = null;

        // Encode the query for the URL
        query = URLEncoder.encode(query, "UTF-8");
        query = query.replace("%20", "+");

        resourceUrl = "http://api.soundcloud.com/search?q=" + query +
                "&client_id=YOUR_SOUNDCLOUD_CLIENT_ID" +
                "&downloadable=true&state=finished&streamable=true" +
                "&track_type=orginal&original_format=mp3&limit=50";
        url = new URL(resourceUrl);
        conn = url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(6000);
        br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        json = new JSONObject(sb.toString());
        JSONArray jsonarray = json.getJSONArray("collection");

        int len = jsonarray.length();
        JSONObject track;
        String id = "";

        if (len > 0) {
            for (int i = 0; i < len; ++i) {
                duration = new StringBuffer();

                // get the JSON Object
                track = jsonarray.getJSONObject(i);

                if (!track.isNull("title") && !track.isNull("stream_url")) {
                    trackTitle = track.getString("title");
                    mediaUrl = new StringBuilder()
                            .append(track.getString("stream_url")).append("?client_id=YOUR_SOUNDCLOUD_CLIENT_ID").toString();
                    id = "sc-" + track.getInt("id");
                    int h, min, s;

                    // Duration here is in milliseconds. For example, 185000 gives min=3 and s=5,
                    // shown as "03:05". Tracks without a duration are skipped.
                    if (!track.isNull("duration")) {
                        h = track.getInt("duration") / 3600000;
                        min = (track.getInt("duration") / 60000) % 60;
                        s = (track.getInt("duration") / 1000) % 60;

                        if (h > 0) {
                            duration.append(String.valueOf(h))
                                    .append(":")
                                    .append(String.format("%02d", min))
                                    .append(":")
                                    .append(String.format("%02d", s));
                        } else if (min > 0) {
                            duration.append(String.format("%02d", min))
                                    .append(":")
                                    .append(String.format("%02d", s));
                        } else {
                            // Under one minute the text starts with a colon. For example, 45000 ms
                            // is shown as ":45".
                            duration.append(":")
                                    .append(String.format("%02d", s));
                        }

                        // Register the element in memory if valid one
                        if (id != null && !id.isEmpty() && !trackTitle.isEmpty() && !mediaUrl.isEmpty()) {
                            results.add(new DownloadItem(id, trackTitle, duration.toString(), mediaUrl));
                        }
                    }
                }
            }
        }

		return results;
	}

    /**
     * Scrapes track list items. Duration is never available, so items always carry an empty
     * duration.
     */
    private List searchSoundOwl(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
        String resourceUrl, mediaUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        String[] content =  null;

		// Encode the query for the URL
		query = URLEncoder.encode(query, "UTF-8");
		query = query.replace("%20", "+");

		resourceUrl = "http://soundowl.com/search?q=" + query;
        Log.e("test", "URL: " + resourceUrl);
		url = new URL(resourceUrl);
		conn = url.openConnection();
		conn.setRequestProperty("User-Agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; .NET CLR 1.0.3705; .NET CLR 1.1.4322; .NET CLR 1.2.30703)");
		conn.setConnectTimeout(3000);
		conn.setReadTimeout(4000);
		br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
				"UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // Get only search results by spliting on HTML tags
        content = sb.toString().replaceAll("\\t+", "").split("<div class=\"track_list_item\"");

        if (content.length > 0) {
            int i = 0;

            // Search for title and link to mp3 in each result
            for (String element: content) {
                title = "";
                duration = new StringBuffer();
                mediaUrl = "";
                id = "";

                p = Pattern.compile("<div class=\"track_title\">(.*)</div><div class=\"actions\">",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    // Inner markup is removed and HTML entities are decoded, so the title is plain
                    // text.
                    title = stripHtml(m.group(1));
                }

                duration.append("");

                p = Pattern.compile(
                        "onclick=\"add_to_playlist\\('(.*)'\\)\"></span><span",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    // The playlist argument is the track key. It gives both the .mp3 download URL
                    // and the id.
                    id = m.group(1);

                    if (id != null && !id.isEmpty()) {
                        mediaUrl = "http://dl.soundowl.com/" + id + ".mp3";
                        id = "soundowl-" + id;
                    }
                }

                // Register the element in memory if valid one
                if (id != null && !id.isEmpty() && !title.isEmpty() && !mediaUrl.isEmpty()) {
                    results.add(new DownloadItem(id, title, duration.toString(), mediaUrl));
                }

                ++i;

                // Stop after 80 elements
                if (i > 80) {
                    break;
                }
            }
        }


		return results;
	}

    /**
     * Scrapes result blocks. Tabs and newlines are removed so the patterns can match across former
     * line breaks. Unlike the other scrapers, an item is kept without a media URL, since only id
     * and title are required.
     */
    private List searchMp3Skull(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
        String resourceUrl, mediaUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        String[] content =  null;

        // Encode the query for the URL
        query = URLEncoder.encode(query, "UTF-8");
        query = query.replace("%20", "+");

        resourceUrl = "https://mp3skull.cr/mp3/" + query + ".html";
        Log.e("test", "URL: " + resourceUrl);
        url = new URL(resourceUrl);
        conn = url.openConnection();
        conn.setRequestProperty("User-Agent",
                "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; .NET CLR 1.0.3705; .NET CLR 1.1.4322; .NET CLR 1.2.30703)");
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(4000);
        br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
                "UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // Get only search results by spliting on HTML tags
        content = sb.toString().split("<div id=\"song_html\" class=\"");

        if (content.length > 0) {
            int i = 0;

            // Search for title, duration and link to mp3 in each result
            for (String element: content) {
                title = "";
                duration = new StringBuffer();
                mediaUrl = "";
                id = "";

                element = element.replaceAll("\\t+", "");
                element = element.replaceAll("\\n+", "");

                // Method to find track informations after elemet tag
                p = Pattern.compile(
                        "<div class=\"left\">(.*)</div><div id=\"right_song\">",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmpElement = m.group(0);

                    // Search for duration
                    p = Pattern.compile(
                            "([0-9]+:[0-9]+)<br \\/>",
                            Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        String tmp = m.group(1);

                        if (!tmp.isEmpty()) {
                            String[] mp3Duration = tmp.split(":");

                            switch (mp3Duration.length) {
                                case 2:
                                    duration.append(String.format("%02d", Integer.parseInt(mp3Duration[0])))
                                            .append(":")
                                            .append(String.format("%02d", Integer.parseInt(mp3Duration[1])));
                                    break;
                                case 3:
                                    duration.append(String.valueOf(Integer.parseInt(mp3Duration[0])))
                                            .append(":")
                                            .append(String.format("%02d", Integer.parseInt(mp3Duration[1])))
                                            .append(":")
                                            .append(String.format("%02d", Integer.parseInt(mp3Duration[2])));
                                    break;
                                default:
                                    duration.append("00:00");
                            }
                        }
                    }
                }

                // Search for title
                p = Pattern.compile(
                        "<div id=\"right_song\">.*<div class=\"mp3_title\"><b>(.*)</b></div>",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    title = m.group(1);
                    // Every "mp3" substring is removed from the title, including one inside a
                    // word.
                    title = title.replace("mp3", "");
                }

                // Search for link
                p = Pattern
                        .compile(
                                "<div class=\"download_button\"><a href=\"(.*)\" rel=\"nofollow\" target=\"_blank\">Download",
                                Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    mediaUrl = m.group(1);
                }

                p = Pattern
                        .compile(
                                "<div id=\"player(.*)\" class=\"player\"></div>");
                m = p.matcher(element);
                if (m.find()) {
                    id = m.group(1);
                    if (id != null && !id.isEmpty()) {
                        id = "mp3Skull-" + id;
                    }
                }

                // Register the element in memory if valid one
                if (id != null && !id.isEmpty() && !title.isEmpty()) {
                    results.add(new DownloadItem(id, title, duration.toString(), mediaUrl));
                }

                ++i;


                // Stop after 80 elements
                if (i > 80) {
                    break;
                }
            }
        }

        
        return results;
    }

    /**
     * The site uses the windows-1256 Arabic code page in both directions. The query is encoded in
     * it and the response is decoded with it. Using UTF-8 here would garble Arabic text.
     */
    private List searchSixArab(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
        String resourceUrl, mediaUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        String[] content =  null;

        // Encode the query for the URL
        query = URLEncoder.encode(query, "windows-1256");
        query = query.replace("%20", "+");

        resourceUrl = "http://www.6arab.com/index.php?keyword="
                + query + "&action=search&op=songs";
        Log.e("test", "URL: " + resourceUrl);
        url = new URL(resourceUrl);
        conn = url.openConnection();
        conn.setRequestProperty("User-Agent",
                "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; .NET CLR 1.0.3705; .NET CLR 1.1.4322; .NET CLR 1.2.30703)");
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(6000);
        br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
                "windows-1256"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // Get only search results by spliting on HTML tags
        content = sb.toString().split("<tr class='songs_");

        if (content.length > 0) {
            int i = 0;

            // Search for title and link to mp3 in each result
            for (String element: content) {
                title = "";
                duration = new StringBuffer();
                mediaUrl = "";
                id = "";

                element = element.replaceAll("\\t+", "");

                if (element != null) {
                    // Results are table rows. The cell index after splitting on "<td" is fixed:
                    // cell 1 holds the title, cell 4 the format and cell 5 the play link. Chunk 0
                    // is the text before the first cell.
                    String[] tmpElement = element.split("<td");

                    // No duration available
                    duration.append("");

                    // Search for title
                    if (tmpElement.length > 1 && tmpElement[1] != null) {
                        p = Pattern.compile("<a .*><strong>(.*)</strong>",
                                Pattern.DOTALL);
                        m = p.matcher(tmpElement[1]);
                        if (m.find()) {
                            title = m.group(1);
                            }
                    }

                    // Search for link
                    if (tmpElement.length > 5 && tmpElement[5] != null) {
                        p = Pattern.compile("javascript:snd\\((.*)\\)",
                                Pattern.DOTALL);
                        m = p.matcher(tmpElement[5]);
                        if (m.find()) {
                            id = m.group(1); 
                        }
                    }

                    // The URL and prefix are built even when no id was found. The
                    // "<strong>MP3</strong>" format check and the title check below filter out
                    // such rows.
                    mediaUrl = "http://www.6arab.com/6arab_song_download_"
                            + id;
                    id = "6arab-" + id;

                    if (tmpElement.length > 4 && id != null && !id.isEmpty() && !title.isEmpty()
                            && !mediaUrl.isEmpty() && tmpElement[4] != null && tmpElement[4].contains("<strong>MP3</strong>")) {
                        // Register the element in memory if valid one
                        results.add(new DownloadItem(id, title, duration.toString(), mediaUrl));
                    }

                    ++i;

                    // Stop after 80 elements
                    if (i > 80) {
                        break;
                    }
                }
            }
        }


        return results;
    }

    /**
     * Scrapes the songs list inside the container section. A fixed session cookie and Host header
     * are sent together with a desktop User-Agent. If the container is not found, the split runs
     * on an empty string and yields a single empty chunk, which produces no item.
     */
    private List searchZvukoff(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
        String artist = "";
        StringBuffer duration = new StringBuffer();
        String resourceUrl = "";
        String mediaUrl = "";
        String id = "";
        String[] content =  null;

        // Encode the query for the URL
        query = URLEncoder.encode(query, "UTF-8");
        query = query.replace("%20", "+");

        resourceUrl = "http://zv.fm/mp3/search?keywords=" + query;
        Log.e("test", "URL: " + resourceUrl);
        url = new URL(resourceUrl);
        conn = url.openConnection();
        conn.setRequestProperty("Cookie",
                "PHPSESSID=YOUR_SESSION_ID; zvAuth=1; zvLang=0; ZvcurrentVolume=100");
        conn.setRequestProperty("User-Agent",
                "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:37.0) Gecko/20100101 Firefox/37.0");
        conn.setRequestProperty("Host", "zv.fm");
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(4000);
        br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
                "UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // Find the list of results
        p = Pattern.compile(
                "<section id=\"container\">(.*)</section>",
                Pattern.DOTALL);
        m = p.matcher(sb);

        String container = "";
        if (m.find()) {
            container = m.group(1);
        }

        // Get only search results by spliting on HTML tags
        content = container.replaceAll("\\t+", "").split("<div class=\"songs-list-item\">");

        if (content.length > 0) {
            int i = 0;

            // Search for title, duration and link to mp3 in each result
            for (String element: content) {
                title = "";
                artist = "";
                duration = new StringBuffer();
                resourceUrl = "";
                mediaUrl = "";
                id = "";
                element = element.replaceAll("\\t+", "");

                // Method to find Duration after elemet tag
                p = Pattern
                        .compile("<span class=\"song-time\">(.*)</span></div><div class=\"song-content\">",
                                Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmp = m.group(1);

                    if (!tmp.isEmpty()) {
                        // The time is trimmed before splitting. "3:07" becomes "03:07", "1:02:03"
                        // stays "1:02:03", and other shapes become "00:00".
                        String[] vidDuration = tmp.trim().split(":");

                        switch (vidDuration.length) {
                            case 2:
                                duration
                                        .append(String.format("%02d",  Integer.parseInt(vidDuration[0])))
                                        .append(":")
                                        .append(String.format("%02d",  Integer.parseInt(vidDuration[1])));
                                break;
                            case 3:
                                duration.append(String.valueOf(Integer.parseInt(vidDuration[0])))
                                        .append(":")
                                        .append(String.format("%02d", Integer.parseInt(vidDuration[1])))
                                        .append(":")
                                        .append(String.format("%02d", Integer.parseInt(vidDuration[2])));
                                break;
                            default:
                                duration.append("00:00");
                        }
                    }
                }

                // Method to find Artist after elemet tag
                p = Pattern
                        .compile("<div class=\"song-artist\">(.*)</div><div class=\"song-name\">",
                                Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmpElement = m.group(0);

                    // Search for Artist
                    p = Pattern
                            .compile("<span>(.*)</span>",
                                    Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        artist = m.group(1);
                    }
                }

                // Method to find Title after elemet tag
                p = Pattern
                        .compile("<div class=\"song-name\">(.*)</div></div><ul class=\"song-menu\">",
                                Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmpElement = m.group(0);

                    // Search for Title
                    p = Pattern
                            .compile("<span>(.*)</span>",
                                    Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        title = m.group(1);
                    }
                }

                // artist is never null here, so the title always gets an "artist - " prefix, which
                // may be empty. This also makes the title non-empty whenever the check below runs.
                if (artist != null) {
                    title = new StringBuilder().append(artist).append(" - ")
                            .append(title).toString();
                }

                p = Pattern
                        .compile(
                                "<ul class=\"song-menu\"><li><span data-sid(.*)class=\"song-download",
                                Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    String tmpElement = m.group(0);

                    p = Pattern
                            .compile(
                                    "data-url=\"(.*)\" class=",
                                    Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        resourceUrl = m.group(1);
                        // The data-url value is a path relative to the site host.
                        mediaUrl = "http://zv.fm" + resourceUrl;
                    }

                    p = Pattern
                            .compile(
                                    "data-sid=\"(.*)\" data-url=\"",
                                    Pattern.DOTALL);
                    m = p.matcher(tmpElement);
                    if (m.find()) {
                        id = m.group(1);
                        if (id != null && !id.isEmpty()) {
                            id = "zvukoff-" + id;
                        }
                    }
                }

                // Register the element in memory if valid one
                if (id != null && !id.isEmpty() && !title.isEmpty()) {
                    results.add(new DownloadItem(id, title, duration.toString(), mediaUrl));
                }

                ++i;

                // Stop after 80 elements
                if (i > 80) {
                    break;
                }
            }
        }


        return results;
    }

    /**
     * The first replace removes complete tags. The second removes an unclosed tag up to a line
     * break. The third removes everything up to the first remaining ">". The ampersand entity
     * becomes a space rather than "&". The result is then decoded from HTML, so other entities
     * turn into characters.
     */
    private String stripHtml(String html) {
        String text = html.replaceAll("<(.*?)\\>", " "); // Removes all items in <>
        text = text.replaceAll("<(.*?)\\\n", " "); // Must do this to remove all items in <> with a line break in it
        text = text.replaceFirst("(.*?)\\>", " "); // Removes any connected item to the last ">"
        text = text.replaceAll("&nbsp;", " ");
        text = text.replaceAll("&amp;", " ");  // replace the ampersand code with a space

        return Html.fromHtml(text).toString();
    }


    /**
     * Uses a custom search engine JSONP endpoint. Only results whose rich snippet carries a music
     * recording are kept, and the audio URL both identifies and locates the track.
     */
    private List searchMelody4Arab(String query) throws IOException, JSONException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        String trackTitle = "";
        String resourceUrl, mediaUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        JSONObject json = null;
        JSONObject recording = null;

        // Encode the query for the URL
        query = URLEncoder.encode(query, "UTF-8");
        query = query.replace("%20", "+");
        resourceUrl = "https://www.googleapis.com/customsearch/v1element?key=YOUR_GOOGLE_API_KEY&rsz=filtered_cse&num=20&hl=ar&prettyPrint=false&source=gcsc&gss=.com&sig=YOUR_SEARCH_SIGNATURE&cx=YOUR_SEARCH_ENGINE_ID&q=" + query + "&lr=lang_ar&sort=&googlehost=www.google.com&callback=google.search.Search.apiary3847";
        url = new URL(resourceUrl);
        conn = url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(6000);
        br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // Get only json part from response
        String strJson =  sb.toString().replaceAll("\\t+", "").replaceAll("\\n+", "").replaceAll("// API callbackgoogle.search.Search.apiary3847\\(", "");
        strJson = strJson.substring(0, strJson.length() - 2);
        json = new JSONObject(strJson);
        JSONArray jsonarray = json.getJSONArray("results");

        int len = jsonarray.length();
        JSONObject track;

        if (len > 0) {
            for (int i = 0; i < len; ++i) {
                recording = null;
                duration = new StringBuffer();

                // get the JSON Object
                track = jsonarray.getJSONObject(i);

                if (!track.isNull("richSnippet")) {
                    JSONObject snippet = track.getJSONObject("richSnippet");

                    if (!snippet.isNull("musicrecording")) {
                        try {
                            // A musicrecording value that is not an object, for example an array,
                            // is skipped instead of failing the whole search.
                            recording = snippet.getJSONObject("musicrecording");
                        } catch (JSONException ex) {
                        }
                    }
                }

                if (!track.isNull("url") && !track.isNull("titleNoFormatting") && recording != null) {
                    trackTitle = track.getString("titleNoFormatting");
                    mediaUrl = recording.getString("audio");
                    id = "melody4arab-" + mediaUrl;

                    if (!recording.isNull("duration")) {
                        String rawDuration = recording.getString("duration");

                        try {
                            // Durations are ISO-8601-like values such as "PT1H2M3S". The
                            // substring(2, ...) calls skip the leading "PT". For example, "PT4M5S"
                            // becomes "04:05", "PT1H2M3S" becomes "1:02:03", and "PT45S" becomes
                            // "45".
                            rawDuration = rawDuration.replace(":","");

                            // Have both hours minutes and seconds
                            if (rawDuration.indexOf("H") > 0) {
                                String tmpH, tmpM, tmpS = "";
                                tmpH = rawDuration.substring(2,
                                        rawDuration.indexOf("H"));
                                tmpM = rawDuration.substring(
                                        rawDuration.indexOf("H") + 1,
                                        rawDuration.indexOf("M"));
                                tmpS = rawDuration.substring(
                                        rawDuration.indexOf("M") + 1,
                                        rawDuration.indexOf("S"));

                                duration.append(String.valueOf(Integer.parseInt(tmpH))).append(":")
                                        .append(String.format("%02d", Integer.parseInt(tmpM))).append(":")
                                        .append(String.format("%02d", Integer.parseInt(tmpS)));
                                // Have only minutes and seconds
                            } else if (rawDuration.indexOf("M") > 0) {
                                String tmpM, tmpS = "";
                                tmpM = rawDuration.substring(2,
                                        rawDuration.indexOf("M"));
                                tmpS = rawDuration.substring(
                                        rawDuration.indexOf("M") + 1,
                                        rawDuration.indexOf("S"));

                                // A seconds field of exactly 60 is clamped to 59 so it shows as a
                                // valid clock value.
                                if (tmpS.equals("60")) {
                                    tmpS = "59";
                                }

                                duration.append(String.format("%02d", Integer.parseInt(tmpM))).append(":")
                                        .append(String.format("%02d", Integer.parseInt(tmpS)));
                            } else {
                                // Have only seconds
                                duration.append(String.format("%02d",
                                        Integer.parseInt(rawDuration.substring(2,
                                                rawDuration.indexOf("S")))));
                            }
                        } catch (NumberFormatException ex) {
                            // A value that does not fit the expected letters falls back to
                            // "00:00", and the item is still added.
                            duration.append("00:00");
                        } catch (StringIndexOutOfBoundsException ex) {
                            duration.append("00:00");
                        } catch (IllegalFormatConversionException ex) {
                            String tmpM, tmpS = "";
                            tmpM = rawDuration.substring(2,
                                    rawDuration.indexOf("M"));
                            tmpS = rawDuration.substring(
                                    rawDuration.indexOf("M") + 1,
                                    rawDuration.indexOf("S"));

                            duration.append(tmpM).append(":").append(tmpS);
                        }
                    }

                    // Register the element in memory if valid one
                    if (id != null && !id.isEmpty() && !trackTitle.isEmpty()) {
                        results.add(new DownloadItem(id, trackTitle, duration.toString(), mediaUrl));
                    }
                }
            }
        }

        return results;
    }

    /**
     * Scrapes two result pages, offsets 0 and 10. The second page is appended, and its failure
     * only drops that page. The id is the site's numeric song id with no source prefix.
     */
    private List searchIndiaMp3(String query) throws IOException {
        List results = new ArrayList();
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String title = "";
        String resourceUrl, mediaUrl = "";
        String id = "";
        StringBuffer duration = new StringBuffer();
        String[] content =  null;

		// Encode the query for the URL
		query = URLEncoder.encode(query, "UTF-8");
		query = query.replace("%20", "+");

		resourceUrl = "http://www.indiamp3.com/music/index.php?action=search&start=0&term=" +
				query + "&in=song";
        Log.e("test", "URL: " + resourceUrl);
		url = new URL(resourceUrl);
		conn = url.openConnection();
		conn.setRequestProperty("User-Agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; .NET CLR 1.0.3705; .NET CLR 1.1.4322; .NET CLR 1.2.30703)");
		conn.setConnectTimeout(3000);
		conn.setReadTimeout(4000);
		br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
				"UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // search for main container
        p = Pattern.compile(
                "index.php\\?action=launch(.*)</form>",
                Pattern.DOTALL);
        m = p.matcher(sb);

        String container = "";
        if (m.find()) {
            container = m.group(1);
        }

        // Get only search results by spliting on HTML tags
        content = container.replaceAll("\\t+", "").split("<tr><td style='width:20px; text-align:center'><input type='checkbox'");
        String[] indiaContent =  null;

        try {
            // fetchIndiaMp3NextPage encodes the query field the same way as above.
            indiaContent = fetchIndiaMp3NextPage();
        } catch (IOException ex) {
            indiaContent = new String[0];
        }

        if (indiaContent.length > 0) {
            content = concatArrays(content, indiaContent);
        }

        if (content.length > 0) {
            int i = 0;

            // Search for title and link to mp3 in each result
            for (String element: content) {
                title = "";
                duration = new StringBuffer();
                mediaUrl = "";
                id = "";

                // Remove all Tabs and replace with nothing.
                element = element.replaceAll("\\t+", "");

                //Method to find track informations after elemet tag
                p = Pattern.compile(
                        "href='\\?action=song&id=[0-9]+'>(.*)</a><td>&nbsp;",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    title = m.group(1).replace(" @ IndiaMp3.com", "").replace(" @ IndiaMp3.Com", "");
                    title = title.replace(" (IndiaMp3.com)", "").replace(" (IndiaMp3.Com)", "");
                }

                // No duration available
                duration.append("");

                // search for ID
                p = Pattern.compile(
                        "name='song_id' value='(.*)' /></td><td style='font-weight:bold; width:20px;",
                        Pattern.DOTALL);
                m = p.matcher(element);
                if (m.find()) {
                    id = m.group(1);
                    if (id != null) {
                        mediaUrl = "http://www.indiamp3.com/music/download.php?song_id=" + id;
                    }
                }

                // Register the element in memory if valid one
                if (id != null && !id.isEmpty() && !title.isEmpty() && !mediaUrl.isEmpty()) {
                    results.add(new DownloadItem(id, title, duration.toString(), mediaUrl));
                }

                ++i;

                // Stop after 80 elements
                if (i > 80) {
                    break;
                }
            }
        }


        return results;
    }

    /**
     * Returns a new array holding a's elements followed by b's. Neither input is changed.
     */
    public String[] concatArrays(String[] a, String[] b) {
        int aLen = a.length;
        int bLen = b.length;
        String[] c= new String[aLen + bLen];

        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);

        return c;
    }

    /**
     * Fetches the second result page, offset 10, and returns its raw row chunks for the caller to
     * parse. The query field stays raw for the sources after this one.
     */
    private String[] fetchIndiaMp3NextPage() throws IOException {
        URL url;
        URLConnection conn;
        BufferedReader br;
        String line;
        StringBuffer sb = new StringBuffer();
        Matcher m;
        Pattern p;
        String resourceUrl = "";
        String[] content =  null;

		// Encode the stored query for the URL
		String query = URLEncoder.encode(this.query, "UTF-8");
		query = query.replace("%20", "+");

		resourceUrl = "http://www.indiamp3.com/music/index.php?action=search&start=10&term=" +
				query + "&in=song";
        Log.e("test", "URL: " + resourceUrl);
		url = new URL(resourceUrl);
		conn = url.openConnection();
		conn.setRequestProperty("User-Agent",
				"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; .NET CLR 1.0.3705; .NET CLR 1.1.4322; .NET CLR 1.2.30703)");
		conn.setConnectTimeout(3000);
		conn.setReadTimeout(4000);
		br = new BufferedReader(new InputStreamReader(conn.getInputStream(),
				"UTF-8"), 8192);

        // read the result from inputstream
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }

        br.close();

        // search for main container
        p = Pattern.compile(
                "index.php\\?action=launch(.*)</form>",
                Pattern.DOTALL);
        m = p.matcher(sb);

        String container = "";
        if (m.find()) {
            container = m.group(1);
        }

        // Get only search results by spliting on HTML tags
        content = container.replaceAll("\\t+", "").split("<tr><td style='width:20px; text-align:center'><input type='checkbox'");

        return content;
    }
}
