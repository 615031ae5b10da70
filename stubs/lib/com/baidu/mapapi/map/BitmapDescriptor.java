/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor: a handle on a marker icon, from a drawable
 * resource or a bitmap. Nothing is drawn; two handles on the same resource are equal.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The bitmap given to BitmapDescriptorFactory.fromBitmap, or null for a resource icon. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapDescriptor)) return false;
        BitmapDescriptor other = (BitmapDescriptor) o;
        return bitmap == null && other.bitmap == null && resourceId == other.resourceId;
    }

    @Override
    public int hashCode() {
        return bitmap != null ? bitmap.hashCode() : resourceId;
    }
}
