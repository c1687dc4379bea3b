/*
 * Stand-in for the game's server, on loopback: every request is answered with the JSON that
 * PayResponse reads. As a billing stand-in it answers unpaid (code 100), naming the order it was
 * asked about. Each request is written to the log as method, path and body size.
 * Start: java -cp target/classes gameserver.GameServer PORT
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class GameServer {
	private final HttpServer server;
	private final PrintStream log;

	public GameServer(int port, PrintStream log) throws IOException {
		this.log = log;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		int bodySize = exchange.getRequestBody().readAllBytes().length;
		String order = exchange.getRequestURI().toString();
		log.println(exchange.getRequestMethod() + " " + order + " " + bodySize);
		String json = "{\"code\":100,\"message\":\"订单 " + order.replace("\\", "\\\\").replace("\"", "\\\"") + " 未支付\"}";
		byte[] answer = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(Integer.parseInt(args[0]), System.out);
		System.out.println("game server stand-in on 127.0.0.1:" + server.getPort());
	}
}
