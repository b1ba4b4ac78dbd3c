// Stand-in for the skin web service: serves a folder's files on a loopback port.
package skinserver;

import java.io.*;
import java.net.*;
import java.nio.file.*;

import com.sun.net.httpserver.*;

public class SkinServer {
	private final HttpServer server;
	public SkinServer(Path folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			if (Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
				exchange.getResponseHeaders().set("Content-Type", type == null ? "text/plain" : type);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}
	/** The base URL that the skin setting takes. */
	public String url() { return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/"; }
}
