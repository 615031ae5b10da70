/*
 * Serializable image entry holding a data id, remote url, image type and localPath.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;

public class ImageListModel implements Serializable {

    public String data_id;
    public String url;
    public String image_type;
    public String localPath;
}
