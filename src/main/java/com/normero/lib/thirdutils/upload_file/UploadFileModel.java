package com.normero.lib.thirdutils.upload_file;

import java.io.Serializable;

/**
 * 一个待上传的文件: the local file and, once uploaded, its URL.
 */
public class UploadFileModel implements Serializable {
    public boolean isSuccessUpload;
    public String localPath;
    public String urlPath;
}
