/*
 * Navigation depth of a fragment entry: root or second level.
 */
package com.daldanor.code.mrfashion.fragment;

import java.io.Serializable;

public enum FragmentLevel implements Serializable {
	ROOT, SECOND
}
