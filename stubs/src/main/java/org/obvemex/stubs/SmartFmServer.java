/*
 * STAND-IN: the smart.fm (iKnow!) API host no longer exists. This small HTTP server takes its place for
 * SmartFmItem and SmartFmSentences: it answers GET /items/matching/{word}.xml and
 * /sentences/matching/{word}.xml from a UTF-8 tab-separated file (word, part of speech, meaning, sentence),
 * with the XML that SmartFmParser and SmartFmSentencesParser read.
 *
 * java -jar stubs/target/smartfm-stub.jar stubs/smartfm.tsv [port, default 8089]
 */
package org.obvemex.stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SmartFmServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
		start(args[0], port);
		System.out.println("smart.fm stand-in on http://localhost:" + port);
	}

	/**
	 * start the server on the loopback address (port 0: a free port, see getAddress())
	 */
	public static HttpServer start(String dataFile, int port) throws IOException {
		final List<String[]> rows = new ArrayList<String[]>();
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				rows.add(line.split("\t"));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/items/matching/", exchange -> answer(exchange, rows, true));
		server.createContext("/sentences/matching/", exchange -> answer(exchange, rows, false));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, List<String[]> rows, boolean items) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String word = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.xml$", "");
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append(items ? "<items>" : "<sentences>");
		for (String[] row : rows) {
			if (!row[0].equalsIgnoreCase(word)) {
				continue;
			}
			if (items) {
				xml.append("<item><cue part_of_speech=\"").append(escape(row[1])).append("\"><text>")
					.append(escape(row[0])).append("</text></cue><responses><response><text>")
					.append(escape(row[2])).append("</text></response></responses></item>");
			} else if (row.length > 3) {
				xml.append("<sentence><text>").append(escape(row[3])).append("</text></sentence>");
			}
		}
		xml.append(items ? "</items>" : "</sentences>");
		byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
