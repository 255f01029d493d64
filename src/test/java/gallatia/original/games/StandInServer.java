package gallatia.original.games;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The local stand-in for the maker's hosts (not the real servers): the JVM's http.proxyHost and
 * http.proxyPort send the code's unchanged http URLs to it. It answers "host/path" with what the
 * run gave it (404 otherwise) and records every request.
 */
public class StandInServer extends Dispatcher {
	private final MockWebServer server = new MockWebServer();
	private final Map<String, byte[]> answers = new ConcurrentHashMap<String, byte[]>();
	public final List<RecordedRequest> requests = new CopyOnWriteArrayList<RecordedRequest>();

	public void start() throws IOException {
		server.setDispatcher(this);
		server.start();
		// These are JVM-wide: every later plain-http connection in this JVM goes to this server,
		// until another start moves them.
		System.setProperty("http.proxyHost", server.getHostName());
		System.setProperty("http.proxyPort", "" + server.getPort());
	}

	public void stop() throws IOException {
		server.shutdown();
	}

	/** Answers GET and POST to http://hostAndPath with body. */
	public void answer(String hostAndPath, String body) {
		answer(hostAndPath, body.getBytes());
	}

	public void answer(String hostAndPath, byte[] body) {
		// A later answer for the same key replaces the earlier one.
		answers.put(hostAndPath, body);
	}

	/** The recorded requests to hostAndPath, as "query|body". */
	public List<String> sent(String hostAndPath) {
		List<String> list = new CopyOnWriteArrayList<String>();
		for (RecordedRequest r : requests) {
			if (key(r).equals(hostAndPath)) {
				// The body is read from a clone so it stays in the recorded request for later
				// calls; a request with no query gives "null|body".
				list.add(url(r).query() + "|" + r.getBody().clone().readUtf8());
			}
		}
		return list;
	}

	/** The URL the code asked for: through a proxy the request line holds it whole. */
	public static HttpUrl url(RecordedRequest r) {
		return HttpUrl.parse(r.getRequestLine().split(" ")[1]);
	}

	private static String key(RecordedRequest r) {
		// Scheme, port and query are left out of the key.
		return url(r).host() + url(r).encodedPath();
	}

	@Override
	public MockResponse dispatch(RecordedRequest r) {
		requests.add(r);
		byte[] body = answers.get(key(r));
		if (body == null) {
			return new MockResponse().setResponseCode(404);
		}
		return new MockResponse().setBody(new okio.Buffer().write(body));
	}
}
