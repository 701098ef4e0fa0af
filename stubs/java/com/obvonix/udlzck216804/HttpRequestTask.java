/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the tracking requests. Each URL is
 * requested once; the last answer goes to the task, if there is one.
 */
package com.obvonix.udlzck216804;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class HttpRequestTask implements Runnable {
    private final String userAgent;
    private final String[] urls;
    private final HttpTask task;

    HttpRequestTask(String userAgent, String[] urls) {
        this(userAgent, urls, null);
    }

    HttpRequestTask(String userAgent, String url, HttpTask task) {
        this(userAgent, new String[] { url }, task);
    }

    private HttpRequestTask(String userAgent, String[] urls, HttpTask task) {
        this.userAgent = userAgent;
        this.urls = urls;
        this.task = task;
    }

    @Override
    public void run() {
        String result = null;
        for (String url : urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                }
                result = body.toString("UTF-8");
            } catch (Exception error) {
                AdLogger.debug("request failed: " + url, error);
            }
        }
        if (task != null) task.onTaskComplete(result);
    }
}
