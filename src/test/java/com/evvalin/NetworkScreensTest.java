/*
 * Tests the two network screens against local HTTP servers on ports the system picks. VolleyClass
 * fetches a typed URL and shows the body or an error, and SocialLogin runs a GitHub-style sign-in
 * whose redirect the test follows by hand. Replies arrive asynchronously, so each check waits with
 * Screens.waitFor, which sleeps and idles the main looper for up to ten seconds.
 */
package com.evvalin;

import static com.evvalin.TopicScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.evvalin.Misc.VolleyClass;
import com.evvalin.Social.SocialLogin;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import github.GithubStandIn;

@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {

    @Test
    public void volleyShowsTheResponseTextOrTheError() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hello", exchange -> {
            // The length 5 matches the five bytes of "hello", so the reply ends exactly after
            // them.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        try {
            VolleyClass volley = Screens.open(17, VolleyClass.class);
            TextView result = volley.findViewById(R.id.volley_result);
            volley.findViewById(R.id.volley_button).performClick();
            assertEquals("Enter a URL first", ShadowToast.getTextOfLatestToast());
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // /missing has no context on the server, so the server answers 404; the screen is
            // expected to show that as "Error: HTTP 404".
            for (String[] call : new String[][]{{"/hello", "hello"}, {"/missing", "Error: HTTP 404"}}) {
                type(volley, R.id.volley_url, base + call[0]);
                volley.findViewById(R.id.volley_button).performClick();
                Screens.waitFor(() -> result.getText().toString().equals(call[1]));
                assertEquals(call[1], result.getText().toString());
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void githubSignInListsTheUsersRepositoriesAndARefusedCodeToasts() throws Exception {
        File repos = File.createTempFile("repos", ".json");
        // The description is null here, and the test expects GithubActivity to receive it as an
        // empty string.
        Files.write(repos.toPath(), "[{\"name\":\"catalogue\",\"html_url\":\"http://127.0.0.1/catalogue\",\"description\":null}]".getBytes());
        HttpServer hub = GithubStandIn.start(0, repos.getPath());
        try {
            String base = "http://127.0.0.1:" + hub.getAddress().getPort();
            // Points both the web and API addresses at the local server through the settings
            // preferences, which the test expects SocialLogin to read. commit writes them before
            // the screen opens.
            RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                    .putString("github_web", base).putString("github_api", base).commit();
            SocialLogin login = Screens.open(4, SocialLogin.class);
            login.findViewById(R.id.github_button).performClick();
            WebView web = login.findViewById(R.id.github_webview);
            HttpURLConnection authorize = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
            // With redirects off, the authorize reply's Location header gives the callback URL
            // instead of being followed.
            authorize.setInstanceFollowRedirects(false);
            String callback = authorize.getHeaderField("Location");
            // Passing the callback to the WebViewClient replays the navigation the WebView would
            // make to it.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback);
            Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            GithubActivity github = Screens.next(login, GithubActivity.class);
            assertEquals("catalogue", github.getIntent().getStringArrayListExtra("name").get(0));
            assertEquals("", github.getIntent().getStringArrayListExtra("desc").get(0));

            // Sending the same callback a second time must fail and surface the server's 401 in a
            // toast.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback);
            Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Sign-in failed: HTTP 401", ShadowToast.getTextOfLatestToast());
        } finally {
            hub.stop(0);
        }
    }
}
