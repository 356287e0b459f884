/*
 * Stand-in for the WeChat SDK's base response (the name d.b as the code calls it): the field a is
 * the error code (0 paid, -2 cancelled), a() the command type (5 is pay).
 */
package com.c.a.b.d;

public abstract class b {
	public int a;

	public abstract int a();
}
