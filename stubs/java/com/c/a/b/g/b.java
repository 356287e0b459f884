/*
 * Stand-in for the WeChat SDK's event handler (the name g.b as the code calls it): a(response)
 * gets WeChat's answer.
 */
package com.c.a.b.g;

public interface b {
	void a(com.c.a.b.d.b response);
}
