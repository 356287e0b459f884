/*
 * One upload entry: a path under the storage directory and a multipart field name.
 */
package com.daldanor.code.mrfashion.api;

import java.io.Serializable;

public final class UploadFile implements Serializable  {
	public String filePath;
	public String partName;
}
