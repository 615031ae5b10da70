package com.normero.lib.thirdutils.photo_picker;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

import java.util.ArrayList;

/**
 * Posted with command 0 when a photo pick or capture ends: the chosen file paths, or null when
 * nothing was picked.
 */
public class PhotoPickerEvent extends BaseEventModel {
    private ArrayList<String> photos;

    public PhotoPickerEvent(ArrayList<String> photos) {
        super(0);
        this.photos = photos;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }
}
