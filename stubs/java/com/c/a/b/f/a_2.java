/*
 * Stand-in for the WeChat SDK's pay request (the name f.a_2 as the code calls it): c app id,
 * d partner id, e prepay id, f nonce, g time stamp, h package value, i sign.
 */
package com.c.a.b.f;

public class a_2 {
	public String c;
	public String d;
	public String e;
	public String f;
	public String g;
	public String h;
	public String i;
}
