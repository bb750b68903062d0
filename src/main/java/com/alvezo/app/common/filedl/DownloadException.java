/*
 * Checked exception type for file download failures, with no added fields.
 */
package com.alvezo.app.common.filedl;

/**
 * 文件下载异常
 */
public class DownloadException extends Exception {
	private static final long serialVersionUID = -2158835461251651332L;
}
