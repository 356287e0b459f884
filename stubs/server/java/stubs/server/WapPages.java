/*
 * Stand-in for the app's backend, which can't be had: the wap pages that the app's web screens
 * load from https://wap.example/chef-wap/views/, built from the offers and banners of data.json.
 * Their buttons call the app's JavaScript bridge WapInterfaceHandler (WebModuleActivity).
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class WapPages {

	private WapPages() throws JSONException {
	}

	private static String escape(String text) throws JSONException {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	private static String head(String title) throws JSONException {
		return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width\">"
				+ "<title>" + escape(title) + "</title></head>\n<body>\n<h3>" + escape(title) + "</h3>\n";
	}

	/** list.html (饭神特权, type "3"), menu.html (私人定制, type "4"), banner.html?id=N; else null. */
	static String page(String name, String query) throws JSONException {
		JSONObject data = StubServer.service.data;
		if (name.equals("banner.html")) {
			JSONArray banners = data.getJSONArray("banners");
			for (int i = 0; i < banners.length(); i++) {
				JSONObject b = banners.getJSONObject(i);
				if (("id=" + b.getString("id")).equals(query)) {
					return head(b.getString("title")) + "<p>" + escape(b.getString("content")) + "</p>\n</body></html>\n";
				}
			}
			return null;
		}
		String type = name.equals("list.html") ? "3" : name.equals("menu.html") ? "4" : null;
		if (type == null) {
			return null;
		}
		StringBuilder html = new StringBuilder(head(type.equals("3") ? "饭神特权" : "私人定制"));
		html.append("<p id=\"user\"></p>\n");
		JSONArray offers = data.getJSONObject("offers").getJSONArray(type.equals("3") ? "list" : "menu");
		for (int i = 0; i < offers.length(); i++) {
			JSONObject o = offers.getJSONObject(i);
			html.append("<div class=\"offer\"><h4>").append(escape(o.getString("title"))).append("</h4><p>")
					.append(escape(o.getString("desc"))).append("</p><p>¥").append(escape(o.getString("fee")))
					.append("</p><button id=\"buy_").append(escape(o.getString("product_id"))).append("\" data-id=\"")
					.append(escape(o.getString("product_id"))).append("\" data-desc=\"").append(escape(o.getString("desc")))
					.append("\" data-fee=\"").append(escape(o.getString("fee")))
					.append("\" onclick=\"buy(this)\">立即预订</button></div>\n");
		}
		String phone = data.getJSONObject("other").getString("kefu");
		html.append("<p><a href=\"javascript:void(0)\" onclick=\"window.WapInterfaceHandler.dial('").append(escape(phone))
				.append("')\">客服电话 ").append(escape(phone)).append("</a></p>\n");
		html.append("<script>\nfunction buy(b) { window.WapInterfaceHandler.privilegePay(b.getAttribute('data-id'), ")
				.append("b.getAttribute('data-desc'), b.getAttribute('data-fee'), '").append(type).append("'); }\n")
				.append("try { var u = JSON.parse(window.WapInterfaceHandler.getUserInfo());")
				.append(" document.getElementById('user').textContent = '您好，' + u.user_name; } catch (e) {}\n</script>\n");
		return html.append("</body></html>\n").toString();
	}
}
