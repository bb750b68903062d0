/*
 * Callbacks for download progress sizes, the finished file path, and failure.
 */
package com.alvezo.app.common.filedl;

public interface DownloadProgressListener {
	void onDownloadSize(int downLoadSize, int fullSize);

	void onDownloadFinish(String path);

	void onDownLoadFail();
}
