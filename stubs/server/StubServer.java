// Stand-in for the district tax office's web service, which can't be had: plain JDK, its data in
// data.txt (type|id|title|url|content a line). Run alone: java stubs/server/StubServer.java PORT
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class StubServer {

	public final HttpServer server;
	private final List<String[]> items = new ArrayList<>();

	public StubServer(int port) throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/server/data.txt"), StandardCharsets.UTF_8)) {
			items.add(line.split("\\|", 5));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/list", this::list);
		server.createContext("/feedback", this::feedback);
		server.start();
	}

	/** GET list?type=T[&keyword=K]: the items of type T whose title holds K. */
	private void list(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8"));
		}
		StringBuilder json = new StringBuilder();
		synchronized (items) {
			for (String[] item : items) {
				if (item[0].equals(query.get("type")) && item[2].contains(query.getOrDefault("keyword", ""))) {
					json.append(json.length() == 0 ? "" : ",").append("{\"id\":").append(quote(item[1])).append(",\"title\":")
							.append(quote(item[2])).append(",\"url\":").append(quote(item[3])).append(",\"content\":").append(quote(item[4])).append('}');
				}
			}
		}
		send(exchange, 200, "[" + json + "]");
	}

	/** POST feedback: an empty text is refused, any other is stored as a type-404 item. */
	private void feedback(HttpExchange exchange) throws IOException {
		String text = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").findWithinHorizon("(?s).*", 0).trim();
		if (text.isEmpty()) {
			send(exchange, 400, "{\"error\":\"反馈内容不能为空\"}");
			return;
		}
		synchronized (items) {
			items.add(new String[] { "404", "f" + items.size(), text, "", text });
		}
		send(exchange, 200, "{}");
	}

	private static String quote(String text) {
		return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + '"';
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		new StubServer(Integer.parseInt(args[0]));
	}
}
