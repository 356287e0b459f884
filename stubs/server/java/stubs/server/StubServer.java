/*
 * Stand-in for the app's backend, which can't be had: one program answering every *.example host
 * (stubs/server/hosts) on 127.0.0.1:80 (http) and 127.0.0.1:443 (https, stubs/server/keys/server.p12).
 * It serves the chef API, the multipart file upload, uploaded files, placeholder images and the
 * wap pages, plus a few plain calls under /stub/ for tests and runs.
 */
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class StubServer {

	static final String API = "/chef-api-client-interface/chef/service/";

	private static HttpServer http;
	private static HttpsServer https;
	static ChefService service;
	static File uploadDir;
	private static byte[] placeholder;
	private static int requestCount;

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("stub server: http://127.0.0.1:" + http.getAddress().getPort() + " and https://127.0.0.1:"
				+ https.getAddress().getPort() + " (uploads in " + uploadDir + ")");
	}

	/**
	 * Starts both listeners. Paths are taken relative to the project folder.
	 */
	static void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		service = new ChefService(new JSONObject(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8)));
		uploadDir = new File("target/stub-server/uploads");
		uploadDir.mkdirs();
		placeholder = placeholderPng();

		InetAddress local = InetAddress.getByName("127.0.0.1");
		http = HttpServer.create(new InetSocketAddress(local, 80), 50);
		https = HttpsServer.create(new InetSocketAddress(local, 443), 50);
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream("stubs/server/keys/server.p12")) {
			keys.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "changeit".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		ExecutorService threads = Executors.newCachedThreadPool();
		for (HttpServer server : new HttpServer[] {http, https}) {
			server.createContext("/", StubServer::handle);
			server.setExecutor(threads);
			server.start();
		}
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] body = ex.getRequestBody().readAllBytes();
			if (path.equals(API + "fileUpload")) {
				send(ex, 200, "application/json; charset=UTF-8", upload(ex, body));
			} else if (path.startsWith(API) || path.equals("/client-interface/service/getCityList")) {
				send(ex, 200, "application/json; charset=UTF-8", api(path.substring(path.lastIndexOf('/') + 1), body));
			} else if (path.startsWith("/stub/")) {
				stubCall(ex, path, body);
			} else if (path.startsWith("/chef-wap/views/")) {
				String page = WapPages.page(path.substring("/chef-wap/views/".length()), ex.getRequestURI().getQuery());
				if (page == null) {
					send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
				}
			} else {
				file(ex, path);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The app's reply envelope; code "0" carries data, any other code a text the app shows. */
	static byte[] envelope(String code, String desc, Object data) throws JSONException {
		JSONObject reply = new JSONObject();
		synchronized (StubServer.class) {
			reply.put("request_id", String.valueOf(++requestCount));
		}
		reply.put("result_code", code);
		reply.put("result_desc", desc);
		reply.put("timestamp", String.valueOf(System.currentTimeMillis()));
		reply.put("data", data == null ? "" : data);
		return reply.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Bodies are JSON text whatever the content type, and may be missing (GET). */
	static byte[] api(String name, byte[] body) throws JSONException {
		JSONObject request;
		try {
			String text = new String(body, StandardCharsets.UTF_8).trim();
			request = text.isEmpty() ? new JSONObject() : new JSONObject(text);
		} catch (Exception e) {
			return envelope("1", "请求格式有误", null);
		}
		try {
			Object data = service.call(name, request);
			if (data == null) {
				return envelope("404", "接口不存在", null);
			}
			return envelope("0", "成功", data);
		} catch (ChefService.Fail f) {
			return envelope("1", f.getMessage(), null);
		}
	}

	// ---- multipart upload ----

	private static int indexOf(byte[] data, byte[] part, int from) throws JSONException {
		outer:
		for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static String param(String headers, String name) throws JSONException {
		int i = headers.indexOf(name + "=\"");
		return i < 0 ? null : headers.substring(i + name.length() + 2, headers.indexOf('"', i + name.length() + 2));
	}

	/**
	 * Stores each file part under uploads/<business_type>/ and answers the stored paths, in order,
	 * as a JSON array; the files are then served at http://<any host>/<path>.
	 */
	private static byte[] upload(HttpExchange ex, byte[] body) throws IOException, JSONException {
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		int b = type.indexOf("boundary=");
		if (b < 0) {
			return envelope("1", "上传格式有误", null);
		}
		String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
		byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		List<String> names = new ArrayList<>();
		List<byte[]> files = new ArrayList<>();
		String businessType = "";
		int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
		while (pos >= 0) {
			int start = pos + delimiter.length - 2;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delimiter, headerEnd + 4);
			if (headerEnd < 0 || next < 0) {
				break;
			}
			String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next);
			String fileName = param(headers, "filename");
			if (fileName != null) {
				names.add(fileName.isEmpty() ? param(headers, "name") : fileName);
				files.add(content);
			} else if ("business_type".equals(param(headers, "name"))) {
				businessType = new String(content, StandardCharsets.UTF_8);
			}
			pos = next + 2;
		}
		if (files.isEmpty()) {
			return envelope("1", "请选择要上传的图片", null);
		}
		String folder = businessType.replaceAll("[^A-Za-z0-9_]", "");
		folder = folder.isEmpty() ? "misc" : folder;
		File dir = new File(uploadDir, folder);
		dir.mkdirs();
		JSONArray paths = new JSONArray();
		for (int i = 0; i < files.size(); i++) {
			String name = new File(names.get(i).replace('\\', '/')).getName().replaceAll("[^A-Za-z0-9._-]", "_");
			File target = new File(dir, name);
			for (int n = 1; target.exists(); n++) {
				target = new File(dir, n + "_" + name);
			}
			Files.write(target.toPath(), files.get(i));
			String path = "upload/" + folder + "/" + target.getName();
			service.uploaded(path);
			paths.put(path);
		}
		return envelope("0", "成功", paths);
	}

	// ---- files ----

	private static byte[] placeholderPng() throws IOException {
		BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(0xF5, 0xE6, 0xD3));
		g.fillRect(0, 0, 120, 120);
		g.setColor(new Color(0xE0, 0x8A, 0x3C));
		g.drawRect(4, 4, 111, 111);
		g.drawLine(4, 4, 115, 115);
		g.drawLine(115, 4, 4, 115);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/** Uploaded files under /upload/; any other image path gets the placeholder. */
	private static void file(HttpExchange ex, String path) throws IOException {
		String lower = path.toLowerCase();
		if (path.startsWith("/upload/") && !path.contains("..")) {
			File f = new File(uploadDir, path.substring("/upload/".length()));
			if (f.isFile()) {
				String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif" : "image/jpeg";
				send(ex, 200, type, Files.readAllBytes(f.toPath()));
				return;
			}
		}
		if (lower.matches(".*\\.(png|jpg|jpeg|gif)")) {
			send(ex, 200, "image/png", placeholder);
		} else {
			send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	// ---- calls for tests and runs ----

	/**
	 * GET /stub/state: what the app changed (users, sms codes, addresses, orders with history,
	 * coupons, favourites, likes, comments, feedback, uploads). POST /stub/reset: back to the data
	 * file. POST /stub/serveOrder {"order_id"}: the chef's side, the order becomes 服务完成.
	 */
	private static void stubCall(HttpExchange ex, String path, byte[] body) throws IOException, JSONException {
		JSONObject reply;
		if (path.equals("/stub/state")) {
			reply = service.state();
		} else if (path.equals("/stub/reset")) {
			service.reset();
			reply = new JSONObject().put("reset", true);
		} else if (path.equals("/stub/serveOrder")) {
			send(ex, 200, "application/json; charset=UTF-8", serve(body));
			return;
		} else {
			send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(ex, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static byte[] serve(byte[] body) throws JSONException {
		try {
			String orderId = new JSONObject(new String(body, StandardCharsets.UTF_8)).optString("order_id");
			return envelope("0", "成功", service.serve(orderId));
		} catch (ChefService.Fail f) {
			return envelope("1", f.getMessage(), null);
		} catch (Exception e) {
			return envelope("1", "请求格式有误", null);
		}
	}
}
