/*
 * Lazily creates one shared instance on the first getInstance call, then returns it.
 */
package com.daldanor.code.mrfashion.core;

public final class Singleton {
	
	private static Singleton instance;

	public static Singleton getInstance() {
		if (instance == null) {
			instance = new Singleton();
		}
		return instance;
	}

}
