/*
 * Runs GitHub's authorization-code sign-in. The button loads the authorize page into the WebView,
 * and the WebView client checks each navigation for the callback address. When it reaches that
 * address, the code parameter starts a background thread that posts the code, with the client id
 * and secret, to the token endpoint. The thread then lists the user's repositories with the
 * returned token and puts three matching string lists into the intent for GithubActivity.
 * request() is the single HTTP helper for both calls, and every result or error goes back to the
 * main thread before it touches the UI.
 */
package com.evvalin.Social;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evvalin.Constants;
import com.evvalin.GithubActivity;
import com.evvalin.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Signs in with GitHub's OAuth web flow in a WebView, swaps the code it is sent back for a token,
 * fetches the user's repositories and lists them in GithubActivity. GitHub's addresses are read
 * from the "settings" preferences (github_web, github_api), so a run can point them elsewhere.
 */
public class SocialLogin extends AppCompatActivity {

    /**
     * Base addresses read once in onCreate and read again later by the worker thread.
     */
    private String web, api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        // The defaults apply when the settings file lacks the key. Paths are appended to these
        // values directly, so a base that ends in a slash would produce a double slash before
        // login/oauth/authorize.
        web = settings.getString("github_web", "https://github.com");
        api = settings.getString("github_api", "https://api.github.com");

        final WebView webView = findViewById(R.id.github_webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every other address itself, such as the
                // login and consent pages.
                if (!url.startsWith(Constants.CALLBACK_URL)) {
                    return false;
                }
                // A successful sign-in returns to the callback with code set; a declined request
                // comes back without it.
                String code = Uri.parse(url).getQueryParameter("code");
                if (code == null) {
                    Toast.makeText(SocialLogin.this, "Sign-in was refused", Toast.LENGTH_LONG).show();
                } else {
                    fetchRepositories(code);
                }
                // Returning true stops the WebView from loading the callback address, in both
                // outcomes.
                return true;
            }
        });
        findViewById(R.id.github_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.setVisibility(View.VISIBLE);
                // Each value is URL-encoded so characters such as : and / in the callback address
                // survive inside the query string; scope=repo asks for access to private
                // repositories as well as public ones.
                webView.loadUrl(web + "/login/oauth/authorize?client_id=" + Uri.encode(Constants.CLIENT_ID)
                        + "&redirect_uri=" + Uri.encode(Constants.CALLBACK_URL) + "&scope=repo");
            }
        });
    }

    /**
     * Off the main thread: swaps the code for a token, fetches the repositories and opens
     * GithubActivity with their names, links and descriptions; any failure toasts.
     */
    private void fetchRepositories(final String code) {
        // A separate thread, because HttpURLConnection calls on the main thread throw
        // NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The form body for the token endpoint; each value is encoded so an & inside
                    // one cannot split the fields.
                    String form = "client_id=" + Uri.encode(Constants.CLIENT_ID)
                            + "&client_secret=" + Uri.encode(Constants.CLIENT_SECRET)
                            + "&code=" + Uri.encode(code);
                    // The Accept header set in request makes the token endpoint answer in JSON,
                    // which JSONObject needs. If access_token is absent, for example for a code
                    // that was already used, getString throws and the catch shows the toast.
                    String token = new JSONObject(request(web + "/login/oauth/access_token", form, null))
                            .getString("access_token");
                    // Passing the token makes this an authenticated GET for the signed-in user's
                    // repositories.
                    JSONArray repos = new JSONArray(request(api + "/user/repos", null, token));
                    final Intent intent = new Intent(SocialLogin.this, GithubActivity.class);
                    // Filled in step, one entry per repository, so index i in each list describes
                    // the same repository.
                    ArrayList<String> name = new ArrayList<>(), link = new ArrayList<>(), desc = new ArrayList<>();
                    for (int i = 0; i < repos.length(); i++) {
                        JSONObject repo = repos.getJSONObject(i);
                        name.add(repo.getString("name"));
                        link.add(repo.getString("html_url"));
                        // description is JSON null for a repository without one; Android's
                        // getString would turn that into the text null, so it becomes an empty
                        // string instead.
                        desc.add(repo.isNull("description") ? "" : repo.getString("description"));
                    }
                    intent.putStringArrayListExtra("name", name);
                    intent.putStringArrayListExtra("link", link);
                    intent.putStringArrayListExtra("desc", desc);
                    // Returns to the main thread to start the activity, as the catch does for its
                    // toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent);
                        }
                    });
                } catch (final Exception e) {
                    // Catching Exception covers I/O, HTTP-status and JSON failures alike; the
                    // toast is shown from the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SocialLogin.this, "Sign-in failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * POSTs form when it is given, else GETs; sends the token when it is given. Answers the body,
     * or throws for an HTTP error.
     */
    private static String request(String address, String form, String token) throws IOException {
        // openConnection does not connect yet, so headers can still be set before the body is
        // written or the response is read.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestProperty("Accept", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "token " + token);
        }
        if (form != null) {
            // With output enabled, HttpURLConnection sends a POST once the body is written.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // The form is already URL-encoded ASCII, so its UTF-8 bytes match its characters
                // one for one.
                out.write(form.getBytes("UTF-8"));
            }
        }
        // getResponseCode sends the request if it has not been sent yet and waits for the status.
        int status = connection.getResponseCode();
        // Checked before reading, because getInputStream throws for 4xx and 5xx anyway; this gives
        // the toast a short message, such as HTTP 401 for a bad token.
        if (status >= 400) {
            throw new IOException("HTTP " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes Scanner return the whole body as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            // Disconnects after the body is read, whether reading succeeded or threw.
            connection.disconnect();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
